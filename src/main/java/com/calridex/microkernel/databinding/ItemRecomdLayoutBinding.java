/*
 * Binds the item_recomd_layout view tree, a LinearLayout root with seven required children: two
 * image views (one a RoundedImageView), a TagFlowLayout and four TextViews. Inflate creates the
 * tree and hands it to bind, which resolves each child once, in field order. Bind then either
 * constructs the binding or throws, naming the first ID it could not find. A lookup that finds a
 * view of a different class throws ClassCastException at assignment, not the missing-view error.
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
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

public final class ItemRecomdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCart;

  /**
   * Declared as RoundedImageView, so the element with iv_shopname_id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivShopnameId;

  @NonNull
  public final TagFlowLayout tagFlowView;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPriceId;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvShopNameId;

  private ItemRecomdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddCart,
      @NonNull RoundedImageView ivShopnameId, @NonNull TagFlowLayout tagFlowView,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPriceId, @NonNull TextView tvRmbSymbol,
      @NonNull TextView tvShopNameId) {
    this.rootView = rootView;
    this.ivAddCart = ivAddCart;
    this.ivShopnameId = ivShopnameId;
    this.tagFlowView = tagFlowView;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPriceId = tvPriceId;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvShopNameId = tvShopNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new item root for bind; parent only influences
    // the layout params, and attaching is done by addView below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recomd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each of the seven lookups, so when a break jumps to the throw it
    // holds the failing ID; for example, a layout lacking tvMarketPrice passes three lookups and
    // reports that fourth ID.
    missingId: {
      id = R.id.ivAddCart;
      ImageView ivAddCart = rootView.findViewById(id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_shopname_id;
      RoundedImageView ivShopnameId = rootView.findViewById(id);
      if (ivShopnameId == null) {
        break missingId;
      }

      id = R.id.tagFlowView;
      TagFlowLayout tagFlowView = rootView.findViewById(id);
      if (tagFlowView == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_id;
      TextView tvPriceId = rootView.findViewById(id);
      if (tvPriceId == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_id;
      TextView tvShopNameId = rootView.findViewById(id);
      if (tvShopNameId == null) {
        break missingId;
      }

      return new ItemRecomdLayoutBinding((LinearLayout) rootView, ivAddCart, ivShopnameId,
          tagFlowView, tvMarketPrice, tvPriceId, tvRmbSymbol, tvShopNameId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
