/*
 * Wraps an inflated item_shop_emall_layout: a root FrameLayout and six descendants, two of them
 * the app's TagFlowLayout and RoundedImageView types. inflate builds the tree and hands it to
 * bind. bind finds each child by id in field order and builds the binding only when all six exist;
 * otherwise it throws naming the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

public final class ItemShopEmallLayoutBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot; bind casts the given root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once from a non-null lookup in bind; the custom-typed ones require
   * the view under that id to be of that class.
   */
  @NonNull
  public final TagFlowLayout flTag;

  @NonNull
  public final RoundedImageView ivShopimgId;

  @NonNull
  public final TextView tvPricId;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Private so that bind, after checking all six lookups, is the only way to get an instance.
   */
  private ItemShopEmallLayoutBinding(@NonNull FrameLayout rootView, @NonNull TagFlowLayout flTag,
      @NonNull RoundedImageView ivShopimgId, @NonNull TextView tvPricId,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvSales, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivShopimgId = ivShopimgId;
    this.tvPricId = tvPricId;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvSales = tvSales;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopEmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so bind gets the layout root rather than the
   * parent. addView attaches it afterwards when requested, and that fails on a null parent.
   */
  @NonNull
  public static ItemShopEmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_emall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for the six ids in order. It returns the binding on
   * success and throws a NullPointerException naming the first id not found otherwise.
   */
  @NonNull
  public static ItemShopEmallLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_tag;
      // The result is cast to TagFlowLayout on assignment, so a different view class under fl_tag
      // throws ClassCastException instead of breaking out.
      TagFlowLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_shopimg_id;
      RoundedImageView ivShopimgId = rootView.findViewById(id);
      if (ivShopimgId == null) {
        break missingId;
      }

      id = R.id.tv_pric_id;
      TextView tvPricId = rootView.findViewById(id);
      if (tvPricId == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout, or this cast throws ClassCastException.
      return new ItemShopEmallLayoutBinding((FrameLayout) rootView, flTag, ivShopimgId, tvPricId,
          tvRmbSymbol, tvSales, tvTitleId);
    }
    // Example: if fl_tag, iv_shopimg_id and tv_pric_id resolve but tv_rmb_symbol does not, id
    // holds R.id.tv_rmb_symbol and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
