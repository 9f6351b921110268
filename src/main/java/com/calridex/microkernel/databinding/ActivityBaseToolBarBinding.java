/*
 * Binds the activity_base_tool_bar layout, a LinearLayout root with seven views. They are an
 * appcompat Toolbar, images with IDs im_toolbar_back and iv_toolbar_right_image, texts with IDs
 * tv_toolbar_right_text and tv_toolbar_title, a divider View, and a ViewFlipper with ID
 * layout_container. The inflate overloads build the tree and hand the root to bind. bind resolves
 * all seven IDs in a fixed order and throws naming the first one that is absent. A successful bind
 * yields an instance with seven non-null final fields plus the root, which getRoot returns.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityBaseToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imToolbarBack;

  @NonNull
  public final ImageView ivToolbarRightImage;

  @NonNull
  public final ViewFlipper layoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityBaseToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imToolbarBack, @NonNull ImageView ivToolbarRightImage,
      @NonNull ViewFlipper layoutContainer, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull TextView tvToolbarRightText,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imToolbarBack = imToolbarBack;
    this.ivToolbarRightImage = ivToolbarRightImage;
    this.layoutContainer = layoutContainer;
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
  public static ActivityBaseToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the layout's own root. The later
    // addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseToolBarBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so if both im_toolbar_back and toolbar are missing, the
      // exception names im_toolbar_back.
      id = R.id.im_toolbar_back;
      ImageView imToolbarBack = rootView.findViewById(id);
      if (imToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right_image;
      ImageView ivToolbarRightImage = rootView.findViewById(id);
      if (ivToolbarRightImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ViewFlipper layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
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

      // The cast requires a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new ActivityBaseToolBarBinding((LinearLayout) rootView, imToolbarBack,
          ivToolbarRightImage, layoutContainer, toolbar, toolbarDivider, tvToolbarRightText,
          tvToolbarTitle);
    }
    // Turns the last assigned ID into its package:type/entry name so the failure identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
