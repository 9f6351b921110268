/*
 * Wraps a layout whose root is a SmartRefreshLayout, giving callers its EpoxyRecyclerView as a
 * typed field instead of repeated lookups. Both inflate overloads end in bind. bind finds the
 * recycler by id and reuses the root itself as the refresh layout. If the recycler is absent, a
 * NullPointerException naming its id is thrown and no binding is built.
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

public final class ActivityNewFriendPageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNewFriendPageBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityNewFriendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it, but the root is never attached
    // here. Attaching happens below only on request, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_new_friend_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so refreshLayout and getRoot() return the same
      // object. A root of any other class fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityNewFriendPageBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Reached only by the break, so id still holds the lookup that failed. The message then names
    // that view, ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
