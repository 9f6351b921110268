/*
 * Binds the activity_shop_apply layout, rooted at a FrameLayout, to an inner FrameLayout named
 * content and an ImageView. inflate builds the tree and passes the root to bind. bind looks up
 * both views by ID and throws, naming the first one missing, if either is absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityShopApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBackId;

  private ActivityShopApplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivBackId) {
    this.rootView = rootView;
    this.content = content;
    this.ivBackId = ivBackId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. It is attached by hand when
    // requested and then bound.
    View root = inflater.inflate(R.layout.activity_shop_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If content is missing, id is R.id.content at the throw and iv_back_id is never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; content is a separate FrameLayout found under it by
      // ID.
      return new ActivityShopApplyBinding((FrameLayout) rootView, content, ivBackId);
    }
    // Turns the failing ID into its resource name so the exception says which of the two views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
