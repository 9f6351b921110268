/*
 * Attaches a RechargeModel.Holder's tvBRT and tvRMB fields to the views with matching ids inside a
 * source view, and nulls them again on unbind.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class RechargeModel$Holder_ViewBinding implements Unbinder {
  private RechargeModel.Holder target;

  @UiThread
  public RechargeModel$Holder_ViewBinding(RechargeModel.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error.
    target.tvBRT = Utils.findRequiredViewAsType(source, R.id.tvBRT, "field 'tvBRT'", TextView.class);
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tvRMB, "field 'tvRMB'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeModel.Holder target = this.target;
    // Because target is cleared below, a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBRT = null;
    target.tvRMB = null;
  }
}
