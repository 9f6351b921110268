/*
 * Wraps the rv_item_shop_image layout, whose root is itself an ImageView with no child views to
 * find. inflate loads the layout and passes its root to bind, which rejects null and casts the
 * view to ImageView.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemShopImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RvItemShopImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_shop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShopImageBinding bind(@NonNull View rootView) {
    // With no children there are no ID lookups, so a null root is the only case turned into a
    // NullPointerException; a root that is not an ImageView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemShopImageBinding((ImageView) rootView);
  }
}
