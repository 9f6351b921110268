/*
 * Gives typed access to the two image views of the sticker_options_item layout, whose root is a
 * LinearLayout. Either inflate overload hands the new root to bind. bind resolves both images by
 * ID and only then builds the binding, so a missing view surfaces as an exception rather than a
 * null field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class StickerOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final ImageView ivStickerOptionsIcon;

  private StickerOptionsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectFlag,
      @NonNull ImageView ivStickerOptionsIcon) {
    this.rootView = rootView;
    this.ivSelectFlag = ivSelectFlag;
    this.ivStickerOptionsIcon = ivStickerOptionsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.sticker_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerOptionsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id keeps the last ID tried. For example, if iv_select_flag is absent, the second
    // lookup never runs and that ID is the one reported.
    missingId: {
      id = R.id.iv_select_flag;
      ImageView ivSelectFlag = rootView.findViewById(id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.iv_sticker_options_icon;
      ImageView ivStickerOptionsIcon = rootView.findViewById(id);
      if (ivStickerOptionsIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new StickerOptionsItemBinding((LinearLayout) rootView, ivSelectFlag,
          ivStickerOptionsIcon);
    }
    // The ID becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
