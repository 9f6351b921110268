/*
 * Gives named access to the four views of the activity_add_friend layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree and pass it to bind, which finds each
 * view by id in order. The first missing id stops binding with a NullPointerException carrying
 * that id's resource name; otherwise a binding with every field set is returned.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;

/**
 * Built only by bind through the private constructor, so its four public view fields are never
 * null.
 */
public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAddFriendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flAdContent, @NonNull ImageButton ibBack,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.ibBack = ibBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that bind gets the layout's own root, which must be a
   * CoordinatorLayout; when attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; if an id occurs more than once, findViewById returns
   * the first match it reaches.
   */
  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = rootView.findViewById(id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException when the
      // root is another type.
      return new ActivityAddFriendBinding((CoordinatorLayout) rootView, flAdContent, ibBack, tabs,
          viewPager);
    }
    // If tabs is missing, fl_ad_content and ibBack pass, id is R.id.tabs, and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
