/*
 * Fills the seven view fields of SVPostModel.Holder from an inflated item view and nulls them
 * again in unbind. findRequiredViewAsType throws when an ID is missing or its view is not the
 * stated class, and the quoted field name appears in that error. ivCoverForeground is looked up as
 * a plain View, so its layout element may be any view type.
 */
package com.calridex.microkernel.shortvideo.feature.profile.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVPostModel$Holder_ViewBinding implements Unbinder {
  private SVPostModel.Holder target;

  @UiThread
  public SVPostModel$Holder_ViewBinding(SVPostModel.Holder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tvDraft, "field 'tvDraft'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // Only this field skips the type check, matching its View declaration in Holder.
    target.ivCoverForeground = Utils.findRequiredView(source, R.id.ivCoverForeground, "field 'ivCoverForeground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the holder's fields are
    // nulled, so a second call throws at the check below.
    SVPostModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvDraft = null;
    target.tvReason = null;
    target.tvPlayCount = null;
    target.ivPlay = null;
    target.ivDelete = null;
    target.ivCoverForeground = null;
  }
}
