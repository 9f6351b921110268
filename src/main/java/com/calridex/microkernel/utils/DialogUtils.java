/*
 * Shows a confirm-only notice dialog whose button label and click action both depend on a numeric
 * code. The code is switched on twice, once for the label and once in the positive-click listener,
 * so the two switches must stay in step. 31001 opens AuthenticationActivity. 31002 and 31003 open
 * VipBuyActivity. Any other code can finish the calling activity.
 */
package com.calridex.microkernel.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity;
import com.calridex.microkernel.ui.activity.VipBuyActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;

public class DialogUtils {

    /**
     * content becomes the dialog message. finish matters only for codes outside 31001 to 31003.
     * Example: code 500 with finish true shows the default label and finishes the activity on tap;
     * with finish false the tap does nothing further in this listener.
     */
    public static void showCommonDialog(FragmentActivity activity, int code, String content, boolean finish) {
        int textResId;
        switch (code) {
            case 31001:
                textResId =  R.string.dialog_btn_text_go_auth;
                break;
            case 31002:
                textResId = R.string.dialog_btn_text_go_vip;
                break;
            case 31003:
                textResId = R.string.dialog_btn_text_go_upgrade;
                break;
            default:
                textResId = R.string.dialog_confirm_btn_text_i_konw;
                break;
        }
        // Both button-text arguments get the same resource id, so the label depends only on the
        // code chosen above.
        CommonDialog dialog = new CommonDialog.Builder()
                .setButtonText(textResId, textResId)
                .setTitleText("温馨提示")
                .setContentMessage(content)
                .setIsOnlyConfirm(true)
                .isCancelable(false)
                .setShowFloatingCancelButton(true)
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View view, Bundle bundle) {
                        switch (code){
                            case 31001:
                                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                                break;
                            case 31002:
                            // 31002 and 31003 share one destination even though their button
                            // labels differ.
                            case 31003:
                                activity.startActivity(new Intent(activity, VipBuyActivity.class));
                                break;
                            default:
                                if (finish) {
                                    activity.finish();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onNegativeClick(View view, Bundle bundle) {

                    }
                }).build();
        // A null tag is passed, so the fragment manager holds no tag to look the dialog up by
        // later.
        dialog.show(activity.getSupportFragmentManager(), null);
    }
}
