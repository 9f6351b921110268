/*
 * Assigns the image and three text views of one MyGiftModel row holder from its row view, and sets
 * them back to null in unbind.
 */
package com.calridex.microkernel.live.ui.main.gift.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class MyGiftModel$Holder_ViewBinding implements Unbinder {
  private MyGiftModel.Holder target;

  @UiThread
  public MyGiftModel$Holder_ViewBinding(MyGiftModel.Holder target, View source) {
    this.target = target;

    // A required lookup that throws if the row layout lacks the id or the view is of another type.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftModel.Holder target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvGiftName = null;
  }
}
