/*
 * Wraps the item_shopcart_4_shop_layout view tree, whose root is a FrameLayout, in an object with
 * direct references to its shop checkbox, its ConstraintLayout container and its shop-name text.
 * Both inflate overloads build the tree and then pass it to bind, so bind is the one place where
 * the required child views are looked up and checked. The binding keeps no state beyond these
 * final references.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemShopcart4ShopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final TextView tvShopName;

  private ItemShopcart4ShopLayoutBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbShop,
      @NonNull ConstraintLayout clShop, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cbShop = cbShop;
    this.clShop = clShop;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcart4ShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcart4ShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies layout params.
    // Attaching is done by hand below, which means bind always sees a detached root. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_shopcart_4_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcart4ShopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just
    // searched for. For example, if cb_shop is found but cl_shop is not, the exception names
    // cl_shop.
    missingId: {
      id = R.id.cb_shop;
      CheckBox cbShop = rootView.findViewById(id);
      if (cbShop == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = rootView.findViewById(id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when a
      // view from another layout is passed in.
      return new ItemShopcart4ShopLayoutBinding((FrameLayout) rootView, cbShop, clShop,
          tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
