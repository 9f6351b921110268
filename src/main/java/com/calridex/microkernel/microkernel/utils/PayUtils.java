package com.calridex.microkernel.microkernel.utils;

import android.content.Context;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.calridex.microkernel.databinding.ViewPaypassDialogBinding;

/**
 * The trade (pay) password dialog (view_paypass_dialog: the six-digit pay pad); the listener gets
 * the password once the sixth digit is typed, and the dialog closes. The password is checked by
 * the server on the request the listener sends.
 */
public class PayUtils {

    public interface OnTradePasswordInputListener {
        void onPassFinish(String pass);
    }

    public static void openPayPassDialog(Context activity, OnTradePasswordInputListener listener) {
        openPayPassDialog(activity, null, null, null, listener);
    }

    /**
     * The three texts (what is paid with, the amount, what for) are shown above the pad when given.
     */
    public static void openPayPassDialog(Context activity, String title, String price, String desc,
                                         OnTradePasswordInputListener listener) {
        ViewPaypassDialogBinding binding = ViewPaypassDialogBinding.inflate(LayoutInflater.from(activity));
        StringBuilder message = new StringBuilder();
        for (String text : new String[]{title, price, desc}) {
            if (!TextUtils.isEmpty(text)) {
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(text);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("请输入支付密码")
                .setView(binding.getRoot())
                .setNegativeButton("取消", null);
        if (message.length() > 0) {
            builder.setMessage(message);
        }
        AlertDialog dialog = builder.create();
        binding.payView.setPayClickListener(password -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onPassFinish(password);
            }
        });
        dialog.show();
    }
}
