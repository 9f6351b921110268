/*
 * Binds a LoginFragment's fields to views in its inflated layout and sends clicks on three text
 * views to the fragment's onViewClicked. The constructor looks up each required view, casts it and
 * stores it on the target. It also keeps its own references to the three clickable views so that
 * unbind can remove their listeners later. unbind is meant to run once after construction: it
 * clears the target's fields and those listeners, and a second call throws.
 */
package com.calridex.microkernel.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calridex.microkernel.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept only so unbind can detach the click listener. The same holds for the two view fields
   * below.
   */
  private View tvLoginByVerifyCodeView;

  private View tvForgetPasswordView;

  private View tvSendCodeView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The message names both the field
    // and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tvLoginByVerifyCode, "field 'tvLoginByVerifyCode' and method 'onViewClicked'");
    target.tvLoginByVerifyCode = Utils.castView(view, R.id.tvLoginByVerifyCode, "field 'tvLoginByVerifyCode'", TextView.class);
    tvLoginByVerifyCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks reaches
    // onViewClicked once. All three clickable views share that single handler, which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click handling is attached to this layout.
    target.etVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.etVerifyCodeLayout, "field 'etVerifyCodeLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three layouts are bound as fields without listeners, so any click handling for them
    // must be set up by the fragment itself.
    target.btnLoginWechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat_login, "field 'btnLoginWechat'", LinearLayout.class);
    target.btnLoginOneKey = Utils.findRequiredViewAsType(source, R.id.btn_login_one_key, "field 'btnLoginOneKey'", LinearLayout.class);
    target.btnLoginCTID = Utils.findRequiredViewAsType(source, R.id.btn_ctid_login, "field 'btnLoginCTID'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // The target is read into a local and the field is nulled before the views are released. As a
    // result, a second unbind fails fast here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginByVerifyCode = null;
    target.tvForgetPassword = null;
    target.etVerifyCodeLayout = null;
    target.tvSendCode = null;
    target.btnLoginWechat = null;
    target.btnLoginOneKey = null;
    target.btnLoginCTID = null;

    // Detaching each listener drops the anonymous class's reference to the fragment before the
    // view reference is released.
    tvLoginByVerifyCodeView.setOnClickListener(null);
    tvLoginByVerifyCodeView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
