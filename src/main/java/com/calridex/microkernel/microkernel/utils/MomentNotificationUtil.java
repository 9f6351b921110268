/*
 * Posts moment-interaction notifications that open MomentInteractsHistoryActivity when tapped.
 * initNotificationManager must run first: it stores the shared static NotificationManager that
 * both notify methods use, and on Android O and later it registers the channel they post to plus
 * three other channels. Every posted notification takes its id from a shared counter that init
 * resets to 1000, so successive posts get distinct ids and stack instead of replacing each other.
 */
package com.calridex.microkernel.microkernel.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.calridex.microkernel.R;
import com.calridex.microkernel.db.model.MomentInteract;
import com.calridex.microkernel.microkernel.ui.memonts.MomentInteractsHistoryActivity;
import com.calridex.microkernel.utils.log.SLog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MomentNotificationUtil {
    /**
     * Called only from initNotificationManager, after the manager field is set and only on O or
     * later, where NotificationChannel exists; badges are enabled for this channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        notificationManager.createNotificationChannel(channel);
    }

    public static void initNotificationManager(Context applicationContext) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager)applicationContext.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String channelName = CHANNEL_NAME;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(CHANNEL_ID, channelName, importance);
        }

        // Runs on every init, so the first notification afterwards gets id 1000 and the next 1001;
        // notifications posted before a later init can be replaced by new posts that reuse those
        // ids.
        notifyId.set(1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 语音通话
                String id = "rc_voip_notification_id";
                // Looks the channel name up by resource name at runtime; if no string of that name
                // exists in the package, getIdentifier yields 0 and getString throws.
                CharSequence screenName = applicationContext.getResources().getString(applicationContext.getResources().getIdentifier("rc_voip_notification_channel_name", "string", applicationContext.getPackageName()));
                NotificationChannel channel = new NotificationChannel(id, screenName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.setSound(Settings.System.DEFAULT_RINGTONE_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                // The pattern alternates off and on durations in milliseconds: wait 800 ms, then
                // vibrate 1000 ms.
                channel.setVibrationPattern(new long[]{800, 1000});
                notificationManager.createNotificationChannel(channel);

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 普通通知
                String id = "rc_notification_id";
                String screenName = "新消息";
                NotificationChannel channel = new NotificationChannel(id, screenName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                // Pattern of 0 ms wait, 200 ms vibrate, 250 ms pause and 200 ms vibrate, which
                // gives two short pulses.
                channel.setVibrationPattern(new long[]{0, 200, 250, 200});
                notificationManager.createNotificationChannel(channel);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String screenName = "系统通知";
                NotificationChannel channel = new NotificationChannel("kee-alive foreground", screenName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
    }

    public static void notifyMomentInteract(Context context, MomentInteract momentInteract){
        Intent intent = new Intent(context.getApplicationContext(), MomentInteractsHistoryActivity.class);
        // Both notify methods use request code 0, no flags and the same activity intent, so their
        // notifications share one PendingIntent.
        PendingIntent  pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        Notification mNotification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle("收到朋友圈互动消息")
                .setContentText(momentInteract.fromNickName + momentInteract.actionTitle + ":"+ momentInteract.actionContent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.micro_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.micro_app_logo))
                .setContentIntent(pendingIntent)
                .build();
        // getAndIncrement returns the current counter value and advances it atomically, so two
        // concurrent posts cannot receive the same id.
        notificationManager.notify(notifyId.getAndIncrement(), mNotification);
    }

    /**
     * Posts one summary notification for a whole batch: the title carries the list size and the
     * text names only the first sender, so the list must be non-empty or get(0) throws.
     */
    public static void notifyMomentInteractList(Context context, List<MomentInteract> momentInteractList){
        SLog.d("notify", "notifyMomentInteractList");
        Intent intent = new Intent(context.getApplicationContext(), MomentInteractsHistoryActivity.class);
        PendingIntent  pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        Notification mNotification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setAutoCancel(true)
                .setContentTitle(String.format("收到%d条朋友圈互动消息", momentInteractList.size()))
                .setContentText(momentInteractList.get(0).fromNickName + "等人参与了互动")
                .setWhen(System.currentTimeMillis() + 100)
                .setSmallIcon(R.drawable.micro_app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.micro_app_logo))
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(notifyId.getAndIncrement(), mNotification);
    }

    private static final String CHANNEL_ID = "momentNotification";
    private static final String CHANNEL_NAME = "朋友圈互动通知";
    /**
     * Set by initNotificationManager; the notify methods dereference it directly, so they depend
     * on init having run.
     */
    private static NotificationManager notificationManager;
    private static AtomicInteger notifyId =new AtomicInteger();
}
