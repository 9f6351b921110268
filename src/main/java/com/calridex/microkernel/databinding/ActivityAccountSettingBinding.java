/*
 * Gives typed access to sixteen views of the activity_account_setting layout under a FrameLayout
 * root: two buttons, twelve SettingItemView rows and two text views. Both inflate overloads end in
 * bind, and the one-argument form passes a null parent and no attach. bind looks up each view in
 * turn. It either builds the binding with all sixteen views or throws a NullPointerException
 * naming the first id it could not find, so a caller never gets a partly filled binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChangeAccount;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final SettingItemView sivAbout;

  @NonNull
  public final SettingItemView sivAccountAndSafety;

  @NonNull
  public final SettingItemView sivAuth;

  @NonNull
  public final SettingItemView sivCheckUpdate;

  @NonNull
  public final SettingItemView sivClearCache;

  @NonNull
  public final SettingItemView sivCloseAccount;

  @NonNull
  public final SettingItemView sivCommon;

  @NonNull
  public final SettingItemView sivDeviceManage;

  @NonNull
  public final SettingItemView sivFeedback;

  @NonNull
  public final SettingItemView sivPrivacy;

  @NonNull
  public final SettingItemView sivShowNewMsg;

  @NonNull
  public final SettingItemView sivTeenMode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  /**
   * The parameter order must match the argument order at the return in bind: twelve parameters
   * share the type SettingItemView, so a swap would still compile.
   */
  private ActivityAccountSettingBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnChangeAccount, @NonNull Button btnLogout, @NonNull SettingItemView sivAbout,
      @NonNull SettingItemView sivAccountAndSafety, @NonNull SettingItemView sivAuth,
      @NonNull SettingItemView sivCheckUpdate, @NonNull SettingItemView sivClearCache,
      @NonNull SettingItemView sivCloseAccount, @NonNull SettingItemView sivCommon,
      @NonNull SettingItemView sivDeviceManage, @NonNull SettingItemView sivFeedback,
      @NonNull SettingItemView sivPrivacy, @NonNull SettingItemView sivShowNewMsg,
      @NonNull SettingItemView sivTeenMode, @NonNull TextView tvPrivacy, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnChangeAccount = btnChangeAccount;
    this.btnLogout = btnLogout;
    this.sivAbout = sivAbout;
    this.sivAccountAndSafety = sivAccountAndSafety;
    this.sivAuth = sivAuth;
    this.sivCheckUpdate = sivCheckUpdate;
    this.sivClearCache = sivClearCache;
    this.sivCloseAccount = sivCloseAccount;
    this.sivCommon = sivCommon;
    this.sivDeviceManage = sivDeviceManage;
    this.sivFeedback = sivFeedback;
    this.sivPrivacy = sivPrivacy;
    this.sivShowNewMsg = sivShowNewMsg;
    this.sivTeenMode = sivTeenMode;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the layout gets no parent layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // Adding happens only here, after an unattached inflate, so the root passed to bind is the
    // layout's top view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The sixteen lookups run in field order; each failure breaks out of this block, skipping the
    // rest of the lookups and the constructor.
    missingId: {
      id = R.id.btn_change_account;
      Button btnChangeAccount = rootView.findViewById(id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.siv_about;
      SettingItemView sivAbout = rootView.findViewById(id);
      if (sivAbout == null) {
        break missingId;
      }

      id = R.id.siv_account_and_safety;
      SettingItemView sivAccountAndSafety = rootView.findViewById(id);
      if (sivAccountAndSafety == null) {
        break missingId;
      }

      id = R.id.siv_auth;
      SettingItemView sivAuth = rootView.findViewById(id);
      if (sivAuth == null) {
        break missingId;
      }

      id = R.id.siv_check_update;
      SettingItemView sivCheckUpdate = rootView.findViewById(id);
      if (sivCheckUpdate == null) {
        break missingId;
      }

      id = R.id.siv_clear_cache;
      SettingItemView sivClearCache = rootView.findViewById(id);
      if (sivClearCache == null) {
        break missingId;
      }

      id = R.id.siv_close_account;
      SettingItemView sivCloseAccount = rootView.findViewById(id);
      if (sivCloseAccount == null) {
        break missingId;
      }

      id = R.id.siv_common;
      SettingItemView sivCommon = rootView.findViewById(id);
      if (sivCommon == null) {
        break missingId;
      }

      id = R.id.siv_device_manage;
      SettingItemView sivDeviceManage = rootView.findViewById(id);
      if (sivDeviceManage == null) {
        break missingId;
      }

      id = R.id.siv_feedback;
      SettingItemView sivFeedback = rootView.findViewById(id);
      if (sivFeedback == null) {
        break missingId;
      }

      // siv_privacy and tvPrivacy are separate ids, so both must exist in the layout, and either
      // one missing stops binding.
      id = R.id.siv_privacy;
      SettingItemView sivPrivacy = rootView.findViewById(id);
      if (sivPrivacy == null) {
        break missingId;
      }

      id = R.id.siv_show_new_msg;
      SettingItemView sivShowNewMsg = rootView.findViewById(id);
      if (sivShowNewMsg == null) {
        break missingId;
      }

      id = R.id.siv_teen_mode;
      SettingItemView sivTeenMode = rootView.findViewById(id);
      if (sivTeenMode == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new ActivityAccountSettingBinding((FrameLayout) rootView, btnChangeAccount, btnLogout,
          sivAbout, sivAccountAndSafety, sivAuth, sivCheckUpdate, sivClearCache, sivCloseAccount,
          sivCommon, sivDeviceManage, sivFeedback, sivPrivacy, sivShowNewMsg, sivTeenMode,
          tvPrivacy, tvTerm);
    }
    // Example: with btn_change_account and btn_logout present but siv_about absent, the third
    // check breaks with id equal to R.id.siv_about, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
