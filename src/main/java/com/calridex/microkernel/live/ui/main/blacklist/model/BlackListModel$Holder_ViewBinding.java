/*
 * Attaches the three views of a BlackListModel.Holder row, found by resource id, and later
 * detaches them. The constructor looks each view up under the source view and casts it to the
 * field's type. unbind nulls them out and may run only once per binding.
 */
package com.calridex.microkernel.live.ui.main.blacklist.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class BlackListModel$Holder_ViewBinding implements Unbinder {
  private BlackListModel.Holder target;

  /**
   * Each lookup goes through Butter Knife's required-view helper, so a layout missing one of these
   * ids stops construction instead of leaving a null field.
   */
  @UiThread
  public BlackListModel$Holder_ViewBinding(BlackListModel.Holder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListModel.Holder target = this.target;
    // target is cleared on the first call, so a second unbind finds null and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvRemove = null;
  }
}
