/*
 * Wraps the dialog_operate_phone_num layout, a LinearLayout root with three buttons, in an object
 * that holds typed references to them. inflate builds the layout and defers to bind, which looks
 * up btn_cancel, btn_copy and btn_take_call in that order and fails on the first one absent.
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

public final class DialogOperatePhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnTakeCall;

  private DialogOperatePhoneNumBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCopy, @NonNull Button btnTakeCall) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnTakeCall = btnTakeCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params are not derived from one and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later lets the inflater size the root for that parent while
    // root still refers to the layout root.
    View root = inflater.inflate(R.layout.dialog_operate_phone_num, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatePhoneNumBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // Reached only when both earlier buttons exist. If btn_copy were absent, this lookup would
      // never run and the error would name btn_copy.
      id = R.id.btn_take_call;
      Button btnTakeCall = rootView.findViewById(id);
      if (btnTakeCall == null) {
        break missingId;
      }

      return new DialogOperatePhoneNumBinding((LinearLayout) rootView, btnCancel, btnCopy,
          btnTakeCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
