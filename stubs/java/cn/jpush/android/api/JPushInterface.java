// Stand-in for JPush's Android client (cn.jpush.android.api), which the registry doesn't serve. A plain
// stand-in for the push service: there is no push server here, so no message arrives.
package cn.jpush.android.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush";
    /** The action of the activity intent a tapped notification starts, with the two extras below. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    private static int notificationId;

    /** This install's registration id, made on first use and kept. */
    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    /** Nothing runs to be stopped. */
    public static void stopPush(Context context) {
    }

    /**
     * What the push service does when a notification arrives: shows it; a tap starts the app's activity for
     * ACTION_NOTIFICATION_OPENED with the title and the text.
     */
    public static void showNotification(Context context, String title, String alert) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(PREFS, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("推送").build());
        Intent open = new Intent(ACTION_NOTIFICATION_OPENED).setPackage(context.getPackageName())
                .putExtra(EXTRA_NOTIFICATION_TITLE, title).putExtra(EXTRA_ALERT, alert).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = ++notificationId;
        manager.notify(id, new NotificationCompat.Builder(context, PREFS).setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(alert).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT)).build());
    }
}
