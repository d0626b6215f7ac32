package com.zenlelix.dxbase.utils;

import android.app.Activity;
import android.view.View;

/**
 * The status bar of a screen: dark icons on a light bar (lightMode) or light icons on a dark bar (darkMode),
 * and its background colour.
 */
public class StatusBarUtil {
    public static void lightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void darkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** color is a colour value, not a resource id. */
    public static void changeColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
