/*
 * Entry screen of the live module. start() launches it from any activity, and onCreate makes the
 * status bar translucent with the light status bar style, sets the layout and adds a
 * LiveHomePageFragment, which drives the rest of the screen.
 */
package com.calridex.microkernel.live.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.ui.base.BasePermissionActivity;
import com.calridex.microkernel.utils.StatusBarUtils;

public class LiveMainActivity extends BasePermissionActivity {

    public static void start(Activity fromActivity) {
        Intent intent = new Intent();
        intent.setClass(fromActivity, LiveMainActivity.class);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTranslucentShowNavigation(getWindow());
        StatusBarUtils.setLightStatusBar(getWindow(), true);
        setContentView(R.layout.activity_live_main);

        addFragment(new LiveHomePageFragment(), false);
    }
}
