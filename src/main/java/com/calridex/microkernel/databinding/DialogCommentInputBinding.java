/*
 * Binds the dialog_comment_input layout: an EditText plus cancel and confirm controls that are
 * plain TextViews, not Buttons, under a LinearLayout root. Callers inflate through either
 * overload, which passes the new root to bind. bind checks the three ids in a fixed order and
 * either returns a binding holding all of them or throws for the first one absent. The public
 * final fields let callers read the typed text and attach listeners directly.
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

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commonEtDialogInput;

  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvDialogConfirm;

  private DialogCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
      @NonNull TextView commonTvDialogConfirm) {
    this.rootView = rootView;
    this.commonEtDialogInput = commonEtDialogInput;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; this keeps the returned view equal to the
    // layout root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_et_dialog_input;
      // findViewById infers the EditText type from the assignment, so a view with this id of
      // another type fails with ClassCastException here rather than returning null.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogCommentInputBinding((LinearLayout) rootView, commonEtDialogInput,
          commonTvDialogCancel, commonTvDialogConfirm);
    }
    // id names the lookup that broke out, so the message reports exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
