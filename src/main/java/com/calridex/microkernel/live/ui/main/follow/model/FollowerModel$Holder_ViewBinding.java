/*
 * Finds the avatar, name and signature views of one follower row and stores them in a
 * FollowerModel.Holder, then clears them again on unbind. The constructor must run before unbind,
 * and each binding can be unbound only once.
 */
package com.calridex.microkernel.live.ui.main.follow.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class FollowerModel$Holder_ViewBinding implements Unbinder {
  private FollowerModel.Holder target;

  @UiThread
  public FollowerModel$Holder_ViewBinding(FollowerModel.Holder target, View source) {
    this.target = target;

    // If a view is missing or has another type, findRequiredViewAsType throws, and the quoted
    // field name appears in that error, so a layout that loses one of these ids fails when the
    // view is bound rather than later.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerModel.Holder target = this.target;
    // A second unbind finds the target already null and throws, because the line below clears it
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvID = null;
  }
}
