/*
 * Holds the root and four children of an inflated item_seller_prodcinfo_layout: one ImageView and
 * three TextViews. inflate builds the tree and passes it to bind. bind finds each child by id and
 * throws if any is absent, so a constructed binding always has every field set.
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

public final class ItemSellerProdcinfoLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderpicId;

  @NonNull
  public final TextView tvOrderPriceId;

  @NonNull
  public final TextView tvOrderSkuIDescId;

  @NonNull
  public final TextView tvSpuNameId;

  /**
   * Called only from bind, after all four children have been found.
   */
  private ItemSellerProdcinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderpicId, @NonNull TextView tvOrderPriceId,
      @NonNull TextView tvOrderSkuIDescId, @NonNull TextView tvSpuNameId) {
    this.rootView = rootView;
    this.ivOrderpicId = ivOrderpicId;
    this.tvOrderPriceId = tvOrderPriceId;
    this.tvOrderSkuIDescId = tvOrderSkuIDescId;
    this.tvSpuNameId = tvSpuNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerProdcinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root itself, with parent
   * supplying only layout parameters. The root is added afterwards on request, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemSellerProdcinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seller_prodcinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the four ids up under rootView in field order; the first one not found ends the search
   * and is the one reported.
   */
  @NonNull
  public static ItemSellerProdcinfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_orderpic_id;
      ImageView ivOrderpicId = rootView.findViewById(id);
      if (ivOrderpicId == null) {
        break missingId;
      }

      id = R.id.tv_order_price_id;
      TextView tvOrderPriceId = rootView.findViewById(id);
      if (tvOrderPriceId == null) {
        break missingId;
      }

      id = R.id.tv_order_skuIDesc_id;
      TextView tvOrderSkuIDescId = rootView.findViewById(id);
      if (tvOrderSkuIDescId == null) {
        break missingId;
      }

      id = R.id.tv_spuName_id;
      TextView tvSpuNameId = rootView.findViewById(id);
      if (tvSpuNameId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemSellerProdcinfoLayoutBinding((LinearLayout) rootView, ivOrderpicId,
          tvOrderPriceId, tvOrderSkuIDescId, tvSpuNameId);
    }
    // id still holds the failed lookup. Example: if only tv_spuName_id is missing, the first three
    // lookups succeed and the message names tv_spuName_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
