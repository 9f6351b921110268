/*
 * Wraps a layout whose root is itself a StickerImageView, and exposes it through both getRoot and
 * overlayTouchView. The layout has no child views to resolve, so bind only null-checks and casts
 * the root. Both fields therefore always hold the same object.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.sticker.StickerImageView;

public final class StickerImageViewBinding implements ViewBinding {
  @NonNull
  private final StickerImageView rootView;

  @NonNull
  public final StickerImageView overlayTouchView;

  private StickerImageViewBinding(@NonNull StickerImageView rootView,
      @NonNull StickerImageView overlayTouchView) {
    this.rootView = rootView;
    this.overlayTouchView = overlayTouchView;
  }

  @Override
  @NonNull
  public StickerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerImageViewBinding bind(@NonNull View rootView) {
    // A null root must be rejected here, because casting null succeeds in Java and would otherwise
    // end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    StickerImageView overlayTouchView = (StickerImageView) rootView;

    return new StickerImageViewBinding((StickerImageView) rootView, overlayTouchView);
  }
}
