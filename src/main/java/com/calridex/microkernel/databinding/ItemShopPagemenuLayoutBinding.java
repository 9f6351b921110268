/*
 * Binds a page menu item, a LinearLayout root with a rounded image and two TextViews for name and
 * price. inflate creates the tree, optionally adds it to a parent, and passes the root to bind,
 * which looks up the three children in a fixed order. The binding is built only when all three are
 * found; otherwise the first missing ID is turned into a resource name and thrown.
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

public final class ItemShopPagemenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivShopnameId;

  @NonNull
  public final TextView tvPriceId;

  @NonNull
  public final TextView tvShopNameId;

  /**
   * Private so every instance passes through the null checks in bind.
   */
  private ItemShopPagemenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivShopnameId, @NonNull TextView tvPriceId,
      @NonNull TextView tvShopNameId) {
    this.rootView = rootView;
    this.ivShopnameId = ivShopnameId;
    this.tvPriceId = tvPriceId;
    this.tvShopNameId = tvShopNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPagemenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPagemenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_pagemenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPagemenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for the error: if the image and price views are both missing, the break
      // happens at the image, so the exception names iv_shopname_id.
      id = R.id.iv_shopname_id;
      RoundedImageView ivShopnameId = rootView.findViewById(id);
      if (ivShopnameId == null) {
        break missingId;
      }

      id = R.id.tv_price_id;
      TextView tvPriceId = rootView.findViewById(id);
      if (tvPriceId == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_id;
      TextView tvShopNameId = rootView.findViewById(id);
      if (tvShopNameId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemShopPagemenuLayoutBinding((LinearLayout) rootView, ivShopnameId, tvPriceId,
          tvShopNameId);
    }
    // id here is the ID whose lookup returned null, not the last ID in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
