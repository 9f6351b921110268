/*
 * Fills the five view fields of a LiveViewHistoryItemModel.Holder from an item view and clears
 * them again. The constructor looks up each id in source; a missing view or one of the wrong type
 * fails with the quoted field description. unbind nulls the fields and may run only once per
 * instance.
 */
package com.calridex.microkernel.live.ui.main.history.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class LiveViewHistoryItemModel$Holder_ViewBinding implements Unbinder {

  private LiveViewHistoryItemModel.Holder target;

  @UiThread
  public LiveViewHistoryItemModel$Holder_ViewBinding(LiveViewHistoryItemModel.Holder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    target.ivIsLive = Utils.findRequiredViewAsType(source, R.id.ivIsLive, "field 'ivIsLive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewHistoryItemModel.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // target is cleared before the fields, so a second unbind call reaches the
    // IllegalStateException above.
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvSignature = null;
    target.tvSub = null;
    target.ivIsLive = null;
  }
}
