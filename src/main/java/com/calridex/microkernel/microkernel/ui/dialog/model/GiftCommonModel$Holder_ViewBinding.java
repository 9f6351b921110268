/*
 * Wires the gift item holder's views to its fields, and later releases them. The constructor looks
 * up each view by id under the source view and stores it on the target holder. unbind nulls those
 * fields and forgets the target.
 */
package com.calridex.microkernel.microkernel.ui.dialog.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class GiftCommonModel$Holder_ViewBinding implements Unbinder {
  private GiftCommonModel.Holder target;

  @UiThread
  public GiftCommonModel$Holder_ViewBinding(GiftCommonModel.Holder target, View source) {
    this.target = target;

    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.clGift = Utils.findRequiredView(source, R.id.clGift, "field 'clGift'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCommonModel.Holder target = this.target;
    // A second unbind finds the target already cleared and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvName = null;
    target.tvPrice = null;
    target.clGift = null;
  }
}
