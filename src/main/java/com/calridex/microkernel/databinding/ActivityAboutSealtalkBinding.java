/*
 * Gives typed access to eleven views of the activity_about_sealtalk layout under a LinearLayout
 * root: a logo image, eight SettingItemView rows and two text views. Instances are made only by
 * bind, which is called either directly on an existing view or through inflate. bind checks every
 * view before building one, so all fields are non-null once construction succeeds. A missing view
 * ends the checks with a NullPointerException naming its resource.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityAboutSealtalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SettingItemView sivAboutUs;

  @NonNull
  public final SettingItemView sivCloseDebugMode;

  @NonNull
  public final SettingItemView sivOnlineStatus;

  @NonNull
  public final SettingItemView sivPrivacy;

  @NonNull
  public final SettingItemView sivSdkVersion;

  @NonNull
  public final SettingItemView sivSealtalkVersion;

  @NonNull
  public final SettingItemView sivSystemNotice;

  @NonNull
  public final SettingItemView sivUserAgreement;

  @NonNull
  public final TextView tvAppCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private because bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ActivityAboutSealtalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SettingItemView sivAboutUs, @NonNull SettingItemView sivCloseDebugMode,
      @NonNull SettingItemView sivOnlineStatus, @NonNull SettingItemView sivPrivacy,
      @NonNull SettingItemView sivSdkVersion, @NonNull SettingItemView sivSealtalkVersion,
      @NonNull SettingItemView sivSystemNotice, @NonNull SettingItemView sivUserAgreement,
      @NonNull TextView tvAppCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sivAboutUs = sivAboutUs;
    this.sivCloseDebugMode = sivCloseDebugMode;
    this.sivOnlineStatus = sivOnlineStatus;
    this.sivPrivacy = sivPrivacy;
    this.sivSdkVersion = sivSdkVersion;
    this.sivSealtalkVersion = sivSealtalkVersion;
    this.sivSystemNotice = sivSystemNotice;
    this.sivUserAgreement = sivUserAgreement;
    this.tvAppCode = tvAppCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand only when attachToParent is true,
    // so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_about_sealtalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Views are checked in a fixed order, with the logo first and tvTitle last; a break from any
    // check skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.siv_about_us;
      SettingItemView sivAboutUs = rootView.findViewById(id);
      if (sivAboutUs == null) {
        break missingId;
      }

      id = R.id.siv_close_debug_mode;
      SettingItemView sivCloseDebugMode = rootView.findViewById(id);
      if (sivCloseDebugMode == null) {
        break missingId;
      }

      id = R.id.siv_online_status;
      SettingItemView sivOnlineStatus = rootView.findViewById(id);
      if (sivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.siv_privacy;
      SettingItemView sivPrivacy = rootView.findViewById(id);
      if (sivPrivacy == null) {
        break missingId;
      }

      id = R.id.siv_sdk_version;
      SettingItemView sivSdkVersion = rootView.findViewById(id);
      if (sivSdkVersion == null) {
        break missingId;
      }

      id = R.id.siv_sealtalk_version;
      SettingItemView sivSealtalkVersion = rootView.findViewById(id);
      if (sivSealtalkVersion == null) {
        break missingId;
      }

      id = R.id.siv_system_notice;
      SettingItemView sivSystemNotice = rootView.findViewById(id);
      if (sivSystemNotice == null) {
        break missingId;
      }

      id = R.id.siv_user_agreement;
      SettingItemView sivUserAgreement = rootView.findViewById(id);
      if (sivUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvAppCode;
      TextView tvAppCode = rootView.findViewById(id);
      if (tvAppCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityAboutSealtalkBinding((LinearLayout) rootView, ivLogo, sivAboutUs,
          sivCloseDebugMode, sivOnlineStatus, sivPrivacy, sivSdkVersion, sivSealtalkVersion,
          sivSystemNotice, sivUserAgreement, tvAppCode, tvTitle);
    }
    // Example: if every view up to siv_privacy exists but siv_sdk_version is missing, id still
    // holds R.id.siv_sdk_version here, so the message ends with that resource's name in the form
    // package:id/siv_sdk_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
