/*
 * Binds the dialog_clear_group_notice layout to a cancel button and a clear button. Either inflate
 * overload produces the tree and then defers to bind, which resolves both ids under the root or
 * throws naming the first one it could not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogClearGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClear;

  private DialogClearGroupNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are derived for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked to, so the value passed to bind is always the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_clear_group_notice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearGroupNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Order matters only for the error: if btn_cancel and btn_clear are both absent, the
      // exception reports btn_cancel.
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException before any
      // binding exists.
      return new DialogClearGroupNoticeBinding((LinearLayout) rootView, btnCancel, btnClear);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
