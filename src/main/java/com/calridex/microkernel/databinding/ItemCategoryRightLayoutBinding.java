/*
 * Binds the item_category_right_layout layout: a LinearLayout root with one ImageView and one
 * TextView. inflate produces the view tree and calls bind, which resolves both ids and throws if
 * either is absent.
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

public final class ItemCategoryRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCateimgId;

  @NonNull
  public final TextView tvProdNameId;

  private ItemCategoryRightLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCateimgId, @NonNull TextView tvProdNameId) {
    this.rootView = rootView;
    this.ivCateimgId = ivCateimgId;
    this.tvProdNameId = tvProdNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is set, the root is added to
    // parent afterwards, so this method still returns the item's own binding.
    View root = inflater.inflate(R.layout.item_category_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is looked up first, so if both views are missing, the error names
      // R.id.iv_cateimg_id.
      id = R.id.iv_cateimg_id;
      ImageView ivCateimgId = rootView.findViewById(id);
      if (ivCateimgId == null) {
        break missingId;
      }

      id = R.id.tv_prodName_id;
      TextView tvProdNameId = rootView.findViewById(id);
      if (tvProdNameId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCategoryRightLayoutBinding((LinearLayout) rootView, ivCateimgId, tvProdNameId);
    }
    // The thrown NullPointerException carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
