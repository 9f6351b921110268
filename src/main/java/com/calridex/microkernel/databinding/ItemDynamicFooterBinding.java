/*
 * Gives typed access to the child views of the item_dynamic_footer layout. Both inflate methods
 * inflate that layout and pass the result to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up eleven views in a fixed order, stops at the first missing one and
 * throws with its resource name, so any instance it returns has every field set. The root is
 * exposed through getRoot as a ConstraintLayout.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemDynamicFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicLike;

  @NonNull
  public final ImageView ivDynamicReward;

  /**
   * Here the comment, desc, like and reward containers are all LinearLayout. bind casts each found
   * view to that type, so changing one of them in the layout to another type without changing this
   * field throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llDynamicComment;

  @NonNull
  public final LinearLayout llDynamicDesc;

  @NonNull
  public final LinearLayout llDynamicLike;

  @NonNull
  public final LinearLayout llDynamicReward;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicLike;

  @NonNull
  public final TextView tvDynamicReward;

  /**
   * In this layout the location text is found at tv_location_footer, not at tv_dynamic_location as
   * in ItemDynamicFooter31Binding.
   */
  @NonNull
  public final TextView tvLocationFooter;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ItemDynamicFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicLike,
      @NonNull ImageView ivDynamicReward, @NonNull LinearLayout llDynamicComment,
      @NonNull LinearLayout llDynamicDesc, @NonNull LinearLayout llDynamicLike,
      @NonNull LinearLayout llDynamicReward, @NonNull TextView tvDynamicComment,
      @NonNull TextView tvDynamicLike, @NonNull TextView tvDynamicReward,
      @NonNull TextView tvLocationFooter) {
    this.rootView = rootView;
    this.ivDynamicComment = ivDynamicComment;
    this.ivDynamicLike = ivDynamicLike;
    this.ivDynamicReward = ivDynamicReward;
    this.llDynamicComment = llDynamicComment;
    this.llDynamicDesc = llDynamicDesc;
    this.llDynamicLike = llDynamicLike;
    this.llDynamicReward = llDynamicReward;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicLike = tvDynamicLike;
    this.tvDynamicReward = tvDynamicReward;
    this.tvLocationFooter = tvLocationFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without parent layout params; the caller has to add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root, which is what bind
    // needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_dynamic_footer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order listed, so when several views are missing, only the first one
    // checked is reported.
    missingId: {
      id = R.id.iv_dynamic_comment;
      ImageView ivDynamicComment = rootView.findViewById(id);
      if (ivDynamicComment == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_like;
      ImageView ivDynamicLike = rootView.findViewById(id);
      if (ivDynamicLike == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_reward;
      ImageView ivDynamicReward = rootView.findViewById(id);
      if (ivDynamicReward == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_comment;
      LinearLayout llDynamicComment = rootView.findViewById(id);
      if (llDynamicComment == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_desc;
      LinearLayout llDynamicDesc = rootView.findViewById(id);
      if (llDynamicDesc == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_like;
      LinearLayout llDynamicLike = rootView.findViewById(id);
      if (llDynamicLike == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_reward;
      LinearLayout llDynamicReward = rootView.findViewById(id);
      if (llDynamicReward == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_comment;
      TextView tvDynamicComment = rootView.findViewById(id);
      if (tvDynamicComment == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_like;
      TextView tvDynamicLike = rootView.findViewById(id);
      if (tvDynamicLike == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_reward;
      TextView tvDynamicReward = rootView.findViewById(id);
      if (tvDynamicReward == null) {
        break missingId;
      }

      id = R.id.tv_location_footer;
      TextView tvLocationFooter = rootView.findViewById(id);
      if (tvLocationFooter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root throws
      // ClassCastException.
      return new ItemDynamicFooterBinding((ConstraintLayout) rootView, ivDynamicComment,
          ivDynamicLike, ivDynamicReward, llDynamicComment, llDynamicDesc, llDynamicLike,
          llDynamicReward, tvDynamicComment, tvDynamicLike, tvDynamicReward, tvLocationFooter);
    }
    // For example, a layout lacking only tv_location_footer runs through ten successful lookups
    // and leaves id at R.id.tv_location_footer. The result is a message ending in
    // id/tv_location_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
