/*
 * Gives typed access to the interactive-message list item: a FrameLayout root holding a
 * ConstraintLayout card with a Barrier, a portrait, an icon, a play icon, a right-hand image and
 * four text views. Both inflate overloads inflate the layout, optionally add the root to a parent,
 * and hand it to bind. bind resolves the ten children by id in declaration order and stops at the
 * first failure. An instance is therefore built only when all ten are present, and a missing one
 * produces a NullPointerException with that view's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ItemInteractiveMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier is a View subclass, so findViewById returns it like any other child
   * and its absence fails bind the same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Two different image view classes are used: ivPortrait is a RoundImageView, while ivRightImage
   * below is a RoundedImageView from another package. A view of the wrong class under either id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final RoundedImageView ivRightImage;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemInteractiveMessageBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivPortrait, @NonNull RoundedImageView ivRightImage,
      @NonNull TextView tvActionTitle, @NonNull TextView tvContent, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivPortrait = ivPortrait;
    this.ivRightImage = ivRightImage;
    this.tvActionTitle = tvActionTitle;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the FrameLayout item root. With attachToParent true,
    // the root is added to parent just below, which then must be non-null.
    View root = inflater.inflate(R.layout.item_interactive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is barrier, cl_container, iv_icon, iv_play, iv_portrait, iv_right_image,
      // tv_action_title, tv_content, tv_nickname, tv_time. If iv_play and tv_time are both
      // missing, the block is left at the fourth lookup with id equal to R.id.iv_play, and the
      // last six views are never searched.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      RoundedImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root itself must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new ItemInteractiveMessageBinding((FrameLayout) rootView, barrier, clContainer, ivIcon,
          ivPlay, ivPortrait, ivRightImage, tvActionTitle, tvContent, tvNickname, tvTime);
    }
    // Reached only by a break, so id is the first missing view. getResourceName turns it into a
    // package:id/entry name, e.g. one ending in id/iv_play, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
