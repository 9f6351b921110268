/*
 * Drives the account-closing screen: it opens on CAReasonFragment and observes applyLogoffResult
 * on a CloseAccountViewModel held at activity scope. A loading state shows a dialog, an error
 * dismisses it and toasts the message, and success dismisses it, sets isSuccess, writes -1 to the
 * "show_logoff_dialog_time" preference and adds a SuccessFragment carrying the server message.
 * Once isSuccess is set, pressing back returns result code 1 to the activity that called start.
 */
package com.calridex.microkernel.financial.feature.closeaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityCloseAccountBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.ui.fragment.SuccessFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;

/**
 * 注销账号
 */
public class CloseAccountActivity extends BaseSettingToolbarActivity<ActivityCloseAccountBinding> {

    private CloseAccountViewModel mCloseAccountViewModel;
    private AppViewModel mAppViewModel;

    /**
     * Set only by a successful apply-logoff resource; onBackPressed reads it to decide whether to
     * hand result 1 back to the caller.
     */
    private boolean isSuccess;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, CloseAccountActivity.class);
        // Request code 1 goes with the result code 1 that onBackPressed sets after a successful
        // apply.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("注销帐号");
        showDivider();

        addFragment(new CAReasonFragment(), false, false);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Built with this activity as owner, so any fragment that requests it from the activity's
        // provider gets this same instance, whose applyLogoffResult is observed below.
        mCloseAccountViewModel = new ViewModelProvider(this).get(CloseAccountViewModel.class);
        mAppViewModel = new ViewModelProvider(this).get(AppViewModel.class);

        mAppViewModel.getTermsUrl();

        mCloseAccountViewModel.applyLogoffResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                dismissLoadingDialog();

                isSuccess = true;
                // Stored only after a successful apply, replacing whatever value the key held
                // before.
                SPManager.getInstance(this).encode("show_logoff_dialog_time", -1);
                addFragment(SuccessFragment.newInstance(resource.message, R.drawable.ic_close_account_apply), false);

            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);

            } else if (resource.isLoading()) {
                showLoadingDialog("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After success, back always sets result 1 and finishes the whole activity instead of
        // running the default back handling.
        if (isSuccess) {
            setResult(1);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
