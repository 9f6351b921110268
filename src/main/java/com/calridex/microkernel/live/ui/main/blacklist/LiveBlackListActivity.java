/*
 * A screen that shows the live blacklist by placing LiveBlackListFragment into its R.id.content
 * container; the back icon finishes the screen.
 */
package com.calridex.microkernel.live.ui.main.blacklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.BaseActivity;

public class LiveBlackListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_black_list);
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
        initView();
    }

    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, new LiveBlackListFragment());
        // A new fragment replaces the container's contents on every onCreate, including after
        // recreation; commitAllowingStateLoss keeps the commit from throwing if state was already
        // saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Launches the screen with an explicit intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LiveBlackListActivity.class);
        activity.startActivity(intent);
    }
}
