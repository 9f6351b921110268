/*
 * Binds the photo delete layout, whose whole tree is a single PhotoView, so the root and
 * ivPhotoView are the same object. bind does no id lookups: it rejects a null root and casts it.
 * inflate feeds bind a freshly inflated tree.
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

public final class ActivityPhotoDeleteBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  private ActivityPhotoDeleteBinding(@NonNull PhotoView rootView, @NonNull PhotoView ivPhotoView) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDeleteBinding bind(@NonNull View rootView) {
    // With no findViewById call, this is the only null guard. A root that is not a PhotoView
    // instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhotoView ivPhotoView = (PhotoView) rootView;

    return new ActivityPhotoDeleteBinding((PhotoView) rootView, ivPhotoView);
  }
}
