/*
 * Looks up the selection sheet's two balance labels and two radio buttons in the inflated view and
 * assigns them to the fragment. unbind nulls those four fields and may run only once.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SelectProfitFragment_ViewBinding implements Unbinder {
  private SelectProfitFragment target;

  @UiThread
  public SelectProfitFragment_ViewBinding(SelectProfitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, with the quoted
    // field name in the message.
    target.tvLiveProfit = Utils.findRequiredViewAsType(source, R.id.tvLiveProfit, "field 'tvLiveProfit'", TextView.class);
    target.tvTipProfit = Utils.findRequiredViewAsType(source, R.id.tvTipProfit, "field 'tvTipProfit'", TextView.class);
    target.cbLiveProfit = Utils.findRequiredViewAsType(source, R.id.cbLiveProfit, "field 'cbLiveProfit'", RadioButton.class);
    target.cbTipProfit = Utils.findRequiredViewAsType(source, R.id.cbTipProfit, "field 'cbTipProfit'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProfitFragment target = this.target;
    // Detects a repeated unbind, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveProfit = null;
    target.tvTipProfit = null;
    target.cbLiveProfit = null;
    target.cbTipProfit = null;
  }
}
