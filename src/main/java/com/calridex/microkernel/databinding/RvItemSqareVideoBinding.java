/*
 * Binds the rv_item_sqare_video layout: a ConstraintLayout with a RoundedImageView cover, an
 * ivCoverForeground view and an ivPlay image. Both inflate overloads end in bind, which looks up
 * ivCover, ivCoverForeground and ivPlay in that order. It stops at the first missing one with a
 * NullPointerException naming its ID, and otherwise builds the holder with the root.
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
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class RvItemSqareVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Typed as plain View, so unlike ivCover any view class with this ID passes the lookup.
   */
  @NonNull
  public final View ivCoverForeground;

  @NonNull
  public final ImageView ivPlay;

  private RvItemSqareVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull View ivCoverForeground,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverForeground = ivCoverForeground;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSqareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSqareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_sqare_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSqareVideoBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The generic findViewById result is cast to RoundedImageView on assignment, so a view of
      // another class under R.id.ivCover throws ClassCastException rather than being reported as
      // missing.
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverForeground;
      View ivCoverForeground = rootView.findViewById(id);
      if (ivCoverForeground == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new RvItemSqareVideoBinding((ConstraintLayout) rootView, ivCover, ivCoverForeground,
          ivPlay);
    }
    // Reached only through a break, so id is the ID just looked up; with ivPlay absent, the
    // message carries the resource name of R.id.ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
