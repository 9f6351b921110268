/*
 * Binds the dialog_two_way_common layout, a LinearLayout root with four Buttons, to final fields.
 * Both inflate overloads funnel into bind, which finds the buttons in the order btn_cancel,
 * btn_first, btn_second, btn_third and builds the instance only if none is missing. Otherwise it
 * throws, naming the first absent id.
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

public final class DialogTwoWayCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  private DialogTwoWayCommonBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull Button btnThird) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoWayCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoWayCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_two_way_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoWayCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its resource name.
    int id;
    // Each break skips the return and reaches the exception, with id holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_first;
      Button btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = rootView.findViewById(id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_third;
      Button btnThird = rootView.findViewById(id);
      if (btnThird == null) {
        break missingId;
      }

      // Reached only with all four buttons found; the cast needs the root to be a LinearLayout.
      return new DialogTwoWayCommonBinding((LinearLayout) rootView, btnCancel, btnFirst, btnSecond,
          btnThird);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
