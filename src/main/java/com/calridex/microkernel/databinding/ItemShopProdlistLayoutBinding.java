/*
 * Binds a product list item: a LinearLayout root containing a rounded image, a price TextView and
 * a title TextView. The inflate overloads and bind cooperate as in the other bindings, with
 * inflate never attaching through the inflater and bind checking each child before the private
 * constructor runs. Missing children stop the binding with an exception naming the first absent
 * ID.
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

public final class ItemShopProdlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivShopimgId;

  @NonNull
  public final TextView tvPricId;

  @NonNull
  public final TextView tvTitleId;

  private ItemShopProdlistLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemShopProdlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProdlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching through addView afterwards keeps the returned
    // root the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_shop_prodlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProdlistLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run image, price, title; a layout lacking only tv_title_id passes the first two
      // checks and breaks on the third with id equal to R.id.tv_title_id.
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

      // Reached only when all three lookups succeeded.
      return new ItemShopProdlistLayoutBinding((LinearLayout) rootView, ivShopimgId, tvPricId,
          tvTitleId);
    }
    // The resource name gives a readable package:id/entry string in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
