/*
 * Builds and holds the views of the recent_picture_popup layout: one ImageView under a
 * LinearLayout root. inflate creates the tree, adds it to parent only when asked, and passes it to
 * bind. bind finds the image by id and returns a holder, or throws a NullPointerException naming
 * iv_picture when the tree lacks it.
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

public final class RecentPicturePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from the iv_picture lookup, so the view with that id must be an ImageView.
   */
  @NonNull
  public final ImageView ivPicture;

  private RecentPicturePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPicturePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPicturePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.recent_picture_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPicturePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This one lookup still uses the labelled block, so the shared error path below reads the id
      // from the variable.
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RecentPicturePopupBinding((LinearLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
