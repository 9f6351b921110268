/*
 * Holds typed references to the views of the item_dynamic_footer_3_1 layout, so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view already inflated from that
 * layout. bind checks all twelve child views one by one and either builds the binding or throws,
 * so a returned instance never holds a null field. getRoot then hands back the top-level
 * ConstraintLayout.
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

public final class ItemDynamicFooter31Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicLike;

  @NonNull
  public final ImageView ivDynamicReward;

  /**
   * Typed as ConstraintLayout, unlike the same-named field in ItemDynamicFooterBinding. The
   * assignment in bind casts the found view, so if the layout declares another type here, bind
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout llDynamicComment;

  @NonNull
  public final LinearLayout llDynamicDesc;

  @NonNull
  public final ConstraintLayout llDynamicLike;

  @NonNull
  public final ConstraintLayout llDynamicReward;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicLike;

  @NonNull
  public final TextView tvDynamicLocation;

  @NonNull
  public final TextView tvDynamicReward;

  @NonNull
  public final TextView tvSayHi;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private ItemDynamicFooter31Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicLike,
      @NonNull ImageView ivDynamicReward, @NonNull ConstraintLayout llDynamicComment,
      @NonNull LinearLayout llDynamicDesc, @NonNull ConstraintLayout llDynamicLike,
      @NonNull ConstraintLayout llDynamicReward, @NonNull TextView tvDynamicComment,
      @NonNull TextView tvDynamicLike, @NonNull TextView tvDynamicLocation,
      @NonNull TextView tvDynamicReward, @NonNull TextView tvSayHi) {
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
    this.tvDynamicLocation = tvDynamicLocation;
    this.tvDynamicReward = tvDynamicReward;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFooter31Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFooter31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attachment is
    // always false here and is done by hand below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_dynamic_footer_3_1, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFooter31Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below; reaching the return means
    // all twelve views were found.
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
      ConstraintLayout llDynamicComment = rootView.findViewById(id);
      if (llDynamicComment == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_desc;
      LinearLayout llDynamicDesc = rootView.findViewById(id);
      if (llDynamicDesc == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_like;
      ConstraintLayout llDynamicLike = rootView.findViewById(id);
      if (llDynamicLike == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_reward;
      ConstraintLayout llDynamicReward = rootView.findViewById(id);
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

      id = R.id.tv_dynamic_location;
      TextView tvDynamicLocation = rootView.findViewById(id);
      if (tvDynamicLocation == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_reward;
      TextView tvDynamicReward = rootView.findViewById(id);
      if (tvDynamicReward == null) {
        break missingId;
      }

      id = R.id.tv_say_hi;
      TextView tvSayHi = rootView.findViewById(id);
      if (tvSayHi == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new ItemDynamicFooter31Binding((ConstraintLayout) rootView, ivDynamicComment,
          ivDynamicLike, ivDynamicReward, llDynamicComment, llDynamicDesc, llDynamicLike,
          llDynamicReward, tvDynamicComment, tvDynamicLike, tvDynamicLocation, tvDynamicReward,
          tvSayHi);
    }
    // Example: if iv_dynamic_comment and iv_dynamic_like are found but iv_dynamic_reward is not,
    // id still holds R.id.iv_dynamic_reward. getResourceName then turns it into a string of the
    // form package:id/iv_dynamic_reward for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
