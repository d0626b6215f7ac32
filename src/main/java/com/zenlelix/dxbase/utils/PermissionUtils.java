package com.zenlelix.dxbase.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.NotificationManagerCompat;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Runtime permissions through EasyPermissions, and the album and camera pickers that need them.
 */
public class PermissionUtils {
    public static final String[] CAMERA = {Manifest.permission.CAMERA};

    public static boolean hasReadPermissions(Activity activity) {
        return EasyPermissions.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasCameraPermission(Activity activity) {
        return EasyPermissions.hasPermissions(activity, CAMERA);
    }

    /** Asks for the permissions, with the rationale when the user has refused before; the answer reaches the activity. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    /** Opens the gallery; the picked picture's uri comes back as the result's data. */
    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the camera, which writes the photo to the returned uri (a new media store entry). */
    public static Uri openCamera(Activity activity, int requestCode) {
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return uri;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
