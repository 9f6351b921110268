/*
 * Attaches a GiftModel.Holder to its item view: the constructor looks up four child views by id
 * and stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class GiftModel$Holder_ViewBinding implements Unbinder {
  private GiftModel.Holder target;

  @UiThread
  public GiftModel$Holder_ViewBinding(GiftModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view, so a layout without one of these ids
    // fails here rather than later with a null field.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.clGift = Utils.findRequiredView(source, R.id.clGift, "field 'clGift'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftModel.Holder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvName = null;
    target.tvPrice = null;
    target.clGift = null;
  }
}
