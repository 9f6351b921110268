/*
 * Binds the item_verification_code_view layout, a LinearLayout root holding a ClearWriteEditText
 * and an ImageView. Both are found by id in bind, which every inflate path ends in. Binding fails
 * with a NullPointerException naming the absent id if either view is missing.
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
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ItemVerificationCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText cetImageCode;

  @NonNull
  public final ImageView ivImageCode;

  private ItemVerificationCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetImageCode, @NonNull ImageView ivImageCode) {
    this.rootView = rootView;
    this.cetImageCode = cetImageCode;
    this.ivImageCode = ivImageCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, not the parent, while still using the
    // parent's layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_verification_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationCodeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.cet_image_code;
      ClearWriteEditText cetImageCode = rootView.findViewById(id);
      if (cetImageCode == null) {
        break missingId;
      }

      id = R.id.iv_image_code;
      ImageView ivImageCode = rootView.findViewById(id);
      if (ivImageCode == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemVerificationCodeViewBinding((LinearLayout) rootView, cetImageCode,
          ivImageCode);
    }
    // The edit text is looked up first, so if both views are absent, only cet_image_code is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
