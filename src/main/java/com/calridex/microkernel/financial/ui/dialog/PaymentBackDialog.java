/*
 * Confirmation dialog that holds back the positive action until the user ticks a checkbox stating
 * that no payment was sent to the other party.
 */
package com.calridex.microkernel.financial.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

public class PaymentBackDialog extends CommonDialog {
    private CheckBox checkbox;

    public static class Builder extends CommonDialog.Builder {
        @Override
        protected CommonDialog getCurrentDialog() {
            return new PaymentBackDialog();
        }
    }

    @Override
    protected View onCreateContentView(ViewGroup container) {
        // The layout must contain a view with id checkbox, or the check on confirm fails with a
        // null checkbox.
        View view = View.inflate(getContext(), R.layout.dialog_payment_back, null);
        checkbox = view.findViewById(R.id.checkbox);
        return view;
    }

    @Override
    protected boolean onPositiveClick() {
        // An unticked box shows a hint and returns true without calling super, so confirmation
        // does not go through.
        if (!checkbox.isChecked()) {
            ToastUtils.showToast("请确认没有付款给对方");
            return true;
        }
        return super.onPositiveClick();
    }
}
