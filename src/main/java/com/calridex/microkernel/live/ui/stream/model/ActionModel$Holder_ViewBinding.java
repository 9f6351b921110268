/*
 * Fills ActionModel.Holder's view fields from an inflated row and clears them again later. The
 * constructor looks up each view by id in source and writes it onto the holder. unbind drops its
 * holder reference first and then nulls the same four fields, so a second unbind throws instead of
 * passing silently.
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

public class ActionModel$Holder_ViewBinding implements Unbinder {
  private ActionModel.Holder target;

  @UiThread
  public ActionModel$Holder_ViewBinding(ActionModel.Holder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is the wrong type. The quoted string
    // names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.divider = null;
    target.divider2 = null;
  }
}
