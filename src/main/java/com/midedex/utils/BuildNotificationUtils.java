/*
 * Builds a notification titled with the app name and showing the app icon. On Android 8 and later
 * a notification needs a channel, so a low-importance channel is created first.
 */
package com.midedex.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.midedex.ui.R;

/**
 * Notification shown while location runs in the background (AMapLocationClient.enableBackgroundLocation).
 */
public class BuildNotificationUtils {

    private static final String CHANNEL_ID = "background_location";

    public static Notification buildNotification(Context context) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Repeated calls register the same channel ID again rather than adding new channels.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Before Android 8 the builder takes no channel.
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(R.mipmap.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .build();
    }
}
