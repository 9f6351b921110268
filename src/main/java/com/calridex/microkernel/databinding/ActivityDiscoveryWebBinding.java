/*
 * Binds the discovery web screen: a LinearLayout root holding a toolbar with back, close, title
 * and right-side image and text views, a divider, and a content FrameLayout. inflate builds
 * R.layout.activity_discovery_web and passes the root to bind, which finds all eight children by
 * ID and stores them in final fields. It throws NullPointerException naming the first child it
 * cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityDiscoveryWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imToolbarBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToolbarRightImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so this field accepts whatever view class the layout uses for the
   * divider.
   */
  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityDiscoveryWebBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imToolbarBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivToolbarRightImage,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider,
      @NonNull TextView tvToolbarRightText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imToolbarBack = imToolbarBack;
    this.ivClose = ivClose;
    this.ivToolbarRightImage = ivToolbarRightImage;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvToolbarRightText = tvToolbarRightText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value the new root. With attachToParent set, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_discovery_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryWebBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree, so children nested inside the toolbar are found
    // from the root as well.
    missingId: {
      // Checks go in this order and stop at the first null; with both iv_close and
      // tv_toolbar_title absent, only iv_close is reported.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.im_toolbar_back;
      ImageView imToolbarBack = rootView.findViewById(id);
      if (imToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_image;
      ImageView ivToolbarRightImage = rootView.findViewById(id);
      if (ivToolbarRightImage == null) {
        break missingId;
      }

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

      // Every lookup succeeded. The LinearLayout cast throws ClassCastException if the tree was
      // built from a layout with another root type.
      return new ActivityDiscoveryWebBinding((LinearLayout) rootView, flContent, imToolbarBack,
          ivClose, ivToolbarRightImage, toolbar, toolbarDivider, tvToolbarRightText, tvToolbarTitle);
    }
    // id holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
