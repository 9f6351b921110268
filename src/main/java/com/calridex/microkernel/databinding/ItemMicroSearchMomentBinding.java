/*
 * Binds item_micro_search_moment, a ConstraintLayout root with ten child views: two FrameLayout
 * containers, an avatar, a video cover, a LinearLayout, a RecyclerView and four TextViews. Each is
 * exposed as a public final field, so callers can fill and toggle them without repeated lookups.
 * Either inflate overload inflates the layout, optionally attaches it, and passes the root to
 * bind. bind resolves the ten IDs in a fixed order and constructs the binding only when none is
 * missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemMicroSearchMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImagesContainer;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llMomentContent;

  /**
   * bind only stores this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImagesCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; its parameter order matches the field order and bind's lookup order.
   */
  private ItemMicroSearchMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImagesContainer, @NonNull FrameLayout flVideoContainer,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivVideoCover,
      @NonNull LinearLayout llMomentContent, @NonNull RecyclerView recyclerImages,
      @NonNull TextView tvContent, @NonNull TextView tvImagesCount, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flImagesContainer = flImagesContainer;
    this.flVideoContainer = flVideoContainer;
    this.ivAvatar = ivAvatar;
    this.ivVideoCover = ivVideoCover;
    this.llMomentContent = llMomentContent;
    this.recyclerImages = recyclerImages;
    this.tvContent = tvContent;
    this.tvImagesCount = tvImagesCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroSearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroSearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params while keeping the
    // layout root as the returned view.
    View root = inflater.inflate(R.layout.item_micro_search_moment, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroSearchMomentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_images_container;
      // All ten lookups run against rootView, so children are found at any depth in its subtree.
      FrameLayout flImagesContainer = rootView.findViewById(id);
      if (flImagesContainer == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        // Example: if fl_images_container exists but fl_video_container does not, id is
        // R.id.fl_video_container when control leaves the block, and the eight later views are
        // skipped.
        break missingId;
      }

      id = R.id.iv_avatar;
      // Cast to RoundedImageView by assignment; a different view class under iv_avatar fails with
      // ClassCastException.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_moment_content;
      LinearLayout llMomentContent = rootView.findViewById(id);
      if (llMomentContent == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      // The same implicit cast applies here: the view under recycler_images must be a
      // RecyclerView.
      RecyclerView recyclerImages = rootView.findViewById(id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_images_count;
      TextView tvImagesCount = rootView.findViewById(id);
      if (tvImagesCount == null) {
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
        // This is the last check; passing it means all ten views were found.
        break missingId;
      }

      // The cast requires the top-level view to be a ConstraintLayout.
      return new ItemMicroSearchMomentBinding((ConstraintLayout) rootView, flImagesContainer,
          flVideoContainer, ivAvatar, ivVideoCover, llMomentContent, recyclerImages, tvContent,
          tvImagesCount, tvNickname, tvTime);
    }
    // id holds the last ID assigned before the break, which is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
