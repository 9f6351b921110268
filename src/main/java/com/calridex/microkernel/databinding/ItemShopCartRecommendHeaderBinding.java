/*
 * Wraps the root FrameLayout of item_shop_cart_recommend_header and binds no child views, so the
 * binding carries only its root. inflate passes the tree to bind, which checks for null and casts.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemShopCartRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Stores the root unchecked; bind is the only caller.
   */
  private ItemShopCartRecommendHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root, then calls addView on request,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemShopCartRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_cart_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartRecommendHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case checked, and the exception message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new ItemShopCartRecommendHeaderBinding((FrameLayout) rootView);
  }
}
