/*
 * Wraps the fragment_live_main layout so callers get its FrameLayout root and three child views as
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each required id and builds the instance through the private
 * constructor. bind can also be called directly on a tree inflated elsewhere.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;

public final class FragmentLiveMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout tabCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveMainBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout tabCategory, @NonNull TextView tvCategory,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
    this.tvCategory = tvCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout parameters, but attaching is always left to
    // the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, if both tvCategory and view_pager are absent, the exception names
    // tvCategory.
    missingId: {
      id = R.id.tabCategory;
      SlidingTabLayout tabCategory = (SlidingTabLayout) rootView.findViewById(id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a tree with a different root type fails with a
      // ClassCastException rather than the missing-view message.
      return new FragmentLiveMainBinding((FrameLayout) rootView, tabCategory, tvCategory,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
