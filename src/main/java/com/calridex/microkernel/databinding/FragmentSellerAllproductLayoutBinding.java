/*
 * Gives typed access to a layout whose RelativeLayout root holds a bottom LinearLayout, an
 * included empty-state block, a RecyclerView, a text view and a SwipeRefreshLayout. Both inflate
 * overloads end in bind, which finds the five children by id in a fixed order. It returns a
 * binding only when all five exist, and otherwise throws with the first missing id. The included
 * block is exposed as a nested ItemShopEmptyLayoutBinding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentSellerAllproductLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomId;

  /**
   * Wrapped by ItemShopEmptyLayoutBinding.bind from the view found under ll_empty_id, not held as
   * a raw view.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final TextView tvAddProductsId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentSellerAllproductLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RecyclerView rvId, @NonNull TextView tvAddProductsId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.llBottomId = llBottomId;
    this.llEmptyId = llEmptyId;
    this.rvId = rvId;
    this.tvAddProductsId = tvAddProductsId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerAllproductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerAllproductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seller_allproduct_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerAllproductLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order ll_bottom_id, ll_empty_id, rv_id, tv_addProducts_id, wrl_id; if
    // only tv_addProducts_id is absent, id still holds it at the break, so the message names it
    // and wrl_id is skipped.
    missingId: {
      id = R.id.ll_bottom_id;
      LinearLayout llBottomId = (LinearLayout) rootView.findViewById(id);
      if (llBottomId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested binding is built before the remaining three lookups.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rv_id;
      RecyclerView rvId = (RecyclerView) rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.tv_addProducts_id;
      TextView tvAddProductsId = (TextView) rootView.findViewById(id);
      if (tvAddProductsId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = (SwipeRefreshLayout) rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentSellerAllproductLayoutBinding((RelativeLayout) rootView, llBottomId,
          binding_llEmptyId, rvId, tvAddProductsId, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
