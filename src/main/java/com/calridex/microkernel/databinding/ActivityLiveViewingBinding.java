/*
 * Binds the activity_live_viewing layout: a ConstraintLayout root holding a PLVideoView from the
 * pili pldroid player, an ImageView, two ProgressBars and a ViewPager. Both inflate overloads
 * funnel into bind. bind resolves the five children by id and stops at the first missing one. Only
 * when all are found does it build the immutable binding, so no field of a returned instance is
 * null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.pili.pldroid.player.widget.PLVideoView;

public final class ActivityLiveViewingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PLVideoView; the view under R.id.PLVideoTextureView must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final PLVideoView PLVideoTextureView;

  @NonNull
  public final ImageView ivBlurCover;

  @NonNull
  public final ProgressBar loading;

  /**
   * loading and loading2 are two separate ProgressBars, each needing its own id; the absence of
   * either one alone aborts bind.
   */
  @NonNull
  public final ProgressBar loading2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveViewingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PLVideoView PLVideoTextureView, @NonNull ImageView ivBlurCover,
      @NonNull ProgressBar loading, @NonNull ProgressBar loading2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.PLVideoTextureView = PLVideoTextureView;
    this.ivBlurCover = ivBlurCover;
    this.loading = loading;
    this.loading2 = loading2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the root. The addView below attaches it and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveViewingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.PLVideoTextureView;
      PLVideoView PLVideoTextureView = rootView.findViewById(id);
      if (PLVideoTextureView == null) {
        break missingId;
      }

      id = R.id.ivBlurCover;
      ImageView ivBlurCover = rootView.findViewById(id);
      if (ivBlurCover == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      ProgressBar loading2 = rootView.findViewById(id);
      if (loading2 == null) {
        break missingId;
      }

      // The layout id is view_pager, not viewPager. This lookup is checked last, so a missing
      // ViewPager is reported only when the other four views exist.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLiveViewingBinding((ConstraintLayout) rootView, PLVideoTextureView,
          ivBlurCover, loading, loading2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
