/*
 * Binds the friend moments screen: a LinearLayout root with a TitleBar and a CircleRecyclerView.
 * inflate builds the tree from R.layout.activity_friend_moments and passes it to bind. bind looks
 * up both views by ID and returns a binding only when both are present; otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.TitleBar;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;

public final class ActivityFriendMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRecyclerView recycler;

  @NonNull
  public final TitleBar titleBarView;

  private ActivityFriendMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRecyclerView recycler, @NonNull TitleBar titleBarView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent;
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendMomentsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // recycler is checked before title_bar_view, so when both are absent only recycler is named
      // in the exception.
      id = R.id.recycler;
      CircleRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBar titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new ActivityFriendMomentsBinding((LinearLayout) rootView, recycler, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
