/*
 * Binds the activity_merchant_complain_list layout, whose root is a SmartRefreshLayout holding an
 * EpoxyRecyclerView. inflate builds the tree and passes its root to bind. bind finds the recycler
 * view by id and stores the root twice, as rootView and as refreshLayout.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantComplainListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMerchantComplainListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantComplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantComplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params but returns
    // the root itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_complain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantComplainListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The lookup result is cast to EpoxyRecyclerView, so a view with this id but another class
      // raises ClassCastException.
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because this is a cast, not a lookup, recycler_view is the only id that can ever be
      // reported missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityMerchantComplainListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
