/*
 * Exposes the views of the dialog_modify_sku_price layout: one EditText, one ImageView and four
 * TextViews under a ConstraintLayout root. Both inflate overloads build the tree and end in bind,
 * which finds each child in a fixed order. bind either returns a binding holding all six or
 * throws, naming the first ID it could not find. Nothing here fills in text or images.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogModifySkuPriceBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot, cast from the View that bind receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the R.id.editText name with the freight-price layout. Because R.id constants are
   * app-wide, the two bindings use the same number, but each searches only within its own root.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgOrdPicId;

  @NonNull
  public final TextView tvOrdPriceId;

  @NonNull
  public final TextView tvProdTitleId;

  @NonNull
  public final TextView tvQuantityId;

  @NonNull
  public final TextView tvSkuId;

  /**
   * Arguments arrive in bind's lookup order. The four TextView parameters share a type, so
   * swapping two of them would compile and cross-wire the fields.
   */
  private DialogModifySkuPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imgOrdPicId, @NonNull TextView tvOrdPriceId,
      @NonNull TextView tvProdTitleId, @NonNull TextView tvQuantityId, @NonNull TextView tvSkuId) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgOrdPicId = imgOrdPicId;
    this.tvOrdPriceId = tvOrdPriceId;
    this.tvProdTitleId = tvProdTitleId;
    this.tvQuantityId = tvQuantityId;
    this.tvSkuId = tvSkuId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifySkuPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifySkuPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, then attached by hand below only when
    // attachToParent is true, and with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_sku_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifySkuPriceBinding bind(@NonNull View rootView) {
    int id;
    // id stays visible after a break out of this block and then holds the ID that was not found.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_ord_pic_id;
      ImageView imgOrdPicId = rootView.findViewById(id);
      if (imgOrdPicId == null) {
        break missingId;
      }

      id = R.id.tv_ord_price_id;
      TextView tvOrdPriceId = rootView.findViewById(id);
      if (tvOrdPriceId == null) {
        break missingId;
      }

      // This resource ID mixes cases (tv_prodTitle_id) while the field is tvProdTitleId. Match the
      // R.id name exactly when editing the layout.
      id = R.id.tv_prodTitle_id;
      TextView tvProdTitleId = rootView.findViewById(id);
      if (tvProdTitleId == null) {
        break missingId;
      }

      id = R.id.tv_quantity_id;
      TextView tvQuantityId = rootView.findViewById(id);
      if (tvQuantityId == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      TextView tvSkuId = rootView.findViewById(id);
      if (tvSkuId == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root class throws ClassCastException
      // here.
      return new DialogModifySkuPriceBinding((ConstraintLayout) rootView, editText, imgOrdPicId,
          tvOrdPriceId, tvProdTitleId, tvQuantityId, tvSkuId);
    }
    // Reached only by a break. For example, if tv_quantity_id is absent, the message names that
    // entry and tv_sku_id is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
