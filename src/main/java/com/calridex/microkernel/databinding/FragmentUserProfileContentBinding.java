/*
 * Binds the fragment_user_profile_content layout, rooted in a FrameLayout, to fields for a
 * SlidingTabLayout, a TextView and a ViewPager. Either inflate overload builds the tree,
 * optionally adds it to a parent and passes it to bind. bind finds tabs, tvJumpToLastView and
 * view_pager in that order and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first id not found.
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

/**
 * Fields are final and filled only by the private constructor, so a binding always refers to the
 * tree bind was given.
 */
public final class FragmentUserProfileContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvJumpToLastView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentUserProfileContentBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull TextView tvJumpToLastView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvJumpToLastView = tvJumpToLastView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params for the root, so
    // the root's own layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvJumpToLastView;
      TextView tvJumpToLastView = rootView.findViewById(id);
      if (tvJumpToLastView == null) {
        break missingId;
      }

      // The field viewPager maps to the resource view_pager, and error messages use the resource
      // name.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three lookups, so a root of another type fails with
      // ClassCastException, not with the missing-view error.
      return new FragmentUserProfileContentBinding((FrameLayout) rootView, tabs, tvJumpToLastView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
