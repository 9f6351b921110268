/*
 * Wraps the playback layout, whose root is a RelativeLayout, and holds its progress bar, upload
 * button and video surface as typed fields. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an existing view straight to bind. bind
 * looks up each child by id once and stores the reference, so later access needs no further
 * lookups. A missing child stops construction with a NullPointerException naming that id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final SurfaceView video;

  private ActivityPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button uploadBtn, @NonNull SurfaceView video) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.uploadBtn = uploadBtn;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still saying false lets the inflater build layout params from it
    // without attaching; attaching happens by hand below, and a null parent there makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so if progressBar is found but upload_btn is not, the break
      // leaves id at R.id.upload_btn and the exception names that one.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = rootView.findViewById(R.id.upload_btn);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.video;
      SurfaceView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityPlaybackBinding((RelativeLayout) rootView, progressBar, uploadBtn, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
