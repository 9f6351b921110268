/*
 * Makes the user set a login password after first login: the password and its confirmation are
 * checked locally, then sent through LoginViewModel. On success the cached user record is marked
 * as having a login password and the screen closes. The back key and the toolbar's left button are
 * disabled, so the only exits are success or the "跳过" skip text. Both exits open InviterActivity
 * first when the "goSetInviter" extra is true. The user record loaded by UserInfoViewModel also
 * fills the account field.
 */
package com.calridex.microkernel.financial.feature.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.databinding.ActivityFirstSetLoginPwdBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.ui.activity.InviterActivity;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.LoginViewModel;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

/**
 * 首次登录设置密码
 */
public class FirstSetLoginPwdActivity extends BaseSettingToolbarActivity<ActivityFirstSetLoginPwdBinding> {

    /**
     * Stays null until user info loads; a success before then closes the screen without updating
     * the cache.
     */
    private MicroUserCacheInfo mMicroUserCacheInfo;
    private UserInfoViewModel mUserInfoViewModel;
    LoginViewModel mViewModel;

    /**
     * goSetInviter is read on both exits to decide whether InviterActivity opens first.
     */
    public static void start(Activity activity, boolean goSetInviter) {
        Intent intent = new Intent();
        intent.setClass(activity, FirstSetLoginPwdActivity.class);
        intent.putExtra("goSetInviter", goSetInviter);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("设置登录密码");
        showDivider();

        getBinding().btnCommit.setOnClickListener(v -> {

            String pwd = getBinding().cetPassword.getText().toString().trim();
            String confirmPwd = getBinding().cetConfirmPassword.getText().toString().trim();

            if (TextUtils.isEmpty(pwd)) {
                showToast("密码不能为空");
                return;
            }

            // Compared after trimming, so "abc " and "abc" count as a match.
            if (!TextUtils.equals(pwd, confirmPwd)) {
                ToastUtils.showToast("两次输入的密码不一致");
                return;
            }

            mViewModel.firstSetLoginPwd(pwd, confirmPwd);
        });

        // Clearing the icon and its listener removes the toolbar back action, matching the empty
        // onBackPressed.
        getLeftImage().setImageDrawable(null);
        getLeftImage().setOnClickListener(null);
        getRightText().setText("跳过");
        getRightText().setOnClickListener(v -> {
            // Skipping follows the same InviterActivity rule as a successful save, then closes
            // without saving a password.
            if (getIntent().getBooleanExtra("goSetInviter", false)) {
                InviterActivity.start(this);
            }
            finish();
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        mViewModel.firstSetLoginPwdResult.observe(this, resource -> {

            showResourceStatus(resource);

            if (resource.isSuccess()) {
                ToastUtils.showToast("设置密码成功");
                // InviterActivity is started before finish, so it opens in place of this screen.
                if (getIntent().getBooleanExtra("goSetInviter", false)) {
                    InviterActivity.start(this);
                }
                if (mMicroUserCacheInfo != null) {
                    mMicroUserCacheInfo.setSetLoginPwd(true);
                    mUserInfoViewModel.updateMicroUserInfo(mMicroUserCacheInfo);
                }
                finish();
            }
        });

        mUserInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);

        mUserInfoViewModel.getMicroUserInfo().observe(this, microUserInfoResource -> {
            if (microUserInfoResource.isSuccess()) {
                mMicroUserCacheInfo = (MicroUserCacheInfo) microUserInfoResource.data;
                // The account field shows the cached record's chat id.
                getBinding().cetAccount.setText(mMicroUserCacheInfo.getChatId());
            }
        });

    }

    /**
     * Not calling super swallows the back key, so this screen can't be dismissed that way.
     */
    @Override
    public void onBackPressed() {
        // 不允许回退
    }
}
