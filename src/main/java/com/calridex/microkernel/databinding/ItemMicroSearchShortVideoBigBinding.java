/*
 * Gives typed access to the root ConstraintLayout, the rounded cover image and the title text of
 * the item_micro_search_short_video_big layout. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order and throws on the first one
 * that is absent. getRoot returns the root that bind received.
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

public final class ItemMicroSearchShortVideoBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final TextView tvSvTitle;

  private ItemMicroSearchShortVideoBigBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMicroSearchShortVideoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSearchShortVideoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the new root; attaching is done
    // separately below. When attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_micro_search_short_video_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSearchShortVideoBigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_sv_title;
      TextView tvSvTitle = rootView.findViewById(id);
      if (tvSvTitle == null) {
        break missingId;
      }

      return new ItemMicroSearchShortVideoBigBinding((ConstraintLayout) rootView, ivVideoCover,
          tvSvTitle);
    }
    // If the cover is found but the title is not, id still holds R.id.tv_sv_title, so the message
    // names the title in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
