/*
 * Binds the activity_setting_account_and_safety layout, whose root is a NestedScrollView, to five
 * SettingItemView fields. inflate builds the tree and passes the root to bind. bind looks up the
 * five rows by ID in the same order as the fields and calls the private constructor only when all
 * are found; otherwise it throws, naming the first one missing. The fields are final and set once,
 * so a binding keeps pointing at the same views for its lifetime.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivitySettingAccountAndSafetyBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind fills it by casting the view it was given to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SettingItemView sivBindCtid;

  @NonNull
  public final SettingItemView sivBindPhoneNumber;

  @NonNull
  public final SettingItemView sivBindWechat;

  @NonNull
  public final SettingItemView sivResetPassword;

  @NonNull
  public final SettingItemView sivResetTradePassword;

  private ActivitySettingAccountAndSafetyBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingItemView sivBindCtid, @NonNull SettingItemView sivBindPhoneNumber,
      @NonNull SettingItemView sivBindWechat, @NonNull SettingItemView sivResetPassword,
      @NonNull SettingItemView sivResetTradePassword) {
    this.rootView = rootView;
    this.sivBindCtid = sivBindCtid;
    this.sivBindPhoneNumber = sivBindPhoneNumber;
    this.sivBindWechat = sivBindWechat;
    this.sivResetPassword = sivResetPassword;
    this.sivResetTradePassword = sivResetTradePassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, not the parent. When attaching is
    // requested, the root is added by hand first and then bound.
    View root = inflater.inflate(R.layout.activity_setting_account_and_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountAndSafetyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id left at the
    // failing lookup. If siv_bind_wechat is missing, the two rows before it are found and
    // discarded, and the two after it are never searched.
    missingId: {
      id = R.id.siv_bind_ctid;
      SettingItemView sivBindCtid = rootView.findViewById(id);
      if (sivBindCtid == null) {
        break missingId;
      }

      id = R.id.siv_bind_phone_number;
      SettingItemView sivBindPhoneNumber = rootView.findViewById(id);
      if (sivBindPhoneNumber == null) {
        break missingId;
      }

      id = R.id.siv_bind_wechat;
      SettingItemView sivBindWechat = rootView.findViewById(id);
      if (sivBindWechat == null) {
        break missingId;
      }

      id = R.id.siv_reset_password;
      SettingItemView sivResetPassword = rootView.findViewById(id);
      if (sivResetPassword == null) {
        break missingId;
      }

      id = R.id.siv_reset_trade_password;
      SettingItemView sivResetTradePassword = rootView.findViewById(id);
      if (sivResetTradePassword == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException, not the
      // missing-view error.
      return new ActivitySettingAccountAndSafetyBinding((NestedScrollView) rootView, sivBindCtid,
          sivBindPhoneNumber, sivBindWechat, sivResetPassword, sivResetTradePassword);
    }
    // Resolves the failing numeric ID to its resource name so the exception message says which row
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
