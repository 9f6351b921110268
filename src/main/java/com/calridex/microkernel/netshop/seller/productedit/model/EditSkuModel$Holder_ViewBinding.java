/*
 * Fills the five view fields of an EditSkuModel.Holder from a row's root view and clears them
 * again in unbind. Each lookup must find the id with the expected class, either ExtendedEditText
 * or ImageView, or construction throws. After the first unbind the target is null, so a second
 * unbind throws IllegalStateException.
 */
package com.calridex.microkernel.netshop.seller.productedit.model;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ExtendedEditText;

public class EditSkuModel$Holder_ViewBinding implements Unbinder {
  private EditSkuModel.Holder target;

  @UiThread
  public EditSkuModel$Holder_ViewBinding(EditSkuModel.Holder target, View source) {
    // The target is kept only so unbind can null its fields later. Nothing else is read from it.
    this.target = target;

    target.etSpecValue = Utils.findRequiredViewAsType(source, R.id.etSpecValue, "field 'etSpecValue'", ExtendedEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", ExtendedEditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", ExtendedEditText.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.etStock, "field 'etStock'", ExtendedEditText.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSkuModel.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSpecValue = null;
    target.etPrice = null;
    target.etWeight = null;
    target.etStock = null;
    target.ivRemove = null;
  }
}
