/*
 * Binds the photo browsing layout, a FrameLayout root containing a dot indicator, a HackyViewPager
 * and a background view. bind finds these three children by id and throws naming the first one
 * missing. The root itself fills rootContainer, so there is no lookup for that field. inflate
 * builds the tree from the layout and passes it to bind.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;

public final class ActivityPhotoBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final HackyViewPager photoViewpager;

  /**
   * This is the same object getRoot returns, because bind casts the root into this field rather
   * than searching for it.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final View vBackground;

  private ActivityPhotoBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull DotIndicator dotIndicator, @NonNull HackyViewPager photoViewpager,
      @NonNull FrameLayout rootContainer, @NonNull View vBackground) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.photoViewpager = photoViewpager;
    this.rootContainer = rootContainer;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dot_indicator;
      DotIndicator dotIndicator = rootView.findViewById(id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.photo_viewpager;
      HackyViewPager photoViewpager = rootView.findViewById(id);
      if (photoViewpager == null) {
        break missingId;
      }

      // Taking the root directly means this step cannot fail with a missing-view error. A root
      // that is not a FrameLayout throws ClassCastException here, before v_background is checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      return new ActivityPhotoBrowseBinding((FrameLayout) rootView, dotIndicator, photoViewpager,
          rootContainer, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
