/*
 * Looks up the six views of a child-comment row by id and stores them in the holder's fields, then
 * clears those fields again on unbind. Each lookup is required, so construction fails if an id is
 * missing from the layout or the view has a different type. Unbind is valid once per binding.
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

public class SVCommentChildModel$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null so that a second call can be detected.
   */
  private SVCommentChildModel.Holder target;

  @UiThread
  public SVCommentChildModel$Holder_ViewBinding(SVCommentChildModel.Holder target, View source) {
    this.target = target;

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
    SVCommentChildModel.Holder target = this.target;
    // A repeated unbind throws instead of quietly nulling fields on a holder that is already
    // detached.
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
