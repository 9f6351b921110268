/*
 * Gives typed access to the commom_dialog_base_ver_3 layout. It holds a LinearLayout root with
 * title and content TextViews, a LinearLayout content container, negative and positive actions
 * held as TextViews, and two ImageViews, imageView and ivClose. inflate builds the tree, and bind
 * resolves the seven children in order. bind returns the binding only when every child is found.
 * Several IDs match those used by CommomDialogBaseBinding, but each binding searches only under
 * its own root.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class CommomDialogBaseVer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a TextView here, unlike the Button under the same ID in CommomDialogBaseBinding. Code
   * shared between the two bindings must treat it as a TextView.
   */
  @NonNull
  public final TextView dialogBtnNegative;

  @NonNull
  public final TextView dialogBtnPositive;

  /**
   * This is a LinearLayout in this layout, though the same ID is a RelativeLayout in
   * CommomDialogBaseBinding.
   */
  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  private CommomDialogBaseVer3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull LinearLayout dialogContentContainer, @NonNull TextView dialogTvContent,
      @NonNull TextView dialogTvTitle, @NonNull ImageView imageView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomDialogBaseVer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomDialogBaseVer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment. A non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.commom_dialog_base_ver_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomDialogBaseVer3Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error path below.
    int id;
    missingId: {
      // Lookups run in field order. The first null result stops the chain, and its ID is reported.
      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = rootView.findViewById(id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      TextView dialogBtnPositive = rootView.findViewById(id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = rootView.findViewById(id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = rootView.findViewById(id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast requires a LinearLayout, or it throws
      // ClassCastException.
      return new CommomDialogBaseVer3Binding((LinearLayout) rootView, dialogBtnNegative,
          dialogBtnPositive, dialogContentContainer, dialogTvContent, dialogTvTitle, imageView,
          ivClose);
    }
    // getResourceName expands the failing ID into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
