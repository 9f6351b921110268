/*
 * Links the four TextView fields of a ProfitRecordModel.Holder to views found by id under an item
 * view, and unbind sets them back to null. The constructor must run before the holder's fields are
 * read, and unbind may run once per binding.
 */
package com.calridex.microkernel.live.ui.main.profit.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ProfitRecordModel$Holder_ViewBinding implements Unbinder {
  private ProfitRecordModel.Holder target;

  @UiThread
  public ProfitRecordModel$Holder_ViewBinding(ProfitRecordModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, so a
    // layout without one of these ids fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRecordModel.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvValue = null;
    target.tvBalance = null;
  }
}
