package com.calridex.microkernel.ui;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.common.BaseApplication;
import com.calridex.microkernel.ui.dialog.LoadingDialog;
import com.calridex.microkernel.utils.ToastUtils;

/**
 * Base of the app's activities: a main-thread handler, the app-wide view models, the loading
 * dialog, toasts, and closing on the logout broadcast (sendLogoutNotify, KickOutUtil) unless
 * isObserveLogout() says otherwise.
 */
public class BaseActivity extends AppCompatActivity {
    public static final String ACTION_LOGOUT = "com.rong.im.action.logout";

    private Handler handler;
    private ViewModelProvider.Factory factory;
    private LoadingDialog dialog;
    private long dialogCreateTime;

    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    private boolean logoutReceiverRegistered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isObserveLogout()) {
            IntentFilter filter = new IntentFilter(ACTION_LOGOUT);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(logoutReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(logoutReceiver, filter);
            }
            logoutReceiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (logoutReceiverRegistered) {
            unregisterReceiver(logoutReceiver);
            logoutReceiverRegistered = false;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 是否在收到退出登录广播时关闭此页面
     */
    public boolean isObserveLogout() {
        return true;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    protected Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    public ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return factory;
    }

    /**
     * The provider of the application's view-model store: its view models are shared by all screens.
     */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider((BaseApplication) checkApplication(this), getAppFactory(this));
    }

    public void showLoadingDialog(int strId) {
        showLoadingDialog(getString(strId));
    }

    public void showLoadingDialog(String message) {
        if (dialog != null && (dialog.getDialog() == null || dialog.getDialog().isShowing())) {
            return;
        }
        try {
            dialogCreateTime = System.currentTimeMillis();
            dialog = new LoadingDialog();
            dialog.setLoadingInformation(message);
            dialog.show(getSupportFragmentManager(), "loading_dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            dialog = null;
        }
    }

    public void dismissLoadingDialog() {
        dismissLoadingDialog(null);
    }

    public void dismissLoadingDialog(Runnable runnable) {
        if (dialog == null) {
            if (runnable != null) runnable.run();
            return;
        }
        // A dialog shown for less than 500 ms is closed a little later, so it does not flash.
        if (System.currentTimeMillis() - dialogCreateTime < 500) {
            LoadingDialog shown = dialog;
            dialog = null;
            getHandler().postDelayed(() -> {
                shown.dismissAllowingStateLoss();
                if (runnable != null) runnable.run();
            }, 300);
        } else {
            dialog.dismissAllowingStateLoss();
            dialog = null;
            if (runnable != null) runnable.run();
        }
    }

    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 发送退出登录广播
     */
    public void sendLogoutNotify() {
        sendBroadcast(new Intent(ACTION_LOGOUT));
    }

    public void hideInputKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a fragment over this screen's content.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack, true);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(android.R.id.content, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }
}
