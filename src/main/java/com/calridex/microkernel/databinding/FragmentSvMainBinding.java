/*
 * Binds the short-video main screen, a ConstraintLayout root with an image view, a bottom
 * RelativeLayout, an XTabLayout menu and a ScrollableViewPager. inflate routes through bind, which
 * looks up the four views in order and throws with the name of the first absent ID. As a result, a
 * returned binding never carries a null field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.ScrollableViewPager;

public final class FragmentSvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTakeShortVideo;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final XTabLayout tabMainMenu;

  /**
   * This is a project class, not the framework ViewPager; bind requires the view with ID
   * view_pager to be of this type.
   */
  @NonNull
  public final ScrollableViewPager viewPager;

  private FragmentSvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTakeShortVideo, @NonNull RelativeLayout rlBottomLayout,
      @NonNull XTabLayout tabMainMenu, @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.ivTakeShortVideo = ivTakeShortVideo;
    this.rlBottomLayout = rlBottomLayout;
    this.tabMainMenu = tabMainMenu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. When attachToParent is
    // true, it is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvMainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this block with id still holding that lookup's ID, which the code
    // after the block turns into the exception message.
    missingId: {
      id = R.id.iv_take_short_video;
      ImageView ivTakeShortVideo = rootView.findViewById(id);
      if (ivTakeShortVideo == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = rootView.findViewById(id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tab_main_menu;
      XTabLayout tabMainMenu = rootView.findViewById(id);
      if (tabMainMenu == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSvMainBinding((ConstraintLayout) rootView, ivTakeShortVideo,
          rlBottomLayout, tabMainMenu, viewPager);
    }
    // This line is reached only through break; for example, a layout lacking tab_main_menu yields
    // a message ending in id/tab_main_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
