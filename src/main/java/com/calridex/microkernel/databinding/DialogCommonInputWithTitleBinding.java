/*
 * Binds the dialog_common_input_with_title layout, which holds the same input, cancel and confirm
 * views as the plain input dialog plus a title TextView. The inflate overloads build the tree and
 * hand the root to bind. bind resolves four ids in sequence and stops at the first one that is
 * missing. A successful bind returns an object whose five references are fixed for its lifetime,
 * since every field is final.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogCommonInputWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonEtDialogInput;

  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvDialogConfirm;

  @NonNull
  public final TextView commonTvDialogTitle;

  private DialogCommonInputWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
      @NonNull TextView commonTvDialogConfirm, @NonNull TextView commonTvDialogTitle) {
    this.rootView = rootView;
    this.commonEtDialogInput = commonEtDialogInput;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
    this.commonTvDialogTitle = commonTvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from the parent but still
    // returns the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_common_input_with_title, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputWithTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_et_dialog_input;
      // Checks run input, cancel, confirm, then title. For example, a layout lacking only
      // common_tv_dialog_title passes three lookups and then fails naming the title id.
      EditText commonEtDialogInput = rootView.findViewById(id);
      if (commonEtDialogInput == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_cancel;
      TextView commonTvDialogCancel = rootView.findViewById(id);
      if (commonTvDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_confirm;
      TextView commonTvDialogConfirm = rootView.findViewById(id);
      if (commonTvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_title;
      // The type is inferred from the assignment, so a view with this id that is not a TextView
      // throws ClassCastException instead of taking the missing path.
      TextView commonTvDialogTitle = rootView.findViewById(id);
      if (commonTvDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommonInputWithTitleBinding((LinearLayout) rootView, commonEtDialogInput,
          commonTvDialogCancel, commonTvDialogConfirm, commonTvDialogTitle);
    }
    // Reached only after a break, so id holds the failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
