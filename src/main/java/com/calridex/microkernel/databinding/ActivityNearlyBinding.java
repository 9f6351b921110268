/*
 * Gives typed access to the five identified views of R.layout.activity_nearly: two ImageButtons, a
 * FrameLayout, a material TabLayout and a ViewPager. Creation and binding follow one path. inflate
 * creates the tree without attaching it and adds it to parent only if asked. bind then checks each
 * id in turn and either builds the binding with all five views or throws, naming the first one
 * that is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calridex.microkernel.R;

public final class ActivityNearlyBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the given view without a check; any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageButton imToolbarBack;

  @NonNull
  public final FrameLayout mainToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNearlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibMore,
      @NonNull ImageButton imToolbarBack, @NonNull FrameLayout mainToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.imToolbarBack = imToolbarBack;
    this.mainToolbar = mainToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nearly, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Ids with underscores map to camel-case fields, for example R.id.im_toolbar_back to
      // imToolbarBack. id is set before each lookup so the error below reports the right view.
      id = R.id.ib_more;
      ImageButton ibMore = rootView.findViewById(id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.im_toolbar_back;
      ImageButton imToolbarBack = rootView.findViewById(id);
      if (imToolbarBack == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      FrameLayout mainToolbar = rootView.findViewById(id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNearlyBinding((ConstraintLayout) rootView, ibMore, imToolbarBack,
          mainToolbar, tabLayout, viewPager);
    }
    // Reached only after a failed lookup. If main_toolbar is absent, the message ends with that
    // resource name even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
