/*
 * Gives typed access to the root ConstraintLayout, the rounded cover image and the title text of
 * the item_micro_search_short_video_item layout, using the same two ids as the big short-video
 * item. The inflate overloads build the tree and hand it to bind. bind resolves the cover first
 * and then the title, throwing on the first one not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemMicroSearchShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final TextView tvSvTitle;

  private ItemMicroSearchShortVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivVideoCover, @NonNull TextView tvSvTitle) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvSvTitle = tvSvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroSearchShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSearchShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_micro_search_short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSearchShortVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      // The lookup covers rootView itself and all its descendants, so nesting depth inside the
      // layout does not matter.
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_sv_title;
      TextView tvSvTitle = rootView.findViewById(id);
      if (tvSvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemMicroSearchShortVideoItemBinding((ConstraintLayout) rootView, ivVideoCover,
          tvSvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
