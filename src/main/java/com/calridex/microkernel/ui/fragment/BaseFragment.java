/*
 * Base fragment that binds ButterKnife fields right after inflation and calls its hooks in order:
 * onInitView inside onCreateView, onInitViewModel from onViewCreated, and onFirstResume once. It
 * owns at most one loading dialog at a time. showLoadingDialog and dismissLoadingDialog share the
 * dialog field, its creation time, and a main-thread handler that may hold a delayed close. View
 * model helpers build providers over the application's store.
 */
package com.calridex.microkernel.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import butterknife.ButterKnife;

import com.calridex.microkernel.common.BaseApplication;
import com.calridex.microkernel.ui.dialog.LoadingDialog;
import com.calridex.microkernel.utils.ToastUtils;

/**
 * Base of the layout-id fragments: inflates getLayoutResId(), then onInitView(savedInstanceState,
 * the activity's intent) and onInitViewModel(); findView(id, true) routes clicks to onClick(v, id).
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View mRootView;
    private LoadingDialog dialog;
    private long dialogCreateTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is the delayed close still waiting on the handler, or null; the runnable clears this
     * field itself when it runs.
     */
    private Runnable pendingDismiss;
    private ViewModelProvider.Factory factory;
    private int position;

    /**
     * The flag is set on the first onResume and never reset, so onFirstResume runs once per
     * fragment instance, even if the view is rebuilt.
     */
    private boolean resumed;
    /**
     * One shared listener for findView(id, true) lets clicks reach onClick(v, id) without passing
     * the fragment itself.
     */
    private final View.OnClickListener onClickListener = v -> onClick(v, v.getId());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, mRootView);
        onInitView(savedInstanceState, getActivity() != null ? getActivity().getIntent() : null);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitViewModel();
    }

    @Override
    public void onDestroyView() {
        // Every pending callback is removed first. A stored close is then run directly, closing a
        // short-lived dialog now and calling its follow-up runnable. Once the state is saved, the
        // close is dropped instead.
        handler.removeCallbacksAndMessages(null);
        if (pendingDismiss != null && !isStateSaved()) pendingDismiss.run();
        super.onDestroyView();
    }

    /** The page index a pager host gives this fragment. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    protected abstract int getLayoutResId();

    protected abstract void onInitView(Bundle savedInstanceState, Intent intent);

    protected void onInitViewModel() {
    }

    protected void onClick(View v, int id) {
    }

    /** Views that take the fragment itself as their click listener reach onClick(v, id). */
    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
            onFirstResume();
        }
    }

    /** Called on the first onResume only. */
    public void onFirstResume() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // result is used. The root view exists only after onCreateView.
        return (T) mRootView.findViewById(id);
    }

    /**
     * @param clickable true: clicks on the view go to onClick(v, id)
     */
    protected <T extends View> T findView(int id, boolean clickable) {
        T view = findView(id);
        if (clickable && view != null) {
            view.setOnClickListener(onClickListener);
        }
        return view;
    }

    protected Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    protected ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        // The factory is created on first use and kept; getInstance returns the library's single
        // AndroidViewModelFactory for the application.
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return factory;
    }

    /**
     * The provider of the application's view-model store: its view models are shared by all screens.
     */
    protected ViewModelProvider getAppViewModelProvider() {
        // The application serves as the ViewModelStoreOwner, so view models obtained here outlive
        // any single activity or fragment.
        return new ViewModelProvider((BaseApplication) checkApplication(requireActivity()), getAppFactory(requireActivity()));
    }

    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public void showLoadingDialog(int strId) {
        showLoadingDialog(getString(strId));
    }

    public void showLoadingDialog(String message) {
        // A dialog that exists and is either not yet created or on screen blocks a second one. A
        // new one is built only when there is none, or when the old one's window is not showing.
        if (dialog != null && (dialog.getDialog() == null || dialog.getDialog().isShowing())) {
            return;
        }
        try {
            dialogCreateTime = System.currentTimeMillis();
            dialog = new LoadingDialog();
            dialog.setLoadingInformation(message);
            // show commits on the parent manager and can throw IllegalStateException, for example
            // after the state is saved. The field is then reset, so a later call starts over.
            dialog.show(getParentFragmentManager(), "loading_dialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            dialog = null;
        }
    }

    public void dismissLoadingDialog() {
        dismissLoadingDialog(null);
    }

    /**
     * With no dialog the runnable runs at once, so the caller's follow-up happens either way.
     */
    public void dismissLoadingDialog(Runnable runnable) {
        if (dialog == null) {
            if (runnable != null) runnable.run();
            return;
        }
        // A dialog shown for less than 500 ms is closed a little later, so it does not flash.
        if (System.currentTimeMillis() - dialogCreateTime < 500) {
            LoadingDialog shown = dialog;
            // The field is cleared now, so a showLoadingDialog call during the delay builds a
            // fresh dialog instead of finding the one about to close.
            dialog = null;
            pendingDismiss = () -> {
                pendingDismiss = null;
                shown.dismissAllowingStateLoss();
                if (runnable != null) runnable.run();
            };
            handler.postDelayed(pendingDismiss, 300);
        } else {
            dialog.dismissAllowingStateLoss();
            dialog = null;
            if (runnable != null) runnable.run();
        }
    }
}
