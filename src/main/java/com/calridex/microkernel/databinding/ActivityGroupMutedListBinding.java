/*
 * Binds the activity_group_muted_list layout, whose root is a SmartRefreshLayout wrapping an
 * EpoxyRecyclerView. bind looks up only the recycler view by id; the refresh layout is the root
 * itself, cast, so refreshLayout and getRoot() return the same object. A missing recycler view
 * throws NullPointerException with its resource name, and a root of another type throws
 * ClassCastException.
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

public final class ActivityGroupMutedListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityGroupMutedListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityGroupMutedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMutedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_muted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMutedListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // This is the only lookup by id, so it is the only way to reach the missing-view exception
      // below.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is not looked up; it is the root view itself, so this field and
      // rootView hold one reference.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityGroupMutedListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // The only path here is the recycler_view lookup failing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
