/*
 * Finds the launcher activity the manifest declares for this package and starts it with that
 * launcher intent. It waits until every shown image has a drawable, then prints the server URL,
 * the activity's class name and a flat text outline of the visible views. Finally it renders the
 * window into a 720 by 1280 PNG; GraphicsMode NATIVE lets Robolectric really draw into the bitmap.
 */
package com.dalmetix.module_main;

import static com.dalmetix.module_main.TestMainApplication.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (tools/start.sh), not a test: opens the launcher screen as a device would (the launcher
 * intent of the manifest, the app's own Application) against the stand-in server, prints what it shows and
 * saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match of queryIntentActivities is taken; with no launcher activity, get(0)
        // throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setClassName makes the intent point at the resolved activity while keeping its action
        // and category.
        Activity activity = Robolectric.buildActivity(screen, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        View root = activity.getWindow().getDecorView();
        await("the screen's pictures", () -> !hasEmptyImage(root));
        System.out.println("Server: " + TestMainApplication.server.rootUrl());
        System.out.println("Screen: " + screen.getName());
        print(root, "  ");
        // The window is measured and laid out at exactly the bitmap's 720x1280 size, so the whole
        // of it is drawn into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create a
        // missing target directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static boolean hasEmptyImage(View view) {
        // Only images actually on screen count: isShown also needs every ancestor to be visible,
        // so images on hidden views don't hold up the wait.
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && view.isShown()) {
            return ((ImageView) view).getDrawable() == null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasEmptyImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            // An empty field prints its hint in parentheses after the field marker, so blank
            // inputs can still be told apart.
            System.out.println(indent + "[field] " + field.getText() + (field.getText().length() == 0 ? "(" + field.getHint() + ")" : ""));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "[picture]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children get the same indent as their parent, so the outline is flat and in
                // view-tree order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
