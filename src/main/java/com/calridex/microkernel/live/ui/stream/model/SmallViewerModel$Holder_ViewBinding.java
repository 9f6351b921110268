/*
 * Fills the two ImageView fields of a SmallViewerModel.Holder from a bound view and clears them
 * again on unbind.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SmallViewerModel$Holder_ViewBinding implements Unbinder {
  private SmallViewerModel.Holder target;

  @UiThread
  public SmallViewerModel$Holder_ViewBinding(SmallViewerModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or is not an
    // ImageView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallViewerModel.Holder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw rather than clear them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivRank = null;
  }
}
