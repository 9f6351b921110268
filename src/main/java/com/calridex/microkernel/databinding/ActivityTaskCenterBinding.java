/*
 * Holds typed references to the views of the task center layout, whose root is a
 * SmartRefreshLayout, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each required child id in a fixed order and passes the results to the
 * private constructor. A lookup that returns null ends the sequence with a NullPointerException
 * that names the resource, so a binding exists only once every required view was found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the same object
 * that the refreshLayout field holds.
 */
public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clTaskOnce;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final RoundedImageView ivSignReward;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so the layout's
   * root element is itself the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EpoxyRecyclerView rvSign;

  @NonNull
  public final EpoxyRecyclerView rvTask;

  @NonNull
  public final EpoxyRecyclerView rvTaskOnce;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMyPointTitle;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvSignNow;

  @NonNull
  public final TextView tvTaskOnceTitle;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and does no null checks of its own, because bind has already
   * rejected any missing view.
   */
  private ActivityTaskCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clSign, @NonNull ConstraintLayout clTask,
      @NonNull ConstraintLayout clTaskOnce, @NonNull ImageView ivBack, @NonNull ImageView ivExchange,
      @NonNull RoundedImageView ivSignReward, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EpoxyRecyclerView rvSign,
      @NonNull EpoxyRecyclerView rvTask, @NonNull EpoxyRecyclerView rvTaskOnce,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvDesc,
      @NonNull TextView tvMyPointTitle, @NonNull TextView tvMyPoints, @NonNull TextView tvSignNow,
      @NonNull TextView tvTaskOnceTitle, @NonNull TextView tvTaskTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSign = clSign;
    this.clTask = clTask;
    this.clTaskOnce = clTaskOnce;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivSignReward = ivSignReward;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvSign = rvSign;
    this.rvTask = rvTask;
    this.rvTaskOnce = rvTaskOnce;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvDesc = tvDesc;
    this.tvMyPointTitle = tvMyPointTitle;
    this.tvMyPoints = tvMyPoints;
    this.tvSignNow = tvSignNow;
    this.tvTaskOnceTitle = tvTaskOnceTitle;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * params by a container.
   */
  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout's own root rather than the parent, which bind needs to cast and search; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields, so when several views are missing, the first in
   * that order is the one reported.
   */
  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The last statement of this labeled block returns, so control only falls past it through a
    // break, which means some lookup failed.
    missingId: {
      id = R.id.clSign;
      ConstraintLayout clSign = rootView.findViewById(id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.clTask;
      ConstraintLayout clTask = rootView.findViewById(id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.clTaskOnce;
      ConstraintLayout clTaskOnce = rootView.findViewById(id);
      if (clTaskOnce == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivSignReward;
      RoundedImageView ivSignReward = rootView.findViewById(id);
      if (ivSignReward == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, and a root of any other type fails with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvSign;
      EpoxyRecyclerView rvSign = rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rvTask;
      EpoxyRecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.rvTaskOnce;
      EpoxyRecyclerView rvTaskOnce = rootView.findViewById(id);
      if (rvTaskOnce == null) {
        break missingId;
      }

      // The layout id statusbar_placeholder is exposed as the field statusbarPlaceholder.
      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMyPointTitle;
      TextView tvMyPointTitle = rootView.findViewById(id);
      if (tvMyPointTitle == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = rootView.findViewById(id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvSignNow;
      TextView tvSignNow = rootView.findViewById(id);
      if (tvSignNow == null) {
        break missingId;
      }

      id = R.id.tvTaskOnceTitle;
      TextView tvTaskOnceTitle = rootView.findViewById(id);
      if (tvTaskOnceTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView again for the private root field, so it and refreshLayout end up as the
      // same object.
      return new ActivityTaskCenterBinding((SmartRefreshLayout) rootView, clSign, clTask,
          clTaskOnce, ivBack, ivExchange, ivSignReward, nestedScrollView, refreshLayout, rvSign,
          rvTask, rvTaskOnce, statusbarPlaceholder, tvDesc, tvMyPointTitle, tvMyPoints, tvSignNow,
          tvTaskOnceTitle, tvTaskTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // failed lookup of R.id.tvTitle gives a name ending in id/tvTitle, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: either every view is present or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
