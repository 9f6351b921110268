/*
 * Maps the activity_interactive_message layout onto typed fields named for a toolbar with its back
 * icon, title, right text and divider, a title row with an arrow, two EpoxyRecyclerViews and a
 * shade view. inflate builds the tree and hands its root to bind. bind looks up the ten ids in
 * declaration order and either returns a binding holding all of them or throws, naming the first
 * id it failed to find. The fields are final and set once, in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ActivityInteractiveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imToolbarBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * recyclerView and rvFilterSelect share a type, so only their ids tell them apart; swapping
   * R.id.recycler_view and R.id.rv_filter_select in bind would still compile.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EpoxyRecyclerView rvFilterSelect;

  /**
   * Typed as plain View, so any widget class under shade_view satisfies the lookup.
   */
  @NonNull
  public final View shadeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private; bind is its only caller, so every argument has passed a null check.
   */
  private ActivityInteractiveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imToolbarBack, @NonNull ImageView ivArrow, @NonNull LinearLayout llTitle,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EpoxyRecyclerView rvFilterSelect,
      @NonNull View shadeView, @NonNull Toolbar toolbar, @NonNull View toolbarDivider,
      @NonNull TextView tvToolbarRightText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imToolbarBack = imToolbarBack;
    this.ivArrow = ivArrow;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rvFilterSelect = rvFilterSelect;
    this.shadeView = shadeView;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvToolbarRightText = tvToolbarRightText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the inflated root; with true it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_interactive_message, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.im_toolbar_back;
      ImageView imToolbarBack = rootView.findViewById(id);
      if (imToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_filter_select;
      EpoxyRecyclerView rvFilterSelect = rootView.findViewById(id);
      if (rvFilterSelect == null) {
        break missingId;
      }

      id = R.id.shade_view;
      View shadeView = rootView.findViewById(id);
      if (shadeView == null) {
        break missingId;
      }

      // The field is the androidx Toolbar, so a platform Toolbar under this id fails the
      // assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = rootView.findViewById(id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right_text;
      TextView tvToolbarRightText = rootView.findViewById(id);
      if (tvToolbarRightText == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException instead of
      // the missing-view exception.
      return new ActivityInteractiveMessageBinding((ConstraintLayout) rootView, imToolbarBack,
          ivArrow, llTitle, recyclerView, rvFilterSelect, shadeView, toolbar, toolbarDivider,
          tvToolbarRightText, tvToolbarTitle);
    }
    // id is the failed lookup: if toolbar is absent, the message names R.id.toolbar, and
    // toolbar_divider and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
