/*
 * Wraps the activity_system_notice_web layout, giving typed access to its toolbar parts and its
 * WebView. Inflating and binding are split: inflate builds the view tree and hands the root to
 * bind, while bind alone serves a root inflated elsewhere. bind resolves seven children in a fixed
 * order and stops at the first one that is missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivitySystemNoticeWebBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imToolbarBack;

  @NonNull
  public final ImageView ivToolbarRightImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvToolbarRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView vbWebview;

  /**
   * Only bind calls this constructor, so every field is set once to a view already found under the
   * root.
   */
  private ActivitySystemNoticeWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imToolbarBack, @NonNull ImageView ivToolbarRightImage,
      @NonNull Toolbar toolbar, @NonNull View toolbarDivider, @NonNull TextView tvToolbarRightText,
      @NonNull TextView tvToolbarTitle, @NonNull WebView vbWebview) {
    this.rootView = rootView;
    this.imToolbarBack = imToolbarBack;
    this.ivToolbarRightImage = ivToolbarRightImage;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvToolbarRightText = tvToolbarRightText;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vbWebview = vbWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand for inflating detached; the resulting root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding by hand, keeps the parent's layout params on
    // the root while leaving the attach choice to the caller.
    View root = inflater.inflate(R.layout.activity_system_notice_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup skip the constructor call with a single break. One
    // shared throw after the block then serves all seven views.
    missingId: {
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

      id = R.id.vb_webview;
      WebView vbWebview = rootView.findViewById(id);
      if (vbWebview == null) {
        break missingId;
      }

      // Only a fully resolved set of views gets here. A root that is not a LinearLayout fails at
      // this cast rather than at a lookup.
      return new ActivitySystemNoticeWebBinding((LinearLayout) rootView, imToolbarBack,
          ivToolbarRightImage, toolbar, toolbarDivider, tvToolbarRightText, tvToolbarTitle,
          vbWebview);
    }
    // If, say, only vb_webview is missing, id still equals R.id.vb_webview, and getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
