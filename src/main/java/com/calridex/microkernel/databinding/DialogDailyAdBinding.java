/*
 * Binds the dialog_daily_ad layout, whose root is a ConstraintLayout, to an image view and a close
 * image. Inflation in either overload ends in bind, which requires both ids to resolve under the
 * root and throws naming the first missing one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogDailyAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  private DialogDailyAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_daily_ad, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachment is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyAdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // imageView is checked before ivClose, so if both are missing the error names imageView.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the LinearLayout dialogs, this cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new DialogDailyAdBinding((ConstraintLayout) rootView, imageView, ivClose);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
