/*
 * Binds the item_refunddetails_layout resource, a LinearLayout holding one ImageView and four
 * TextViews, to final fields. Creation runs one way only: inflate (with or without a parent)
 * inflates the resource and passes the root to bind, and bind resolves all five children before
 * the private constructor is called. Because that constructor is reached only from bind, every
 * instance holds non-null references for all five views.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemRefunddetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemRefunddetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrdPicId, @NonNull TextView tvOrdPriceId,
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
  public static ItemRefunddetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefunddetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and attachment happens
    // in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_refunddetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefunddetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first miss. For example, if
    // tv_quantity_id is absent, the image, price and title lookups succeed and id is left at
    // R.id.tv_quantity_id. tv_sku_id is then never searched, and the message ends in
    // id/tv_quantity_id.
    missingId: {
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

      return new ItemRefunddetailsLayoutBinding((LinearLayout) rootView, imgOrdPicId, tvOrdPriceId,
          tvProdTitleId, tvQuantityId, tvSkuId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
