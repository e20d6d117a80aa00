/*
 * Posts a reminder notification whose tap and dismiss actions broadcast back to AlarmReceiver with
 * types 2 and 3, so either one stops the alarm's animation and vibration. Each call posts under a
 * fresh id taken from a static counter.
 */
package com.midedex.utils.Memo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.midedex.ui.R;
import com.midedex.utils.DateUtils;

public class NotificationUtils {
    /**
     * Pre-incremented before each notify, so ids start at 1 and each notification gets its own id
     * instead of replacing the last one. Being static, it restarts from 0 with the process.
     */
    public static int NOTIFICATION_ID_1 = 0;

    public static void canClearNotifi(Context context, String tiltle, String content, String StartTime) {

        //点击通知意图
        Intent contentIntent = new Intent(context, AlarmReceiver.class);
        contentIntent.setAction(AlarmReceiver.ACTION);
        contentIntent.putExtra("type", 2);
        // Request codes 102 and 103 differ, so the tap and dismiss PendingIntents stay distinct
        // even though their intents differ only in extras. FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing one.
        PendingIntent contentPendingIntent = PendingIntent.getBroadcast(context, 102,
                contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        //点击清除意图
        Intent deleteIntent = new Intent(context, AlarmReceiver.class);
        deleteIntent.setAction(AlarmReceiver.ACTION);
        deleteIntent.putExtra("type", 3);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 103,
                deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        String channelId = "125";
        // Channels exist only from Android 8.0. Creating an already existing channel with this id
        // leaves it unchanged, so repeating this on each call adds no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "NotificationChannel", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
        }
        builder.setContentTitle(tiltle)
                .setContentText(content)
                .setTicker(DateUtils.formatDate(DateUtils.getNowData(), "yy-MM-dd HH:mm"))
                .setSmallIcon(R.mipmap.icon)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setDeleteIntent(deletePendingIntent)
                .setContentIntent(contentPendingIntent);//点击通知后会自动清除

        if (Build.VERSION.SDK_INT >= 16) {
            builder.setPriority(Notification.PRIORITY_HIGH);

        }

        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            builder.setSubText(StartTime);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(channelId);
            //8.0以上需要channelId，不设置则通知不显示
        }

        // The notification is built and posted only on API 16 and above; below that the method
        // returns without showing anything.
        if (Build.VERSION.SDK_INT >= 16) {
            Notification build = builder.build();
            manager.notify(++NOTIFICATION_ID_1, build);
        }
    }
}
