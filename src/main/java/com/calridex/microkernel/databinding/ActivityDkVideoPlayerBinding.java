/*
 * Binds the video player screen: a ConstraintLayout root with a back image, a status bar
 * placeholder and a VideoView from the doikki player library. inflate builds
 * R.layout.activity_dk_video_player and hands the root to bind, which looks up the three children
 * by ID and throws NullPointerException naming the first one absent.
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

import com.githang.statusbar.StatusBarView;
import com.calridex.microkernel.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityDkVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarView statusbarPlaceholder;

  @NonNull
  public final VideoView videoView;

  private ActivityDkVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull StatusBarView statusbarPlaceholder,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so this call returns the new root; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_dk_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_back is checked first, so if it and video_view were both missing only iv_back would be
      // named.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarView statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityDkVideoPlayerBinding((ConstraintLayout) rootView, ivBack,
          statusbarPlaceholder, videoView);
    }
    // id still holds the failed lookup's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
