/*
 * Binds item_tab, a tab cell whose root is a FrameLayout, to typed references for a DragPointView,
 * a red-dot image, a tab icon, a LinearLayout and a tab label. inflate creates the tree and passes
 * it to bind. bind needs all five children before the private constructor stores them, and it
 * fails on the first one it cannot find. The binding sets no content and holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.DragPointView;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under dpv_num must be a DragPointView or a subclass. Another type fails at the
   * assignment in bind with ClassCastException, not with the missing-ID exception.
   */
  @NonNull
  public final DragPointView dpvNum;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTabImg;

  /**
   * This LinearLayout is looked up by ID and is not the root, so it and getRoot() are separate
   * views.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvTabText;

  private ItemTabBinding(@NonNull FrameLayout rootView, @NonNull DragPointView dpvNum,
      @NonNull ImageView ivRed, @NonNull ImageView ivTabImg, @NonNull LinearLayout llTab,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.dpvNum = dpvNum;
    this.ivRed = ivRed;
    this.ivTabImg = ivTabImg;
    this.llTab = llTab;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tab root is detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. For example, with dpv_num and iv_red found but
    // iv_tab_img missing, id holds R.id.iv_tab_img when control leaves the block.
    missingId: {
      id = R.id.dpv_num;
      DragPointView dpvNum = rootView.findViewById(id);
      if (dpvNum == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_tab_img;
      ImageView ivTabImg = rootView.findViewById(id);
      if (ivTabImg == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children are found, so a different
      // root type throws ClassCastException here.
      return new ItemTabBinding((FrameLayout) rootView, dpvNum, ivRed, ivTabImg, llTab, tvTabText);
    }
    // getResourceName gives package:id/entry text for the missing ID, and throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
