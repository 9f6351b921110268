/*
 * Binds the item_attention_shop_layout layout: a LinearLayout root with an ImageView and two
 * TextViews. inflate builds the tree and passes it to bind. bind finds the three children in order
 * and either returns the holder or throws a NullPointerException naming the first absent ID.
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

public final class ItemAttentionShopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopId;

  @NonNull
  public final TextView tvCancelId;

  @NonNull
  public final TextView tvTitleId;

  private ItemAttentionShopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopId, @NonNull TextView tvCancelId, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.ivShopId = ivShopId;
    this.tvCancelId = tvCancelId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. Attaching is done separately,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attention_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionShopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_shop_id, tv_cancel_id, tv_title_id. If the first two are both missing, only
    // iv_shop_id is reported, because the break ends the block at the first miss.
    missingId: {
      id = R.id.iv_shop_id;
      // A view under this ID that is not an ImageView fails with ClassCastException, since the
      // result type comes from this assignment.
      ImageView ivShopId = rootView.findViewById(id);
      if (ivShopId == null) {
        break missingId;
      }

      id = R.id.tv_cancel_id;
      TextView tvCancelId = rootView.findViewById(id);
      if (tvCancelId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. Any other root class throws ClassCastException here.
      return new ItemAttentionShopLayoutBinding((LinearLayout) rootView, ivShopId, tvCancelId,
          tvTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
