/*
 * Holds typed references to the views of the change-trade-password layout: a ConstraintLayout
 * root, a Barrier, two buttons, three ClearWriteEditText fields, one EditText and four TextViews.
 * Either inflate overload inflates R.layout.activity_change_trade_password and hands its root to
 * bind, and bind can also be called on a view that already exists. bind looks up all eleven
 * children by id and throws a NullPointerException on the first one it cannot find, so a returned
 * binding has every field set. getRoot returns the root layout for the caller to display or
 * attach.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityChangeTradePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, yet bind demands it by id just like the visible widgets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final ClearWriteEditText cetCode;

  @NonNull
  public final ClearWriteEditText cetConfirmPassword;

  @NonNull
  public final ClearWriteEditText cetPassword;

  @NonNull
  public final EditText cetPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityChangeTradePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnCommit, @NonNull Button btnSendCode,
      @NonNull ClearWriteEditText cetCode, @NonNull ClearWriteEditText cetConfirmPassword,
      @NonNull ClearWriteEditText cetPassword, @NonNull EditText cetPhone,
      @NonNull TextView tvCode, @NonNull TextView tvConfirmPassword, @NonNull TextView tvPassword,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCommit = btnCommit;
    this.btnSendCode = btnSendCode;
    this.cetCode = cetCode;
    this.cetConfirmPassword = cetConfirmPassword;
    this.cetPassword = cetPassword;
    this.cetPhone = cetPhone;
    this.tvCode = tvCode;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvPassword = tvPassword;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives this layout's root and not parent.
    // attachToParent is honored by addView below, which throws a NullPointerException when parent
    // is null.
    View root = inflater.inflate(R.layout.activity_change_trade_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTradePasswordBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so a break out of the labeled block leaves it
    // naming the first missing view in field order.
    int id;
    missingId: {
      id = R.id.barrier;
      // A view with this id but of another type fails this cast with ClassCastException instead of
      // taking the missing-id path.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = (Button) rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cet_code;
      ClearWriteEditText cetCode = (ClearWriteEditText) rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.cet_confirm_password;
      ClearWriteEditText cetConfirmPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cetConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cet_password;
      ClearWriteEditText cetPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cetPassword == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      EditText cetPhone = (EditText) rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = (TextView) rootView.findViewById(id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityChangeTradePasswordBinding((ConstraintLayout) rootView, barrier, btnCommit,
          btnSendCode, cetCode, cetConfirmPassword, cetPassword, cetPhone, tvCode,
          tvConfirmPassword, tvPassword, tvPhoneNumber);
    }
    // Example: if barrier, btn_commit and btn_send_code are found but cet_code is absent, id
    // equals R.id.cet_code and the message ends with its name in package:id/cet_code form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
