/*
 * Binds the moments_add_header layout: a ConstraintLayout root holding an ImageView and a
 * TextView, with the root also exposed as a field of its own. inflate creates the tree and calls
 * bind. bind finds the two children by id and throws, naming the first one that is absent.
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

public final class MomentsAddHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imTakePhoto;

  @NonNull
  public final TextView tvTime;

  private MomentsAddHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imTakePhoto,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imTakePhoto = imTakePhoto;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only the layout params it can form without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.moments_add_header, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsAddHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // Taken from the root itself, with no lookup. The cast runs before any id check, so a root
      // of another type throws ClassCastException here, ahead of any missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Only two ids are looked up, and if both are absent the error names im_take_photo.
      id = R.id.im_take_photo;
      ImageView imTakePhoto = rootView.findViewById(id);
      if (imTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Passes the root twice: once as the root and once as the constraintLayout field.
      return new MomentsAddHeaderBinding((ConstraintLayout) rootView, constraintLayout, imTakePhoto,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
