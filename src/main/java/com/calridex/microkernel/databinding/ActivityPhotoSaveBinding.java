/*
 * Binds the photo save layout, whose tree is one PhotoView serving as both the root and
 * ivPhotoView. inflate creates it from the layout and passes it to bind, which checks only for
 * null and the root's type instead of looking up children by id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.photoview.PhotoView;

public final class ActivityPhotoSaveBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  private ActivityPhotoSaveBinding(@NonNull PhotoView rootView, @NonNull PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole binding step. A root of another view class throws
    // ClassCastException here, and no missing-id error can occur.
    PhotoView ivPhotoView = (PhotoView) rootView;

    return new ActivityPhotoSaveBinding((PhotoView) rootView, ivPhotoView);
  }
}
