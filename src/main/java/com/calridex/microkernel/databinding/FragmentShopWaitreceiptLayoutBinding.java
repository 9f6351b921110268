/*
 * Binds the ll_empty_id, rv_id and wrl_id views of fragment_shop_waitreceipt_layout to final
 * fields, with ll_empty_id wrapped in its own ItemShopEmptyLayoutBinding. inflate creates the view
 * tree and hands its root to bind. bind checks each id in turn and reports the first one
 * findViewById cannot resolve by resource name in a NullPointerException, so a partially filled
 * binding is never returned.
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

public final class FragmentShopWaitreceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentShopWaitreceiptLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentShopWaitreceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWaitreceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_shop_waitreceipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWaitreceiptLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each lookup writes id first, which leaves the failing id in place when control breaks to the
    // code after this block.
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

      return new FragmentShopWaitreceiptLayoutBinding((RelativeLayout) rootView, binding_llEmptyId,
          rvId, wrlId);
    }
    // getResourceName maps the stored id back to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
