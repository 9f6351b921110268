/*
 * Bottom sheet built in code with two centered rows: one opens the dialer with the number filled
 * in, the other closes the sheet. The number is kept in the "phoneNum" argument rather than in a
 * field, so onCreateDialog can read it back after the fragment is recreated through the
 * no-argument constructor. The sheet must therefore first be created with the number, because
 * requireArguments needs the bundle.
 */
package com.calridex.microkernel.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet offering to call the given phone number (opens the dialer) or to cancel.
 */
public class OperatePhoneNumBottomDialog extends BottomSheetDialogFragment {

    public OperatePhoneNumBottomDialog() {
    }

    public OperatePhoneNumBottomDialog(String phoneNum) {
        Bundle args = new Bundle();
        args.putString("phoneNum", phoneNum);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String phoneNum = requireArguments().getString("phoneNum");
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView call = new TextView(requireContext());
        call.setGravity(Gravity.CENTER);
        call.setPadding(0, 40, 0, 40);
        call.setText("呼叫 " + phoneNum);
        call.setOnClickListener(v -> {
            // ACTION_DIAL only puts the number into the dialer, so the user still places the call
            // and no call permission is involved.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
            dismiss();
        });
        TextView cancel = new TextView(requireContext());
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, 40, 0, 40);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(call);
        root.addView(cancel);
        dialog.setContentView(root);
        return dialog;
    }
}
