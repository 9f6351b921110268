/*
 * Exposes the five child views of the item_dynamic_friend_empty layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and hand the root to bind. bind must
 * find every view, or it throws NullPointerException naming the first one missing. getRoot returns
 * the root that was passed in.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ItemDynamicFriendEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type at R.id.divider is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivEmptyImage;

  /**
   * Typed as EpoxyRecyclerView. The assignment in bind casts the found view, so any other type at
   * recycler_view throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyTitle;

  private ItemDynamicFriendEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivEmptyImage, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEmptyImage = ivEmptyImage;
    this.recyclerView = recyclerView;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach, so the returned view
    // is this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_dynamic_friend_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFriendEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast rather than searched, so a
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ItemDynamicFriendEmptyBinding((ConstraintLayout) rootView, divider, ivEmptyImage,
          recyclerView, tvEmptyContent, tvEmptyTitle);
    }
    // If, say, recycler_view is absent, id holds R.id.recycler_view after divider and
    // iv_empty_image were found, and the message ends with id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
