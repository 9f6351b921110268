/*
 * Binds the cover selection layout. Both inflate overloads inflate
 * R.layout.fragment_sv_select_cover without attaching, optionally add the root to the parent, and
 * call bind. bind looks up six views by id in field order and fails on the first one it cannot
 * find. The resulting instance keeps final references to the ConstraintLayout root and those six
 * views, and never refreshes them.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.FrameListView;

public final class FragmentSvSelectCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameListView frameListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvTitle;

  private FragmentSvSelectCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameListView frameListView, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull TextView tvFinish, @NonNull TextView tvSubTitle1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameListView = frameListView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvFinish = tvFinish;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvSelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * getRoot still returns the inflated layout root, not the parent.
   */
  @NonNull
  public static FragmentSvSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sv_select_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first, so breaking out of missingId on a null result leaves that id
   * for the error message. The root is cast to ConstraintLayout only after all six lookups
   * succeed, so a wrong root type surfaces as ClassCastException rather than as a missing view.
   */
  @NonNull
  public static FragmentSvSelectCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameListView;
      FrameListView frameListView = rootView.findViewById(id);
      if (frameListView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSvSelectCoverBinding((ConstraintLayout) rootView, frameListView, ivBack,
          ivCover, tvFinish, tvSubTitle1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
