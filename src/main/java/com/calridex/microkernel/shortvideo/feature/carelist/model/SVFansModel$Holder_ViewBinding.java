/*
 * Attaches the seven row views of a fans list item to a Holder's fields by resource id, and
 * detaches them again in unbind; the constructor runs once per holder, and unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.calridex.microkernel.shortvideo.feature.carelist.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVFansModel$Holder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the same holder's fields; null after unbind.
   */
  private SVFansModel.Holder target;

  @UiThread
  public SVFansModel$Holder_ViewBinding(SVFansModel.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is absent or its view has
    // another type, so the layout must contain all seven ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.ivIsLive = Utils.findRequiredViewAsType(source, R.id.ivIsLive, "field 'ivIsLive'", ImageView.class);
    target.ivVipSign = Utils.findRequiredViewAsType(source, R.id.ivVipSign, "field 'ivVipSign'", ImageView.class);
    target.ivRemoveSub = Utils.findRequiredViewAsType(source, R.id.ivRemoveSub, "field 'ivRemoveSub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVFansModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at the check above
    // instead of nulling fields twice.
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvSignature = null;
    target.tvSub = null;
    target.ivIsLive = null;
    target.ivVipSign = null;
    target.ivRemoveSub = null;
  }
}
