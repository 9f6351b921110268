/*
 * Lets the user look up an inviter by id and set that person as their own inviter, or skip. The
 * find button sends the trimmed keyword to findInviter. Its result fills the inviter field, shows
 * the name with the id, and enables confirm only while a match is held. Confirm calls setMyInviter
 * with the held user id. That result shows a loading dialog, then finishes on success or shows the
 * error in a toast.
 */
package com.calridex.microkernel.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.model.UserInviter;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

/**
 * 填写邀请人：按微核号查找，确认后设置为我的邀请人；也可以跳过。
 */
public class InviterActivity extends BaseActivity {
    private UserInfoViewModel userInfoViewModel;
    /**
     * The last inviter found. It is null whenever the latest lookup failed, which is why confirm
     * checks it before sending.
     */
    private UserInviter inviter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter);
        EditText etInviter = findViewById(R.id.et_inviter);
        TextView tvInviter = findViewById(R.id.tv_inviter);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);

        findViewById(R.id.tv_find).setOnClickListener(v -> {
            String keyword = etInviter.getText().toString().trim();
            // Blank or whitespace-only input is stopped here and never reaches the view model.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入邀请人的微核号");
                return;
            }
            userInfoViewModel.findInviter(keyword);
        });
        findViewById(R.id.tv_skip).setOnClickListener(v -> finish());
        btnConfirm.setOnClickListener(v -> {
            if (inviter != null) {
                userInfoViewModel.setMyInviter(inviter.userId);
            }
        });

        userInfoViewModel.findInviterResult.observe(this, resource -> {
            // The loading state is ignored, so confirm keeps its previous state until the lookup
            // finishes.
            if (resource.isLoading()) {
                return;
            }
            if (resource.isSuccess() && resource.data != null) {
                inviter = resource.data;
                tvInviter.setText(inviter.nickname + "（" + inviter.chatId + "）");
                btnConfirm.setEnabled(true);
            } else {
                // A failure or an empty success both clear the earlier match, so confirm cannot
                // submit someone from a previous search.
                inviter = null;
                tvInviter.setText("");
                btnConfirm.setEnabled(false);
                showToast(resource.message);
            }
        });
        userInfoViewModel.setInviterResult.observe(this, resource -> {
            if (resource.isLoading()) {
                showLoadingDialog("");
                return;
            }
            dismissLoadingDialog();
            if (resource.isSuccess()) {
                showToast("设置成功");
                finish();
            } else {
                showToast(resource.message);
            }
        });
    }
}
