/*
 * Binds a layout with one PayPassView under a LinearLayout root. Both inflate methods produce the
 * tree and hand it to bind, which fetches the view by id and wraps it together with the root in an
 * immutable holder.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.payview.PayPassView;

public final class ViewPaypassDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayPassView payView;

  private ViewPaypassDialogBinding(@NonNull LinearLayout rootView, @NonNull PayPassView payView) {
    this.rootView = rootView;
    this.payView = payView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params, because attaching happens after
    // inflation. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_paypass_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With only one required view, pay_View is the only id the error message can name.
      id = R.id.pay_View;
      PayPassView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewPaypassDialogBinding((LinearLayout) rootView, payView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
