/*
 * Binds fragment_shop_order_layout, a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a view under ll_empty_id. bind looks up each child in order and, unlike
 * the plain view fields, wraps the ll_empty_id view in an ItemShopEmptyLayoutBinding, so callers
 * reach that block's children through the nested binding. inflate always ends in bind, and an
 * absent child aborts construction with a NullPointerException naming it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentShopOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under ll_empty_id.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentShopOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemShopEmptyLayoutBinding llEmptyId, @NonNull RecyclerView rvId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.llEmptyId = llEmptyId;
    this.rvId = rvId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_empty_id;
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Runs before rv_id and wrl_id are looked up; any exception it raises propagates directly
      // instead of going through the missingId handler below.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rv_id;
      RecyclerView rvId = rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, else ClassCastException
      // is thrown after all lookups have passed.
      return new FragmentShopOrderLayoutBinding((RelativeLayout) rootView, binding_llEmptyId, rvId,
          wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
