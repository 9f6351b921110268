/*
 * Binds the dialog_trends_publish layout, a LinearLayout root with a close image, a header
 * FrameLayout and three LinearLayouts, to final fields. inflate builds the tree and hands it to
 * bind. bind searches for each child by id in field order and constructs the binding only when
 * every lookup succeeds. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogTrendsPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGallery;

  /**
   * Declared as FrameLayout, so the view with id ll_header must be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final LinearLayout llShortVideo;

  @NonNull
  public final LinearLayout llTakePhoto;

  private DialogTrendsPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGallery, @NonNull FrameLayout llHeader,
      @NonNull LinearLayout llShortVideo, @NonNull LinearLayout llTakePhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGallery = llGallery;
    this.llHeader = llHeader;
    this.llShortVideo = llShortVideo;
    this.llTakePhoto = llTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrendsPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrendsPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachment, if requested, is done below through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_trends_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrendsPublishBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its resource name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, and skips the
    // constructor call.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_header;
      FrameLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_short_video;
      LinearLayout llShortVideo = rootView.findViewById(id);
      if (llShortVideo == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = rootView.findViewById(id);
      if (llTakePhoto == null) {
        break missingId;
      }

      // All five children were found. The root must also be a LinearLayout for this cast to
      // succeed.
      return new DialogTrendsPublishBinding((LinearLayout) rootView, ivClose, llGallery, llHeader,
          llShortVideo, llTakePhoto);
    }
    // The resource name makes the message point at the absent view, such as one ending in
    // id/ll_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
