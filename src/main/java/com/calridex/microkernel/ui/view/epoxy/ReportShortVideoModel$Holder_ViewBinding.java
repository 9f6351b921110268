/*
 * Connects the four view fields of a ReportShortVideoModel.Holder to views inside a given root,
 * and later clears them. The constructor does the lookups, and unbind releases the references.
 */
package com.calridex.microkernel.ui.view.epoxy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ReportShortVideoModel$Holder_ViewBinding implements Unbinder {
  private ReportShortVideoModel.Holder target;

  @UiThread
  public ReportShortVideoModel$Holder_ViewBinding(ReportShortVideoModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted text
    // names the field in that error.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportShortVideoModel.Holder target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
