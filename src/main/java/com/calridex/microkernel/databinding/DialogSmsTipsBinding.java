/*
 * Binds the dialog_sms_tips layout. inflate builds the view tree, and bind looks up its four child
 * views by id, then stores them with the LinearLayout root in the final fields of a new instance.
 * Construction goes only through bind, so each instance holds non-null views. A missing id ends in
 * an exception that names it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogSmsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final ConstraintLayout dialogClContent;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvTitle;

  private DialogSmsTipsBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnPositive,
      @NonNull ConstraintLayout dialogClContent, @NonNull LinearLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogClContent = dialogClContent;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sms_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its resource name.
    int id;
    // A break from any check jumps past the return to the exception below, with id holding the id
    // of the failed lookup.
    missingId: {
      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = rootView.findViewById(id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_cl_content;
      ConstraintLayout dialogClContent = rootView.findViewById(id);
      if (dialogClContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = rootView.findViewById(id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a view of another
      // type, even when all four ids are found.
      return new DialogSmsTipsBinding((LinearLayout) rootView, dialogBtnPositive, dialogClContent,
          dialogContentContainer, dialogTvTitle);
    }
    // Resolves the failed id into its resource name for the message. For example, the name ends in
    // id/dialog_tv_title when only the title lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
