/*
 * Binds the dialog_refuse_layout layout: a LinearLayout root holding negative and positive
 * buttons, a separator view and an EditText. inflate creates the layout and delegates to bind.
 * bind resolves the four ids in field order and throws with the first missing id's resource name;
 * otherwise it returns an object whose fields never change.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogRefuseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final View dialogVBtnSeparate;

  @NonNull
  public final EditText edInputId;

  private DialogRefuseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnNegative, @NonNull Button dialogBtnPositive,
      @NonNull View dialogVBtnSeparate, @NonNull EditText edInputId) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogVBtnSeparate = dialogVBtnSeparate;
    this.edInputId = edInputId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_refuse_layout, parent, false);
    // addView is invoked on parent, so a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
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

      id = R.id.dialog_v_btn_separate;
      // Declared as plain View, so any view type with this id is accepted and only absence fails.
      // The typed lookups around it differ: a view of the wrong class there throws
      // ClassCastException on assignment.
      View dialogVBtnSeparate = rootView.findViewById(id);
      if (dialogVBtnSeparate == null) {
        break missingId;
      }

      id = R.id.ed_input_id;
      EditText edInputId = rootView.findViewById(id);
      if (edInputId == null) {
        break missingId;
      }

      // The LinearLayout cast requires that root type or a subclass; otherwise ClassCastException
      // is thrown rather than the missing-view error.
      return new DialogRefuseLayoutBinding((LinearLayout) rootView, dialogBtnNegative,
          dialogBtnPositive, dialogVBtnSeparate, edInputId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
