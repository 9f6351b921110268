/*
 * Binds the five text views of a BillingItemModel.Holder by looking each one up by id in a given
 * root view, and clears them again in unbind. The constructor must run before the holder's fields
 * are read, and unbind may be called only once per instance.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class BillingItemModel$Holder_ViewBinding implements Unbinder {
  private BillingItemModel.Holder target;

  @UiThread
  public BillingItemModel$Holder_ViewBinding(BillingItemModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if the id is missing from the view tree or the
    // view found is not a TextView.
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.tvBRT = Utils.findRequiredViewAsType(source, R.id.tvBRT, "field 'tvBRT'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingItemModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call finds null and
    // throws.
    this.target = null;

    target.tvPercent = null;
    target.tvDate = null;
    target.tvCash = null;
    target.tvBRT = null;
    target.tvTitle = null;
  }
}
