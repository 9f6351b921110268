/*
 * Binds the three required views of fragment_shop_waitevaluation_layout to final fields, with a
 * nested ItemShopEmptyLayoutBinding for ll_empty_id. Both inflate overloads end in bind, which
 * looks up ll_empty_id, rv_id and wrl_id in that order. It throws a NullPointerException naming
 * the first one not found; otherwise it builds the binding around the RelativeLayout root.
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

public final class FragmentShopWaitevaluationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentShopWaitevaluationLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentShopWaitevaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWaitevaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shop_waitevaluation_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWaitevaluationLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.ll_empty_id;
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before rv_id and wrl_id are
      // checked.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentShopWaitevaluationLayoutBinding((RelativeLayout) rootView,
          binding_llEmptyId, rvId, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
