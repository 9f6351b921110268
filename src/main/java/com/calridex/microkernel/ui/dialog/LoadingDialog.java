/*
 * Non-cancelable loading dialog with a transparent window and one line of text. The message from
 * setLoadingInformation replaces the layout's default text only when it is non-empty and only if
 * it was set before onCreateView runs. BaseFragment's showLoadingDialog creates these, sets their
 * message and shows them.
 */
package com.calridex.microkernel.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calridex.microkernel.R;

/**
 * 加载中对话框：不可取消，显示一行加载信息。
 */
public class LoadingDialog extends DialogFragment {
    private String loadingInformation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_dialog_loading, container, false);
        TextView information = view.findViewById(R.id.common_dialog_tv_information);
        if (!TextUtils.isEmpty(loadingInformation)) {
            information.setText(loadingInformation);
        }
        // With setCancelable(false) neither the back key nor an outside touch closes the dialog,
        // so only code can dismiss it.
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The no-title feature must be requested before the dialog gets its content, and that
            // happens after this view is returned.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setLoadingInformation(String information) {
        loadingInformation = information;
    }
}
