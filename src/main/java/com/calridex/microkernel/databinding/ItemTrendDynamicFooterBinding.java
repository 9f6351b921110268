/*
 * Binds the dynamic-post footer layout, giving typed access to fourteen child views under a
 * ConstraintLayout root: three ImageViews, four LinearLayouts, six TextViews and one plain divider
 * View. The inflate overloads build the layout and forward the root to bind, which resolves each
 * child by id in a fixed order. One missing child stops the lookup and raises a
 * NullPointerException naming that id, so a binding is returned only when all fourteen are
 * present. The binding keeps nothing but these final references.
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

public final class ItemTrendDynamicFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicComment;

  @NonNull
  public final ImageView ivDynamicLike;

  @NonNull
  public final ImageView ivDynamicReward;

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
  public final TextView tvDynamicLocation;

  @NonNull
  public final TextView tvDynamicReward;

  @NonNull
  public final TextView tvDynamicViews;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so a widget of any class under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemTrendDynamicFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicComment, @NonNull ImageView ivDynamicLike,
      @NonNull ImageView ivDynamicReward, @NonNull LinearLayout llDynamicComment,
      @NonNull LinearLayout llDynamicDesc, @NonNull LinearLayout llDynamicLike,
      @NonNull LinearLayout llDynamicReward, @NonNull TextView tvDynamicComment,
      @NonNull TextView tvDynamicLike, @NonNull TextView tvDynamicLocation,
      @NonNull TextView tvDynamicReward, @NonNull TextView tvDynamicViews, @NonNull TextView tvTime,
      @NonNull View viewDivider) {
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
    this.tvDynamicViews = tvDynamicViews;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy, so changes to it affect
    // the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemTrendDynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a non-null parent only provides layout params. Attaching is done after inflation.
    View root = inflater.inflate(R.layout.item_trend_dynamic_footer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendDynamicFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order: images, then LinearLayouts, then text, then the divider.
      // This order decides which id the error names when several are absent.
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

      // ll_dynamic_desc is required like every other child, so a layout without it fails binding
      // here even if the other rows exist.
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

      id = R.id.tv_dynamic_views;
      TextView tvDynamicViews = rootView.findViewById(id);
      if (tvDynamicViews == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The divider is checked last, so a layout missing only view_divider makes thirteen
      // successful lookups before failing.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only after all fourteen lookups pass, so a root of
      // another type fails with ClassCastException instead.
      return new ItemTrendDynamicFooterBinding((ConstraintLayout) rootView, ivDynamicComment,
          ivDynamicLike, ivDynamicReward, llDynamicComment, llDynamicDesc, llDynamicLike,
          llDynamicReward, tvDynamicComment, tvDynamicLike, tvDynamicLocation, tvDynamicReward,
          tvDynamicViews, tvTime, viewDivider);
    }
    // For example, a layout missing tv_dynamic_like and tv_time reports tv_dynamic_like, the
    // earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
