/*
 * Wraps a layout whose root is itself a StickerTextView, and exposes it through both getRoot and
 * overlayTouchView. No child lookup is needed, so bind checks the root for null and casts it. Both
 * fields therefore refer to the same view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.sticker.StickerTextView;

public final class StickerTextViewBinding implements ViewBinding {
  @NonNull
  private final StickerTextView rootView;

  @NonNull
  public final StickerTextView overlayTouchView;

  private StickerTextViewBinding(@NonNull StickerTextView rootView,
      @NonNull StickerTextView overlayTouchView) {
    this.rootView = rootView;
    this.overlayTouchView = overlayTouchView;
  }

  @Override
  @NonNull
  public StickerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerTextViewBinding bind(@NonNull View rootView) {
    // Catches a null root up front, because casting null would succeed and leave the binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    StickerTextView overlayTouchView = (StickerTextView) rootView;

    return new StickerTextViewBinding((StickerTextView) rootView, overlayTouchView);
  }
}
