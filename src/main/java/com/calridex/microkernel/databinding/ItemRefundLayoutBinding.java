/*
 * Binds the item_refund_layout resource to typed fields for its LinearLayout root, one ImageView
 * and two TextViews. Both inflate overloads funnel into bind, which is also the entry point for a
 * view inflated elsewhere. bind looks each child up by ID once, so the public fields stay fixed
 * references for the life of the object. A layout lacking any of the three IDs makes bind throw
 * instead of returning a partly filled binding.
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

public final class ItemRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefundPicId;

  @NonNull
  public final TextView tvProdTitleId;

  @NonNull
  public final TextView tvSkuId;

  private ItemRefundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRefundPicId, @NonNull TextView tvProdTitleId,
      @NonNull TextView tvSkuId) {
    this.rootView = rootView;
    this.imgRefundPicId = imgRefundPicId;
    this.tvProdTitleId = tvProdTitleId;
    this.tvSkuId = tvSkuId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build the root's layout params. The
    // addView below does the attaching, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last tried, so breaking out reports the first missing view in lookup
    // order.
    missingId: {
      id = R.id.img_refund_pic_id;
      ImageView imgRefundPicId = rootView.findViewById(id);
      if (imgRefundPicId == null) {
        break missingId;
      }

      id = R.id.tv_prodTitle_id;
      TextView tvProdTitleId = rootView.findViewById(id);
      if (tvProdTitleId == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      TextView tvSkuId = rootView.findViewById(id);
      if (tvSkuId == null) {
        break missingId;
      }

      return new ItemRefundLayoutBinding((LinearLayout) rootView, imgRefundPicId, tvProdTitleId,
          tvSkuId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
