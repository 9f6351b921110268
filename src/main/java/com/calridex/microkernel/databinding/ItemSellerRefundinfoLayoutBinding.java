/*
 * Holds the root and four children of an inflated item_seller_refundinfo_layout. It uses the same
 * four ids and view types as ItemSellerProdcinfoLayoutBinding but inflates a different layout
 * resource. inflate passes the tree to bind, which only constructs the binding after finding every
 * child and throws otherwise.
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

public final class ItemSellerRefundinfoLayoutBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot; bind casts the given root to LinearLayout.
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
   * Reachable only from bind, which has already confirmed each argument exists.
   */
  private ItemSellerRefundinfoLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemSellerRefundinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the layout root is what reaches bind. addView attaches it only
   * when asked, and that needs a non-null parent.
   */
  @NonNull
  public static ItemSellerRefundinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seller_refundinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four ids in field order and reports only the first one missing, even if later ones
   * are absent too.
   */
  @NonNull
  public static ItemSellerRefundinfoLayoutBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSellerRefundinfoLayoutBinding((LinearLayout) rootView, ivOrderpicId,
          tvOrderPriceId, tvOrderSkuIDescId, tvSpuNameId);
    }
    // Example: with iv_orderpic_id missing, the very first lookup breaks out and the message names
    // iv_orderpic_id, whatever the other three ids hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
