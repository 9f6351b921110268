/*
 * Binds the registration layout to typed references. inflate builds the view tree from
 * R.layout.login_fragment_register and hands its root to bind, which looks up nine required child
 * views by id and passes them to the private constructor. bind is the only caller of that
 * constructor and returns only after every lookup succeeds, so each public field of a returned
 * instance is non-null and never changes. A missing view stops binding with a NullPointerException
 * naming its id. A root that is not a LinearLayout fails the cast with a ClassCastException.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.auth.VerificationCodeView;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class LoginFragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegSendCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final MaterialCheckBox cbRegistrationProtocol;

  @NonNull
  public final ClearWriteEditText cetRefereeUser;

  @NonNull
  public final ClearWriteEditText cetRegCode;

  @NonNull
  public final ClearWriteEditText cetRegPassword;

  @NonNull
  public final ClearWriteEditText cetRegPhone;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * references are stored as given, without checks.
   */
  private LoginFragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegSendCode, @NonNull Button btnRegister,
      @NonNull MaterialCheckBox cbRegistrationProtocol, @NonNull ClearWriteEditText cetRefereeUser,
      @NonNull ClearWriteEditText cetRegCode, @NonNull ClearWriteEditText cetRegPassword,
      @NonNull ClearWriteEditText cetRegPhone, @NonNull TextView tvRegistrationProtocol,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.btnRegSendCode = btnRegSendCode;
    this.btnRegister = btnRegister;
    this.cbRegistrationProtocol = cbRegistrationProtocol;
    this.cetRefereeUser = cetRefereeUser;
    this.cetRegCode = cetRegCode;
    this.cetRegPassword = cetRegPassword;
    this.cetRegPhone = cetRegPhone;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root itself rather than the
    // parent. A non-null parent still supplies the root's layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.login_fragment_register, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run in field order and id is set before each one, so after a break it holds the id
    // that failed. For example, if btn_reg_send_code is found but btn_register is not, id equals
    // R.id.btn_register when control reaches the throw.
    missingId: {
      id = R.id.btn_reg_send_code;
      Button btnRegSendCode = rootView.findViewById(id);
      if (btnRegSendCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_registration_protocol;
      MaterialCheckBox cbRegistrationProtocol = rootView.findViewById(id);
      if (cbRegistrationProtocol == null) {
        break missingId;
      }

      id = R.id.cet_referee_user;
      ClearWriteEditText cetRefereeUser = rootView.findViewById(id);
      if (cetRefereeUser == null) {
        break missingId;
      }

      id = R.id.cet_reg_code;
      ClearWriteEditText cetRegCode = rootView.findViewById(id);
      if (cetRegCode == null) {
        break missingId;
      }

      id = R.id.cet_reg_password;
      ClearWriteEditText cetRegPassword = rootView.findViewById(id);
      if (cetRegPassword == null) {
        break missingId;
      }

      id = R.id.cet_reg_phone;
      ClearWriteEditText cetRegPhone = rootView.findViewById(id);
      if (cetRegPhone == null) {
        break missingId;
      }

      id = R.id.tv_registration_protocol;
      TextView tvRegistrationProtocol = rootView.findViewById(id);
      if (tvRegistrationProtocol == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeView verificationCodeView = rootView.findViewById(id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new LoginFragmentRegisterBinding((LinearLayout) rootView, btnRegSendCode, btnRegister,
          cbRegistrationProtocol, cetRefereeUser, cetRegCode, cetRegPassword, cetRegPhone,
          tvRegistrationProtocol, verificationCodeView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
