/*
 * Inflates or wraps the dialog_sms_graphic_code layout and exposes its ten child views, plus the
 * LinearLayout root, as typed final fields. Both inflate overloads end in bind, and bind is the
 * only place an instance is built, because the constructor is private. bind resolves every child
 * by resource id before it constructs anything, so a returned binding never holds a null field. A
 * layout that lacks any of the ids makes bind throw instead. Callers keep the returned object,
 * reach views through its fields, and use getRoot for the view to show or attach.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogSmsGraphicCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final ConstraintLayout dialogClContent;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final View dialogVBtnSeparate;

  @NonNull
  public final EditText etGraphicCode;

  @NonNull
  public final ImageView ivGraphicCode;

  @NonNull
  public final TextView tvRefreshGraphicCode;

  private DialogSmsGraphicCodeBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Button dialogBtnNegative, @NonNull Button dialogBtnPositive,
      @NonNull ConstraintLayout dialogClContent, @NonNull LinearLayout dialogContentContainer,
      @NonNull TextView dialogTvTitle, @NonNull View dialogVBtnSeparate,
      @NonNull EditText etGraphicCode, @NonNull ImageView ivGraphicCode,
      @NonNull TextView tvRefreshGraphicCode) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogClContent = dialogClContent;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogVBtnSeparate = dialogVBtnSeparate;
    this.etGraphicCode = etGraphicCode;
    this.ivGraphicCode = ivGraphicCode;
    this.tvRefreshGraphicCode = tvRefreshGraphicCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogSmsGraphicCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsGraphicCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater still use parent to build the
    // root's layout params, while attaching stays under this method's control. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sms_graphic_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsGraphicCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its resource name.
    int id;
    // The labelled block acts as a single exit. Any break skips the constructor call and falls
    // through to the error path, with id still holding the id that was just looked up.
    missingId: {
      // Lookups run in field order. If two ids are missing, only the first in this sequence
      // (barrier before dialog_btn_negative, and so on) is named in the exception.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = rootView.findViewById(id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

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

      id = R.id.dialog_v_btn_separate;
      View dialogVBtnSeparate = rootView.findViewById(id);
      if (dialogVBtnSeparate == null) {
        break missingId;
      }

      id = R.id.et_graphic_code;
      EditText etGraphicCode = rootView.findViewById(id);
      if (etGraphicCode == null) {
        break missingId;
      }

      id = R.id.iv_graphic_code;
      ImageView ivGraphicCode = rootView.findViewById(id);
      if (ivGraphicCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh_graphic_code;
      TextView tvRefreshGraphicCode = rootView.findViewById(id);
      if (tvRefreshGraphicCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast also requires the root itself to be
      // a LinearLayout.
      return new DialogSmsGraphicCodeBinding((LinearLayout) rootView, barrier, dialogBtnNegative,
          dialogBtnPositive, dialogClContent, dialogContentContainer, dialogTvTitle,
          dialogVBtnSeparate, etGraphicCode, ivGraphicCode, tvRefreshGraphicCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view. For example, it ends in id/et_graphic_code if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so no partially bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
