/*
 * Launches the package installer for an APK file from the application context, so AppManager.init
 * must have run first.
 */
package com.zenlelix.dxbase.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.zenlelix.dxbase.base.AppManager;

import java.io.File;

public class AppUtils {
    /** Opens the system installer on an APK file (shared through the app's FileProvider from Android 7). */
    public static void installApp(File file) {
        Context context = AppManager.getApp();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
