/*
 * Binds the item_last_app_message layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two ImageViews and three TextViews. inflate builds the tree from the layout
 * resource and defers to bind. bind looks up the six children by ID in a fixed order and
 * constructs the binding only when all of them are present; a missing one raises
 * NullPointerException naming it. Fields are final and public, so holders read the views directly
 * and never rerun findViewById.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemLastAppMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container distinct from rootView; some view inside the tree must carry the
   * cl_container ID for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvUnreadDot;

  private ItemLastAppMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivMessageIcon,
      @NonNull ImageView ivMore, @NonNull TextView tvClassifyName, @NonNull TextView tvLastMessage,
      @NonNull TextView tvUnreadDot) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivMessageIcon = ivMessageIcon;
    this.ivMore = ivMore;
    this.tvClassifyName = tvClassifyName;
    this.tvLastMessage = tvLastMessage;
    this.tvUnreadDot = tvUnreadDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to supply layout params; with attachToParent false the root is
   * returned unattached and the caller owns attaching it later, while true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static ItemLastAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastAppMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.cl_container;
      // findViewById searches rootView and all its descendants, so the ID may sit at any depth in
      // the tree.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = rootView.findViewById(id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_unread_dot;
      TextView tvUnreadDot = rootView.findViewById(id);
      if (tvUnreadDot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemLastAppMessageBinding((ConstraintLayout) rootView, clContainer, ivMessageIcon,
          ivMore, tvClassifyName, tvLastMessage, tvUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
