/*
 * Connects the activity_mainnetshop_layout layout, a LinearLayout root, to its bottom tab group
 * and its scrollable pager. inflate creates the tree from the layout and hands the root to bind.
 * bind finds both children by id and builds an instance only when both are present; otherwise it
 * throws with the name of the first one absent.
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
import com.calridex.microkernel.ui.view.MainBottomTabGroupView;
import com.calridex.microkernel.ui.view.ScrollableViewPager;

public final class ActivityMainnetshopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainBottomTabGroupView tbBottomTabs;

  @NonNull
  public final ScrollableViewPager vpgMainContainer;

  private ActivityMainnetshopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainBottomTabGroupView tbBottomTabs,
      @NonNull ScrollableViewPager vpgMainContainer) {
    this.rootView = rootView;
    this.tbBottomTabs = tbBottomTabs;
    this.vpgMainContainer = vpgMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainnetshopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to resolve its layout_ attributes against, and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainnetshopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mainnetshop_layout, parent, false);
    if (attachToParent) {
      // Added only after inflation, so bind still receives the inflated root rather than parent. A
      // true flag therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainnetshopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tb_bottom_tabs;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type. A view with this id but another class raises ClassCastException instead of breaking
      // out.
      MainBottomTabGroupView tbBottomTabs = rootView.findViewById(id);
      if (tbBottomTabs == null) {
        break missingId;
      }

      id = R.id.vpg_main_container;
      ScrollableViewPager vpgMainContainer = rootView.findViewById(id);
      if (vpgMainContainer == null) {
        break missingId;
      }

      return new ActivityMainnetshopLayoutBinding((LinearLayout) rootView, tbBottomTabs,
          vpgMainContainer);
    }
    // tb_bottom_tabs is checked first, so if both children are missing the message names only
    // tb_bottom_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
