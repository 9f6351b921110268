/*
 * Binds the flow record screen, whose layout root is a SmartRefreshLayout wrapping one
 * EpoxyRecyclerView. inflate builds the tree and hands it to bind, which looks up the recycler by
 * ID and throws NullPointerException naming it when it is absent.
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

public final class ActivityFlowRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The same object as rootView: bind fills both from the root, so this is not a separate child
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFlowRecordBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root, which bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup; a root of any other type
      // makes this cast throw ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityFlowRecordBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
