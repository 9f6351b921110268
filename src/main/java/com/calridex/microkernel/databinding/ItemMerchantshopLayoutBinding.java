/*
 * Inflates or wraps item_merchantshop_layout, a LinearLayout root with one ImageView and two
 * TextViews, each kept as a final field. inflate resolves layout params against an optional parent
 * and attaches only on request, then defers to bind. bind checks the three IDs in order and builds
 * the object only when all are found.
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

public final class ItemMerchantshopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkuId;

  @NonNull
  public final TextView tvSkuPriceId;

  @NonNull
  public final TextView tvTitleId;

  private ItemMerchantshopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkuId,
      @NonNull TextView tvSkuPriceId, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.ivSkuId = ivSkuId;
    this.tvSkuPriceId = tvSkuPriceId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantshopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantshopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchantshop_layout, parent, false);
    // With attachToParent true the parent must be non-null. The single-argument overload always
    // returns the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantshopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_sku_id;
      ImageView ivSkuId = rootView.findViewById(id);
      if (ivSkuId == null) {
        // Leaves the block with id set to R.id.iv_sku_id, so the exception names that resource and
        // the two TextViews are not searched.
        break missingId;
      }

      id = R.id.tv_sku_price_id;
      TextView tvSkuPriceId = rootView.findViewById(id);
      if (tvSkuPriceId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMerchantshopLayoutBinding((LinearLayout) rootView, ivSkuId, tvSkuPriceId,
          tvTitleId);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
