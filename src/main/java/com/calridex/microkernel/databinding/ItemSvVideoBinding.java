/*
 * Binds the item_sv_video layout, a ConstraintLayout holding a ControllerView plus cover and play
 * images, to typed fields. inflate builds the tree and hands it to bind. bind checks the three
 * children in order and throws, naming the first one that is absent. The root also doubles as the
 * clContainer field.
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
import com.calridex.microkernel.shortvideo.feature.homepage.view.ControllerView;

public final class ItemSvVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child: bind assigns it from the cast rootView, so
   * clContainer and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ControllerView controller;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  private ItemSvVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ControllerView controller,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.controller = controller;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params, and the later addView needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws ClassCastException here
      // rather than the missing-ID exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The view declared under this ID must be a ControllerView or a subclass. Another type fails
      // at the assignment with ClassCastException.
      id = R.id.controller;
      ControllerView controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemSvVideoBinding((ConstraintLayout) rootView, clContainer, controller, ivCover,
          ivPlay);
    }
    // id still holds the last ID searched. If iv_cover is absent, the message reads "Missing
    // required view with ID: " followed by that ID's package:id/iv_cover name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
