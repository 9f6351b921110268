/*
 * Attaches AdminModel.Holder's avatar, username and remove views, and detaches them again later.
 * The constructor looks up each view by id in source and stores it on the holder. unbind clears
 * the stored holder before nulling its three fields, so calling unbind twice throws
 * IllegalStateException.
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

public class AdminModel$Holder_ViewBinding implements Unbinder {
  private AdminModel.Holder target;

  @UiThread
  public AdminModel$Holder_ViewBinding(AdminModel.Holder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    // tvRemove must exist as a TextView. A missing id or another view type fails here rather than
    // later in bind.
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvRemove = null;
  }
}
