/*
 * Builds a holder of direct references to the views of the activity_add_account layout, so callers
 * read named fields instead of calling findViewById themselves. Either inflate overload creates
 * the view tree and passes its root to bind, or a caller that already has the inflated root calls
 * bind directly. bind looks up each required view by id in a fixed order. It then either returns a
 * fully filled instance or throws NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the view references stay fixed for the life of the binding.
 */
public final class ActivityAddAccountBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; bind casts the root to ConstraintLayout, so only
   * a tree whose root is one can produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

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
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginByVerifyCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references; all null checks happen in bind before this is called.
   */
  private ActivityAddAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout etPhoneLayout,
      @NonNull TextInputEditText etVerifyCode, @NonNull TextInputLayout etVerifyCodeLayout,
      @NonNull ImageView ivBack, @NonNull TextView tvLoginByVerifyCode, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyCodeLayout = etVerifyCodeLayout;
    this.ivBack = ivBack;
    this.tvLoginByVerifyCode = tvLoginByVerifyCode;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add getRoot
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params are built for it, but attachToRoot
   * is false because with true LayoutInflater.inflate returns the parent, not the inflated root
   * that bind needs. Attaching is done by hand with addView, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, not only its descendants; lookups stop at the first
   * miss, so views after it are never searched for.
   */
  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLoginByVerifyCode;
      TextView tvLoginByVerifyCode = rootView.findViewById(id);
      if (tvLoginByVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast still throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityAddAccountBinding((ConstraintLayout) rootView, btnLogin, etPassword,
          etPasswordLayout, etPhone, etPhoneLayout, etVerifyCode, etVerifyCodeLayout, ivBack,
          tvLoginByVerifyCode, tvSendCode, tvTitle);
    }
    // Reached only through a break. For example, if etPhone is absent, the four earlier lookups
    // pass, id holds R.id.etPhone, and the message ends with its full name in package:type/entry
    // form, which is easier to trace than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
