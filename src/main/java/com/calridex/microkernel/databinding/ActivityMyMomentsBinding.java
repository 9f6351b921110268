/*
 * Binds the activity_my_moments layout, a LinearLayout root holding a CircleRecyclerView and a
 * TitleBar, to typed final fields. inflate creates the tree and delegates to bind. bind constructs
 * the binding only if both children exist; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityMyMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleRecyclerView recycler;

  @NonNull
  public final TitleBar titleBarView;

  private ActivityMyMomentsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. Attaching,
    // if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMomentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set to the failing
    // lookup. If recycler exists but title_bar_view does not, the message reports title_bar_view.
    missingId: {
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

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new ActivityMyMomentsBinding((LinearLayout) rootView, recycler, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
