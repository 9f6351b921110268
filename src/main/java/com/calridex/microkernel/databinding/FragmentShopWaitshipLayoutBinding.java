/*
 * Gives typed access to the views of fragment_shop_waitship_layout: a nested
 * ItemShopEmptyLayoutBinding for ll_empty_id, a RecyclerView and a SwipeRefreshLayout. The two
 * inflate overloads and a direct bind call all converge on bind, which resolves the ids in a fixed
 * order. It either returns a complete binding or throws a NullPointerException carrying the first
 * unresolved view's resource name.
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

public final class FragmentShopWaitshipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentShopWaitshipLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentShopWaitshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWaitshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the result is always the layout root,
    // whichever attach mode is chosen.
    View root = inflater.inflate(R.layout.fragment_shop_waitship_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWaitshipLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ll_empty_id;
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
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

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentShopWaitshipLayoutBinding((RelativeLayout) rootView, binding_llEmptyId,
          rvId, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
