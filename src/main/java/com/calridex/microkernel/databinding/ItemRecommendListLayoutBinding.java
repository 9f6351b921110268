/*
 * Wraps the item_recommend_list_layout tree, whose root is a LinearLayout, and keeps typed
 * references to one RoundedImageView and two TextViews. Both inflate overloads reach bind, which
 * looks up each view by id and builds an instance only when all three are found. The first missing
 * id is reported in a NullPointerException, checking in the order iv_shopimg_id, tv_pric_id,
 * tv_title_id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemRecommendListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivShopimgId;

  @NonNull
  public final TextView tvPricId;

  @NonNull
  public final TextView tvTitleId;

  private ItemRecommendListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivShopimgId, @NonNull TextView tvPricId,
      @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.ivShopimgId = ivShopimgId;
    this.tvPricId = tvPricId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no LayoutParams from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root; attaching is done afterwards with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, not with the
      // missing-view error.
      return new ItemRecommendListLayoutBinding((LinearLayout) rootView, ivShopimgId, tvPricId,
          tvTitleId);
    }
    // Only the first failed lookup is reported. If tv_pric_id and tv_title_id are both absent, the
    // message names tv_pric_id alone, since the break skips the later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
