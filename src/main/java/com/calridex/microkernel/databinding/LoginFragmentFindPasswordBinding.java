/*
 * Binds the find-password fragment layout: a ConstraintLayout root with btnConfirm, the edit
 * fields etPhone, etVerifyCode and etPassword, each with its own TextInputLayout, and tvSendCode.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * all eight children by id in a fixed order. The first lookup that returns null stops binding with
 * a NullPointerException carrying that id's resource name, so a returned instance has no null
 * field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

public final class LoginFragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Each edit field and its TextInputLayout are separate lookups with separate ids; both must
   * exist in the layout, and each must be the declared type, or bind fails.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final TextInputEditText etVerifyCode;

  @NonNull
  public final TextInputLayout etVerifyCodeLayout;

  @NonNull
  public final TextView tvSendCode;

  private LoginFragmentFindPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout etPasswordLayout, @NonNull TextInputEditText etPhone,
      @NonNull TextInputLayout etPhoneLayout, @NonNull TextInputEditText etVerifyCode,
      @NonNull TextInputLayout etVerifyCodeLayout, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyCodeLayout = etVerifyCodeLayout;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params; the caller adds getRoot() wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches.
    // Attaching happens right after, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks decides the reported id: with both etPhone and tvSendCode missing, the
    // exception names etPhone because it is looked up first.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = rootView.findViewById(id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneLayout;
      TextInputLayout etPhoneLayout = rootView.findViewById(id);
      if (etPhoneLayout == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      TextInputEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.etVerifyCodeLayout;
      TextInputLayout etVerifyCodeLayout = rootView.findViewById(id);
      if (etVerifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a tree with another root type fails here with
      // ClassCastException even when all eight children exist.
      return new LoginFragmentFindPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          etPassword, etPasswordLayout, etPhone, etPhoneLayout, etVerifyCode, etVerifyCodeLayout,
          tvSendCode);
    }
    // Runs only on failure, turning the numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
