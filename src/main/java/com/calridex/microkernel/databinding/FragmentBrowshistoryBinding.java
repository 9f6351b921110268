/*
 * Binds the fragment_browshistory layout: a list, a swipe-to-refresh container and an included
 * empty-state layout with its own binding. bind looks up ll_empty_id, rv_id and wrl_id in that
 * order and wraps the first in ItemShopEmptyLayoutBinding. The binding is built only after all
 * three are found.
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

public final class FragmentBrowshistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view found under ll_empty_id, not that view itself.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentBrowshistoryBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBrowshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the layout root comes back instead of the parent. Attaching happens by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browshistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowshistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_empty_id;
      // Looked up as a plain View because only ItemShopEmptyLayoutBinding.bind needs it. That call
      // runs before rv_id and wrl_id are searched, so any error it raises comes first.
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

      // The RelativeLayout cast happens only after every lookup has passed; another root class
      // throws ClassCastException.
      return new FragmentBrowshistoryBinding((RelativeLayout) rootView, binding_llEmptyId, rvId,
          wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
