/*
 * ButterKnife binding for the cash-out dialog. The constructor finds tvTitle and etValue by id,
 * assigns them to the dialog's fields, and gives the cancel and confirm views debounced listeners
 * that forward to onViewClicked. unbind clears the fields, removes both listeners and nulls the
 * target, so a second call throws IllegalStateException.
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

public class CashOutInputDialog_ViewBinding implements Unbinder {
  private CashOutInputDialog target;

  /**
   * Kept so that unbind can remove the cancel listener; view7f0901f5 holds the confirm view for
   * the same reason.
   */
  private View view7f0901f4;

  private View view7f0901f5;

  @UiThread
  public CashOutInputDialog_ViewBinding(CashOutInputDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_cancel, "method 'onViewClicked'");
    view7f0901f4 = view;
    // DebouncingOnClickListener ignores further taps until a runnable posted to the view has run,
    // so near-simultaneous taps call onViewClicked once.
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
    CashOutInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etValue = null;

    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
