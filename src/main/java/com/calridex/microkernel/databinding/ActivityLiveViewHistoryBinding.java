/*
 * Binds the activity_live_view_history layout, whose ConstraintLayout root must contain a divider
 * view, a SlidingTabLayout and a ViewPager. inflate builds the tree and passes it to bind. bind
 * finds the three children by id in that order and fails on the first one absent, so a returned
 * binding always carries all three.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;

public final class ActivityLiveViewHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is kept as a plain View, so any view type under that id passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * SlidingTabLayout comes from com.flyco.tablayoutold; the view with id tabs must be that class,
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityLiveViewHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveViewHistoryBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast still requires the root itself to
      // be a ConstraintLayout.
      return new ActivityLiveViewHistoryBinding((ConstraintLayout) rootView, divider, tabs,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
