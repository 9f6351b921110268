/*
 * Holds the five required child views of one inflated item_createorder_prods_layout tree as final
 * fields set once by the private constructor; one of them is a RoundedImageView. inflate builds
 * the tree, optionally adds it to a parent, then delegates to bind. bind finds each child by id
 * from the root downward. It either returns a complete instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemCreateorderProdsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it must be a LinearLayout for the cast in bind
   * to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgOrdPicId;

  @NonNull
  public final TextView tvOrdPriceId;

  @NonNull
  public final TextView tvProdTitleId;

  @NonNull
  public final TextView tvQuantityId;

  @NonNull
  public final TextView tvSkuId;

  private ItemCreateorderProdsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgOrdPicId, @NonNull TextView tvOrdPriceId,
      @NonNull TextView tvProdTitleId, @NonNull TextView tvQuantityId, @NonNull TextView tvSkuId) {
    this.rootView = rootView;
    this.imgOrdPicId = imgOrdPicId;
    this.tvOrdPriceId = tvOrdPriceId;
    this.tvProdTitleId = tvProdTitleId;
    this.tvQuantityId = tvQuantityId;
    this.tvSkuId = tvSkuId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateorderProdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateorderProdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the inflater itself never attaches;
    // the parent, if given, only shapes the root's LayoutParams. Passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_createorder_prods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateorderProdsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The generic result of findViewById is cast on assignment, so this lookup succeeds only
      // when the view found is a RoundedImageView.
      id = R.id.img_ord_pic_id;
      RoundedImageView imgOrdPicId = rootView.findViewById(id);
      if (imgOrdPicId == null) {
        break missingId;
      }

      id = R.id.tv_ord_price_id;
      TextView tvOrdPriceId = rootView.findViewById(id);
      if (tvOrdPriceId == null) {
        break missingId;
      }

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

      return new ItemCreateorderProdsLayoutBinding((LinearLayout) rootView, imgOrdPicId,
          tvOrdPriceId, tvProdTitleId, tvQuantityId, tvSkuId);
    }
    // Example: a tree lacking only tv_quantity_id passes the first three checks and breaks with id
    // set to R.id.tv_quantity_id. The message then ends with that resource's full name, such as
    // package:id/tv_quantity_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
