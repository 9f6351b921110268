package com.calridex.microkernel.microkernel.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The trade (pay) password dialog: six digits; the listener gets them once the sixth is typed.
 * The password is checked by the server on the request the listener sends.
 */
public class PayUtils {

    public static final int PAY_PASSWORD_LENGTH = 6;

    public interface OnTradePasswordInputListener {
        void onPassFinish(String pass);
    }

    public static void openPayPassDialog(Activity activity, OnTradePasswordInputListener listener) {
        openPayPassDialog(activity, null, null, null, listener);
    }

    /**
     * title, price and desc are shown above the password box when given.
     */
    public static void openPayPassDialog(Activity activity, String title, String price, String desc,
                                                OnTradePasswordInputListener listener) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = ViewUtil.dpToPxInt(activity, 16);
        content.setPadding(padding, padding, padding, padding);
        addText(content, price, 24f);
        addText(content, desc, 14f);
        EditText passView = new EditText(activity);
        passView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PAY_PASSWORD_LENGTH)});
        passView.setGravity(Gravity.CENTER);
        passView.setHint("请输入支付密码");
        content.addView(passView);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "请输入支付密码" : title)
                .setView(content)
                .setNegativeButton("取消", null)
                .create();
        passView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PAY_PASSWORD_LENGTH) {
                    String pass = s.toString();
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onPassFinish(pass);
                    }
                }
            }
        });
        dialog.show();
    }

    private static void addText(LinearLayout parent, String text, float sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        parent.addView(view);
    }
}
