/*
 * Binds the main screen layout, rooted in a FrameLayout, to six typed child views: three
 * ImageViews, a DragLayout, a MainBottomTabGroupView and a ScrollableViewPager. inflate loads
 * R.layout.main_activity_main and hands the root to bind. bind resolves the six ids in field order
 * and builds the instance through the private constructor only when all of them are present.
 * Callers get the root from getRoot, typed as FrameLayout, and reach the children through public
 * final fields that never change after construction.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.MainBottomTabGroupView;
import com.calridex.microkernel.ui.view.ScrollableViewPager;
import com.calridex.microkernel.ui.widget.DragLayout;

public final class MainActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete FrameLayout type, which narrows the View return type
   * declared by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomBarBG;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final MainBottomTabGroupView tgBottomTabs;

  @NonNull
  public final ScrollableViewPager vpMainContainer;

  private MainActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomBarBG,
      @NonNull DragLayout dragLayout, @NonNull ImageView ibClose, @NonNull ImageView ibShare,
      @NonNull MainBottomTabGroupView tgBottomTabs,
      @NonNull ScrollableViewPager vpMainContainer) {
    this.rootView = rootView;
    this.bottomBarBG = bottomBarBG;
    this.dragLayout = dragLayout;
    this.ibClose = ibClose;
    this.ibShare = ibShare;
    this.tgBottomTabs = tgBottomTabs;
    this.vpMainContainer = vpMainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. With true
    // and a non-null parent, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The ids here mix camel-case and underscore names as they appear in R.id. If bottomBarBG,
    // dragLayout and ibClose are found but ibShare is not, id is left at R.id.ibShare.
    missingId: {
      id = R.id.bottomBarBG;
      ImageView bottomBarBG = rootView.findViewById(id);
      if (bottomBarBG == null) {
        break missingId;
      }

      id = R.id.dragLayout;
      DragLayout dragLayout = rootView.findViewById(id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageView ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibShare;
      ImageView ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.tg_bottom_tabs;
      MainBottomTabGroupView tgBottomTabs = rootView.findViewById(id);
      if (tgBottomTabs == null) {
        break missingId;
      }

      id = R.id.vp_main_container;
      ScrollableViewPager vpMainContainer = rootView.findViewById(id);
      if (vpMainContainer == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is handed a root of another type,
      // even one whose tree contains all six ids.
      return new MainActivityMainBinding((FrameLayout) rootView, bottomBarBG, dragLayout, ibClose,
          ibShare, tgBottomTabs, vpMainContainer);
    }
    // id is read only here, after a break, so it always holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
