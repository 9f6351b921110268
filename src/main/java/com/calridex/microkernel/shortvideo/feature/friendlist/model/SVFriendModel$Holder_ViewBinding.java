/*
 * Attaches the row's five views to an SVFriendModel.Holder. The constructor looks each one up by
 * id and assigns it to the matching holder field, and unbind clears those fields again.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVFriendModel$Holder_ViewBinding implements Unbinder {
  @UiThread
  public SVFriendModel$Holder_ViewBinding(SVFriendModel.Holder target, View source) {
    this.target = target;
    // Throws if the view is absent or not of the expected type, naming the field in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    target.ivVipSign = Utils.findRequiredViewAsType(source, R.id.ivVipSign, "field 'ivVipSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVFriendModel.Holder target = this.target;
    // Unbinding twice is an error, because the first call drops the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvSignature = null;
    target.ivEdit = null;
    target.ivVipSign = null;
  }

  private SVFriendModel.Holder target;
}
