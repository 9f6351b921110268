/*
 * Binds the controller layout, rooted at a FrameLayout, to nine typed fields. These are a bottom
 * container, a SeekBar, a thumbnail, a play button, an SVGA animation view for loading, and an
 * error panel with its icon, text and countdown text. Both inflate overloads defer to bind, which
 * looks the nine children up one by one in a fixed order. bind stops at the first child that is
 * missing and throws with its resource name. Callers read the public fields directly, and nothing
 * reassigns them after construction.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout flErrorView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivThumb;

  /**
   * findViewById returns a generic type that is cast to SVGAImageView on assignment in bind. A
   * view with ID loading of any other class therefore throws ClassCastException there.
   */
  @NonNull
  public final SVGAImageView loading;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorTimeCountDown;

  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ConstraintLayout flErrorView,
      @NonNull ImageView ivError, @NonNull ImageView ivThumb, @NonNull SVGAImageView loading,
      @NonNull ImageView playBtn, @NonNull SeekBar seekBar, @NonNull TextView tvError,
      @NonNull TextView tvErrorTimeCountDown) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.flErrorView = flErrorView;
    this.ivError = ivError;
    this.ivThumb = ivThumb;
    this.loading = loading;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.tvError = tvError;
    this.tvErrorTimeCountDown = tvErrorTimeCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attachment happens only through
    // addView, which dereferences parent.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, bottom_container first and tv_error_time_count_down last. If
    // iv_thumb and play_btn are both absent, id stops at iv_thumb and the later lookups never run.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_error_view;
      ConstraintLayout flErrorView = rootView.findViewById(R.id.fl_error_view);
      if (flErrorView == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(R.id.iv_error);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(R.id.iv_thumb);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.loading;
      SVGAImageView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_time_count_down;
      TextView tvErrorTimeCountDown = rootView.findViewById(R.id.tv_error_time_count_down);
      if (tvErrorTimeCountDown == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root itself is cast to FrameLayout,
      // which throws ClassCastException if the layout's root is another type.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, bottomContainer, flErrorView, ivError, ivThumb, loading, playBtn, seekBar, tvError, tvErrorTimeCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
