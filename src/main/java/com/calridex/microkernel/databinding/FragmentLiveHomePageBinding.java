/*
 * Binds the live home page layout's header controls, tab strip and pager to typed fields under a
 * FrameLayout root. inflate creates the layout and then calls bind, which can also wrap a view
 * inflated elsewhere. bind looks up six views in a fixed order, throws naming the first one that
 * is absent, and otherwise builds the binding. The tabs and viewPager fields are exposed side by
 * side, so the caller can connect them after binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;

public final class FragmentLiveHomePageBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, not a ConstraintLayout as in the other bindings here, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnStartLive;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvSearchBar;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentLiveHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnStartLive, @NonNull ImageButton ibBack, @NonNull ImageButton ibSearch,
      @NonNull SlidingTabLayout tabs, @NonNull TextView tvSearchBar,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.ibBack = ibBack;
    this.ibSearch = ibSearch;
    this.tabs = tabs;
    this.tvSearchBar = tvSearchBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams for the FrameLayout root. Attachment happens only through
    // the addView below, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomePageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // btnStartLive is typed as a TextView, so the layout element under this id must be a
      // TextView or a subclass. A different type causes a ClassCastException, not the missing-view
      // error.
      id = R.id.btnStartLive;
      TextView btnStartLive = rootView.findViewById(R.id.btnStartLive);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(R.id.ibBack);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibSearch;
      ImageButton ibSearch = rootView.findViewById(R.id.ibSearch);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvSearchBar;
      TextView tvSearchBar = rootView.findViewById(R.id.tvSearchBar);
      if (tvSearchBar == null) {
        break missingId;
      }

      // This is the last lookup. The field name viewPager maps from the id view_pager, and an
      // absent pager is reported as view_pager only if every earlier view was found.
      id = R.id.view_pager;
      HackyViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. A ConstraintLayout root would throw
      // ClassCastException here.
      return new FragmentLiveHomePageBinding((FrameLayout) rootView, btnStartLive, ibBack, ibSearch,
          tabs, tvSearchBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
