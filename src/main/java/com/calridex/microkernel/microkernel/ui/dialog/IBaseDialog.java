/*
 * Contract for dialogs that supply a layout resource and receive clicks together with the clicked
 * view's id.
 */
package com.calridex.microkernel.microkernel.ui.dialog;

import android.view.View;

import androidx.annotation.LayoutRes;

public interface IBaseDialog extends View.OnClickListener {

    @LayoutRes
    int getLayoutId();

    void onClick(View view, int viewId);
}
