/*
 * Binds the main_fragment_me layout, whose root is a ScrollView, to seven typed child views, six
 * of them SettingItemView rows and one a UserInfoItemView. Callers get an instance either from
 * inflate, which inflates the layout and then calls bind, or from bind on an existing view. bind
 * looks the children up in a fixed order and throws a NullPointerException naming the first
 * missing id, so a returned binding has all of its fields set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.calridex.microkernel.ui.view.UserInfoItemView;

public final class MainFragmentMeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SettingItemView sivAbout;

  @NonNull
  public final SettingItemView sivFeedback;

  @NonNull
  public final SettingItemView sivLanguage;

  @NonNull
  public final SettingItemView sivSettingAccount;

  @NonNull
  public final SettingItemView sivSettingQrcode;

  @NonNull
  public final SettingItemView sivXiaoneng;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  /**
   * Private so that every instance comes through bind, which has already checked each view for
   * null.
   */
  private MainFragmentMeBinding(@NonNull ScrollView rootView, @NonNull SettingItemView sivAbout,
      @NonNull SettingItemView sivFeedback, @NonNull SettingItemView sivLanguage,
      @NonNull SettingItemView sivSettingAccount, @NonNull SettingItemView sivSettingQrcode,
      @NonNull SettingItemView sivXiaoneng, @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.sivAbout = sivAbout;
    this.sivFeedback = sivFeedback;
    this.sivLanguage = sivLanguage;
    this.sivSettingAccount = sivSettingAccount;
    this.sivSettingQrcode = sivSettingQrcode;
    this.sivXiaoneng = sivXiaoneng;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks here with id still holding the value that was just tried, so the
    // message below names the exact missing view.
    missingId: {
      id = R.id.siv_about;
      SettingItemView sivAbout = (SettingItemView) rootView.findViewById(id);
      if (sivAbout == null) {
        break missingId;
      }

      id = R.id.siv_feedback;
      SettingItemView sivFeedback = (SettingItemView) rootView.findViewById(id);
      if (sivFeedback == null) {
        break missingId;
      }

      id = R.id.siv_language;
      SettingItemView sivLanguage = (SettingItemView) rootView.findViewById(id);
      if (sivLanguage == null) {
        break missingId;
      }

      id = R.id.siv_setting_account;
      SettingItemView sivSettingAccount = (SettingItemView) rootView.findViewById(id);
      if (sivSettingAccount == null) {
        break missingId;
      }

      id = R.id.siv_setting_qrcode;
      SettingItemView sivSettingQrcode = (SettingItemView) rootView.findViewById(id);
      if (sivSettingQrcode == null) {
        break missingId;
      }

      id = R.id.siv_xiaoneng;
      SettingItemView sivXiaoneng = (SettingItemView) rootView.findViewById(id);
      if (sivXiaoneng == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = (UserInfoItemView) rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if rootView is not a ScrollView, which makes bind
      // usable only on this layout's root.
      return new MainFragmentMeBinding((ScrollView) rootView, sivAbout, sivFeedback, sivLanguage,
          sivSettingAccount, sivSettingQrcode, sivXiaoneng, uivUserinfo);
    }
    // The missing view is reported by resource name rather than by its numeric id, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
