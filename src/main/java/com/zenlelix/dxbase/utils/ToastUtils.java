/*
 * Shows short or long toasts through the application context, so they need AppManager.init first
 * but do not depend on any activity.
 */
package com.zenlelix.dxbase.utils;

import android.widget.Toast;

import com.zenlelix.dxbase.base.AppManager;

public class ToastUtils {
    public static void showShort(CharSequence msg) {
        Toast.makeText(AppManager.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence msg) {
        Toast.makeText(AppManager.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}
