/*
 * Binds the picture browsing layout, a LinearLayout root holding a back image, a dot indicator, a
 * HackyViewPager, a background view and a FrameLayout container. bind resolves all five children
 * by id and throws naming the first id not found. This differs from the photo browse binding,
 * where the container is the root itself. inflate builds the tree and calls bind, and instances
 * come only from these two static methods.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;

public final class ActivityPicturebrwsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotIndicator dotIndicator;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final HackyViewPager photoViewpager;

  /**
   * Found by id under the root rather than taken from it, so the layout must give some FrameLayout
   * the root_container id.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final View vBackground;

  private ActivityPicturebrwsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DotIndicator dotIndicator, @NonNull ImageView ivBackId,
      @NonNull HackyViewPager photoViewpager, @NonNull FrameLayout rootContainer,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.ivBackId = ivBackId;
    this.photoViewpager = photoViewpager;
    this.rootContainer = rootContainer;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturebrwsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturebrwsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picturebrws_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturebrwsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first absent id wins: with dot_indicator present but iv_back_id and v_background
      // missing, the exception names iv_back_id.
      id = R.id.dot_indicator;
      DotIndicator dotIndicator = rootView.findViewById(id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.photo_viewpager;
      HackyViewPager photoViewpager = rootView.findViewById(id);
      if (photoViewpager == null) {
        break missingId;
      }

      id = R.id.root_container;
      FrameLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException after
      // all five lookups pass.
      return new ActivityPicturebrwsLayoutBinding((LinearLayout) rootView, dotIndicator, ivBackId,
          photoViewpager, rootContainer, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
