/*
 * Binds the transfer dialog's views for ButterKnife. The constructor finds etValue and tvInfo by
 * id, stores them in the dialog's fields, and gives the cancel and confirm views debounced click
 * listeners that both forward to onViewClicked. unbind reverses this once, clearing the fields and
 * listeners, and a second call throws.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class BRTTransferInputDialog_ViewBinding implements Unbinder {
  private BRTTransferInputDialog target;

  /**
   * Holds the cancel view so that unbind can detach its listener; view7f0901f5 does the same for
   * confirm.
   */
  private View view7f0901f4;

  private View view7f0901f5;

  @UiThread
  public BRTTransferInputDialog_ViewBinding(BRTTransferInputDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // mismatched layout fails at bind time.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_cancel, "method 'onViewClicked'");
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_confirm, "method 'onViewClicked'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BRTTransferInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etValue = null;
    target.tvInfo = null;

    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
