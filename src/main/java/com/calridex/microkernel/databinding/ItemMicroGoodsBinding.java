/*
 * Binds item_micro_goods, a ConstraintLayout root holding an ImageView and two TextViews, each
 * stored in a public final field. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind searches the root's subtree for each ID in order. It
 * either returns a fully populated instance or throws an exception naming the first absent view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMicroGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ItemMicroGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImage, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_micro_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        // Reached only after iv_goods_image was found; a missing price view leaves id set to
        // R.id.tv_goods_price.
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      return new ItemMicroGoodsBinding((ConstraintLayout) rootView, ivGoodsImage, tvGoodsPrice,
          tvGoodsTitle);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
