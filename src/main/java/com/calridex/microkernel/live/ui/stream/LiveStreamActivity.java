/*
 * Hosts the live broadcast screen. A prepare fragment goes into the content container at once, and
 * the streaming fragment goes into the preview container once camera and audio permission are
 * granted; all of them share one LiveStreamViewModel. When the view model reports a successful
 * live start, the prepare fragment is removed and a two-page pager (an empty page and a streaming
 * page) is shown, and clearScreen then switches between the pages. While live, an ongoing
 * notification with id 100 is posted, and both this activity and the fragment cancel it on
 * teardown. Back presses and the user-close trigger both lead to an exit dialog whose confirm
 * closes the live.
 */
package com.calridex.microkernel.live.ui.stream;

import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;
import android.opengl.GLSurfaceView;
import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityLivePrepareBinding;
import com.calridex.microkernel.financial.ui.base.BasePermissionActivity;
import com.calridex.microkernel.microkernel.ui.base.adapter.FragmentViewPagerAdapter;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.startup.StreamingEnvInitializer;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.fragment.LiveEmptyFragment;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class LiveStreamActivity extends BasePermissionActivity<ActivityLivePrepareBinding> {
    // Views the older LiveStreamActivity_ViewBinding writes.
    GLSurfaceView livePreview;
    HackyViewPager mViewPager;

    private List<Fragment> mFragments = new ArrayList<>();
    private LiveSteamFragment mLiveSteamFragment;
    private LivePrepareFragment mLivePrepareFragment;
    /**
     * Request code for the camera and audio permission request made in initView.
     */
    public static final int PRC_START_LIVE = 1;
    UserInfoViewModel mUserInfoViewModel;
    LiveStreamViewModel mLiveStreamViewModel;
    /**
     * True only after a successful live start; it decides whether Back asks for confirmation or
     * leaves directly.
     */
    private boolean isApplyStreaming = false;

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs the streaming environment initializer through AndroidX Startup before the fragment
        // that creates the streaming manager is added.
        AppInitializer.getInstance(this).initializeComponent(StreamingEnvInitializer.class);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Calls the private no-argument overload, which adds the prepare fragment.
        initView();
        StatusBarUtils.setTranslucent(getWindow());
        mUserInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        // Scoped to this activity, so fragments calling ViewModelProvider(getActivity()) get this
        // same instance.
        mLiveStreamViewModel = new ViewModelProvider(this).get(LiveStreamViewModel.class);
        mLiveStreamViewModel.liveStartResult.observe(this, this::onLiveStarted);
        mLiveStreamViewModel.userCloseLiveTrigger.observe(this, aBoolean -> {
            showExitDialog();
        });
        mLiveStreamViewModel.clearScreen.observe(this, clearScreen -> {
            if(clearScreen == null) return;
            // True scrolls to page 0, the empty page, and false scrolls to page 1, the streaming
            // page; a null value is ignored.
            if (clearScreen) {
                binding.viewPager.setCurrentItem(0,true);
            } else {
                binding.viewPager.setCurrentItem(1,true);
            }
        });

        // When this returns true, the streaming fragment is added immediately; otherwise it is
        // added from onAllPermissionGranted once both permissions are granted.
        if (CheckPermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, PRC_START_LIVE, true)) {
            initAfterGetPermission();
        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, LiveStreamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] perms) {
        super.onAllPermissionGranted(requestCode, perms);
        initAfterGetPermission();
    }

    private void initAfterGetPermission() {
        mLiveSteamFragment = new LiveSteamFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace, rather than add, keeps at most one fragment in the preview container if this
        // runs more than once.
        fragmentTransaction.replace(R.id.preview, mLiveSteamFragment);
        fragmentTransaction.commit();
    }

    private void initView() {
        mLivePrepareFragment = new LivePrepareFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.content, mLivePrepareFragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onBackPressed() {
        if (isApplyStreaming) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * On success it removes the prepare fragment, shows the pager, starts on page 1 without
     * animation, and posts the ongoing notification. On error it only shows a toast and clears the
     * flag.
     */
    private void onLiveStarted(Resource<Void> result) {
        dismissLoadingDialog();
        if (result.isSuccess()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(mLivePrepareFragment);
            fragmentTransaction.commit();
            binding.viewPager.setVisibility(View.VISIBLE);
            mFragments.add(new LiveEmptyFragment());
            mFragments.add(new LiveStreamingFragment());
            binding.viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments));
            binding.viewPager.setCurrentItem(1,false);
            isApplyStreaming = true;
            showStreamingNotification();
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
            isApplyStreaming = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        managerCompat.cancel(100);
    }

    private void showStreamingNotification() {
        Intent intent = new Intent(this, LiveStreamActivity.class);
        // Tapping the notification reopens this activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        // Ongoing and not auto-cancelled, so the notification stays until one of the cancel(100)
        // calls removes it.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "kee-alive foreground")
                .setSmallIcon(R.drawable.micro_app_logo)
                .setContentTitle("正在直播中")
                .setContentText("请保持前台运行")
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        mBuilder.build();
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        managerCompat.notify(100, mBuilder.build());
    }

    /**
     * Builds a new dialog each time. Confirm asks the view model to close the live, and the
     * fragment's liveCloseResult observer then records that close as user-initiated. Cancel does
     * nothing.
     */
    private void showExitDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.live_dialig_close_live_msg));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View view, Bundle bundle) {
                mLiveStreamViewModel.closeLive();
            }

            @Override
            public void onNegativeClick(View view, Bundle bundle) {

            }
        });
        CommonDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "dialog_close_live");
    }
}
