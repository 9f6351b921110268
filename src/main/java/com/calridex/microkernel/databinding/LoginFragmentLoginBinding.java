/*
 * Binds the main login fragment layout: a ConstraintLayout root holding btnLogin, the LinearLayout
 * entries btnCtidLogin, btnLoginOneKey and btnWechatLogin, the edit fields etPhone, etPassword and
 * etVerifyCode each paired with a TextInputLayout, and four text views. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves the fourteen children by id in one
 * fixed order and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first absent id. Callers then read views from the public final
 * fields and place getRoot on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

public final class LoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, not Button, so the view behind btn_ctid_login must be a
   * LinearLayout; any other class throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout btnCtidLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout btnLoginOneKey;

  @NonNull
  public final LinearLayout btnWechatLogin;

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
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginByVerifyCode;

  @NonNull
  public final TextView tvOtherLoginWay;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Parameter order must match the order of arguments in bind. Many of them share a type, so
   * swapping two TextView or TextInputEditText arguments would still compile but would bind the
   * wrong views.
   */
  private LoginFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCtidLogin, @NonNull Button btnLogin,
      @NonNull LinearLayout btnLoginOneKey, @NonNull LinearLayout btnWechatLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout etPhoneLayout,
      @NonNull TextInputEditText etVerifyCode, @NonNull TextInputLayout etVerifyCodeLayout,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLoginByVerifyCode,
      @NonNull TextView tvOtherLoginWay, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnCtidLogin = btnCtidLogin;
    this.btnLogin = btnLogin;
    this.btnLoginOneKey = btnLoginOneKey;
    this.btnWechatLogin = btnWechatLogin;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etPhone = etPhone;
    this.etPhoneLayout = etPhoneLayout;
    this.etVerifyCode = etVerifyCode;
    this.etVerifyCodeLayout = etVerifyCodeLayout;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginByVerifyCode = tvLoginByVerifyCode;
    this.tvOtherLoginWay = tvOtherLoginWay;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view the caller attaches or
   * returns for display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attaching; the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root that bind needs. Attaching follows
    // only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order, so with both tv_other_login_way and tvSendCode missing, the
    // exception names tv_other_login_way. The ids mix underscore and camel-case names, and each
    // lookup uses its exact R.id constant, so renaming an id in the layout needs the matching
    // constant changed here.
    missingId: {
      id = R.id.btn_ctid_login;
      LinearLayout btnCtidLogin = rootView.findViewById(id);
      if (btnCtidLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_one_key;
      LinearLayout btnLoginOneKey = rootView.findViewById(id);
      if (btnLoginOneKey == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      LinearLayout btnWechatLogin = rootView.findViewById(id);
      if (btnWechatLogin == null) {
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

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginByVerifyCode;
      TextView tvLoginByVerifyCode = rootView.findViewById(id);
      if (tvLoginByVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_other_login_way;
      TextView tvOtherLoginWay = rootView.findViewById(id);
      if (tvOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views. The cast still requires
      // the root itself to be a ConstraintLayout.
      return new LoginFragmentLoginBinding((ConstraintLayout) rootView, btnCtidLogin, btnLogin,
          btnLoginOneKey, btnWechatLogin, etPassword, etPasswordLayout, etPhone, etPhoneLayout,
          etVerifyCode, etVerifyCodeLayout, tvForgetPassword, tvLoginByVerifyCode, tvOtherLoginWay,
          tvSendCode);
    }
    // Runs only on failure, resolving the numeric id to its package-qualified resource name so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
