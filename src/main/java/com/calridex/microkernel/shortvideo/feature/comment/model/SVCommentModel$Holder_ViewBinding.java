/*
 * Connects a comment row's Holder to its inflated views. The constructor looks up six child views
 * by ID in the source view and stores each one in the matching Holder field, and unbind later
 * clears them. The constructor must run before bind code reads the fields, and unbind may run once
 * per instance.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVCommentModel$Holder_ViewBinding implements Unbinder {
  private SVCommentModel.Holder target;

  @UiThread
  public SVCommentModel$Holder_ViewBinding(SVCommentModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from source or the view is not of the requested
    // type, and the message names the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVCommentModel.Holder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.ivLike = null;
    target.tvTime = null;
    target.tvLikeCount = null;
  }
}
