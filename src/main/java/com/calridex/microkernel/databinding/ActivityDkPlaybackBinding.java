/*
 * Binds the playback screen, a ConstraintLayout root with a progress bar, a status bar
 * placeholder, an upload button and an IjkVideoView. inflate builds R.layout.activity_dk_playback
 * and forwards the root to bind. bind resolves the four children by ID into final fields, or
 * throws NullPointerException naming the first missing one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.githang.statusbar.StatusBarView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.videoview.IjkVideoView;

public final class ActivityDkPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusBarView statusbarPlaceholder;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final IjkVideoView videoView;

  private ActivityDkPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull StatusBarView statusbarPlaceholder,
      @NonNull Button uploadBtn, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.uploadBtn = uploadBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is what bind needs, so it is inflated unattached and added to parent only on
    // request; a null parent then throws.
    View root = inflater.inflate(R.layout.activity_dk_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by returning a full binding or by break with id set to the failed
    // lookup.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarView statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Assigning to IjkVideoView casts the result, so a plain view under video_view would throw
      // ClassCastException and never reach the null check.
      IjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityDkPlaybackBinding((ConstraintLayout) rootView, progressBar,
          statusbarPlaceholder, uploadBtn, videoView);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
