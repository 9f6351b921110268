/*
 * Gives typed access to the twelve child views of the view_dynamic_detail_bottom layout, whose
 * root is a LinearLayout. Both inflate overloads pass the new root to bind. bind resolves the
 * children in a fixed order and builds the binding through the private constructor only when all
 * of them are present. The public fields are final and set once, so a binding keeps the same view
 * references for its whole life.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ViewDynamicDetailBottomBinding implements ViewBinding {
  /**
   * The root passed to bind, which getRoot returns as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentInput;

  /**
   * Must be an ImageFilterView from the ConstraintLayout utils package; bind assigns the found
   * view to this type.
   */
  @NonNull
  public final ImageFilterView ivCommentInput;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicLike;

  @NonNull
  public final ImageView ivDynamicReward;

  @NonNull
  public final LinearLayout llDynamicComment;

  @NonNull
  public final LinearLayout llDynamicLike;

  @NonNull
  public final LinearLayout llDynamicReward;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicLike;

  @NonNull
  public final TextView tvDynamicReward;

  private ViewDynamicDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommentInput, @NonNull ImageFilterView ivCommentInput,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicLike,
      @NonNull ImageView ivDynamicReward, @NonNull LinearLayout llDynamicComment,
      @NonNull LinearLayout llDynamicLike, @NonNull LinearLayout llDynamicReward,
      @NonNull TextView tvCommentInput, @NonNull TextView tvDynamicComment,
      @NonNull TextView tvDynamicLike, @NonNull TextView tvDynamicReward) {
    this.rootView = rootView;
    this.clCommentInput = clCommentInput;
    this.ivCommentInput = ivCommentInput;
    this.ivDynamicComment = ivDynamicComment;
    this.ivDynamicLike = ivDynamicLike;
    this.ivDynamicReward = ivDynamicReward;
    this.llDynamicComment = llDynamicComment;
    this.llDynamicLike = llDynamicLike;
    this.llDynamicReward = llDynamicReward;
    this.tvCommentInput = tvCommentInput;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicLike = tvDynamicLike;
    this.tvDynamicReward = tvDynamicReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that a non-null parent only provides layout params; attaching happens
    // through addView. That call throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.view_dynamic_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the view that is
    // absent. The lookup order decides which ID is named when several are missing. For example,
    // with both cl_comment_input and tv_dynamic_reward absent, cl_comment_input is reported,
    // because it is looked up first.
    missingId: {
      id = R.id.cl_comment_input;
      // findViewById also matches the root itself. The view found with this ID must be a
      // ConstraintLayout, or the assignment throws ClassCastException.
      ConstraintLayout clCommentInput = rootView.findViewById(id);
      if (clCommentInput == null) {
        break missingId;
      }

      id = R.id.iv_comment_input;
      ImageFilterView ivCommentInput = rootView.findViewById(id);
      if (ivCommentInput == null) {
        break missingId;
      }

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
      // The three LinearLayout containers are fetched after the image views; this only affects
      // which ID a failure names.
      LinearLayout llDynamicComment = rootView.findViewById(id);
      if (llDynamicComment == null) {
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

      id = R.id.tv_comment_input;
      TextView tvCommentInput = rootView.findViewById(id);
      if (tvCommentInput == null) {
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

      // Reached only when all twelve views were found. The cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new ViewDynamicDetailBottomBinding((LinearLayout) rootView, clCommentInput,
          ivCommentInput, ivDynamicComment, ivDynamicLike, ivDynamicReward, llDynamicComment,
          llDynamicLike, llDynamicReward, tvCommentInput, tvDynamicComment, tvDynamicLike,
          tvDynamicReward);
    }
    // Resolves the failed numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
