/*
 * Listens for screen-on, screen-off and unlock broadcasts and drives the Cactus keep-alive library
 * from them. Screen-off registers Cactus with a notification whose tap opens MainActivity.
 * Screen-on restarts Cactus, and unlock does nothing. registerListener must come before
 * unregisterListener, on the same context.
 */
package com.calridex.microkernel.common;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.gyf.cactus.Cactus;

public class KeepAliveScreenListener {
    private Context mContext;
    private ScreenBroadcastReceiver mScreenReceiver;

    public KeepAliveScreenListener(Context context) {
        mContext = context;
        mScreenReceiver = new ScreenBroadcastReceiver();
    }

    public void registerListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on/off broadcasts reach only receivers registered at run time, so this must be
        // done in code.
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    public void unregisterListener() {
        mContext.unregisterReceiver(mScreenReceiver);
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                Cactus.getInstance().restart(mContext);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // Request code 666 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                // screen-off events instead of creating another.
                PendingIntent pi = PendingIntent.getActivity(mContext, 666, new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

                // 自定义配置
                Cactus.getInstance().isDebug(false)
                        .setPendingIntent(pi)
                        .setChannelId("kee-alive foreground")
                        .setChannelName("系统通知")
                        .setTitle("微核")
                        .setContent("微核正在运行")
                        .setSmallIcon(R.drawable.micro_app_logo)
                        .register(mContext);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                //屏幕解锁
            }
        }
    }
}
