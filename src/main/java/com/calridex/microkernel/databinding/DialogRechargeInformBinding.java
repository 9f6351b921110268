/*
 * Keeps typed references to the dialog_recharge_inform layout: its FrameLayout root, the close
 * image and two text views. inflate produces the layout and always routes the root through bind.
 * bind resolves ibClose, tvCustomerService and tvMsg in that order and throws naming the first id
 * it cannot find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogRechargeInformBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvMsg;

  private DialogRechargeInformBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibClose,
      @NonNull TextView tvCustomerService, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvCustomerService = tvCustomerService;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done separately below, so root is always the layout's own root
    // view and bind sees the expected type.
    View root = inflater.inflate(R.layout.dialog_recharge_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeInformBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.ibClose;
      // findViewById searches all of rootView's descendants, so the view may sit at any depth in
      // the layout.
      ImageView ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a differing root type throws ClassCastException here.
      return new DialogRechargeInformBinding((FrameLayout) rootView, ibClose, tvCustomerService,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
