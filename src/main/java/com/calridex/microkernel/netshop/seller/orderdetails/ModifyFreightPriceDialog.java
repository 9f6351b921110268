/*
 * Shows a dialog for editing a freight price. The content view fills its edit field from the
 * "price" string in the expand params and asks for focus once the view has been posted.
 * getPositiveDatas reads the field's current text back under the same "price" key, so it depends
 * on onCreateContentView having set mEditText first.
 */
package com.calridex.microkernel.netshop.seller.orderdetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.commentwidget.MoneyTextWatcher;
import com.calridex.microkernel.ui.dialog.CommonDialog;

public class ModifyFreightPriceDialog extends CommonDialog {

    EditText mEditText;

    @Override
    protected Bundle getPositiveDatas() {
        Bundle bundle = new Bundle();
        bundle.putString("price", mEditText.getText().toString());
        return bundle;
    }

    @Override
    protected View onCreateContentView(ViewGroup parent) {
        View view = View.inflate(getContext(), R.layout.dialog_modify_freight_price, null);

        mEditText = view.findViewById(R.id.editText);
        // The watcher is added before the append below, so the pre-filled price also passes
        // through MoneyTextWatcher.
        mEditText.addTextChangedListener(new MoneyTextWatcher(mEditText));
        mEditText.append(getExpandParams().getString("price"));

        // Posting waits until the view is attached, so the focus request is not made on a view
        // that is not yet in a window.
        view.post(() -> {
            mEditText.requestFocus();
        });

        return view;
    }

    public static class Builder extends CommonDialog.Builder {

        @Override
        protected CommonDialog getCurrentDialog() {
            return new ModifyFreightPriceDialog();
        }

    }
}
