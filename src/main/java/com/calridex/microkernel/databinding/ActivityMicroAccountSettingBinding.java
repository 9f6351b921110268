/*
 * Exposes the logout button and nine setting rows of the account settings layout as typed final
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind searches
 * the root's tree for each id in turn and builds an instance through the private constructor only
 * when all ten are present. Otherwise it throws before creating anything, so callers never see a
 * partly filled binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityMicroAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final SettingItemView sivChatBg;

  @NonNull
  public final SettingItemView sivClearCache;

  @NonNull
  public final SettingItemView sivClearMessageCache;

  @NonNull
  public final SettingItemView sivPrivacy;

  @NonNull
  public final SettingItemView sivPushContent;

  @NonNull
  public final SettingItemView sivPushLanguage;

  @NonNull
  public final SettingItemView sivReceivePushMsg;

  @NonNull
  public final SettingItemView sivResetPassword;

  @NonNull
  public final SettingItemView sivShowNewMsg;

  /**
   * Private, so every instance comes from bind after all ten views were found; it only copies
   * references.
   */
  private ActivityMicroAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogout, @NonNull SettingItemView sivChatBg,
      @NonNull SettingItemView sivClearCache, @NonNull SettingItemView sivClearMessageCache,
      @NonNull SettingItemView sivPrivacy, @NonNull SettingItemView sivPushContent,
      @NonNull SettingItemView sivPushLanguage, @NonNull SettingItemView sivReceivePushMsg,
      @NonNull SettingItemView sivResetPassword, @NonNull SettingItemView sivShowNewMsg) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.sivChatBg = sivChatBg;
    this.sivClearCache = sivClearCache;
    this.sivClearMessageCache = sivClearMessageCache;
    this.sivPrivacy = sivPrivacy;
    this.sivPushContent = sivPushContent;
    this.sivPushLanguage = sivPushLanguage;
    this.sivReceivePushMsg = sivReceivePushMsg;
    this.sivResetPassword = sivResetPassword;
    this.sivShowNewMsg = sivShowNewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params; use
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root bind needs; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in the order btn_logout, then the siv_ rows alphabetically, and the first null
   * ends the search. For instance, with siv_privacy and siv_show_new_msg both absent, the break
   * happens at siv_privacy, so only that id is reported.
   */
  @NonNull
  public static ActivityMicroAccountSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.siv_chat_bg;
      SettingItemView sivChatBg = rootView.findViewById(id);
      if (sivChatBg == null) {
        break missingId;
      }

      id = R.id.siv_clear_cache;
      SettingItemView sivClearCache = rootView.findViewById(id);
      if (sivClearCache == null) {
        break missingId;
      }

      id = R.id.siv_clear_message_cache;
      SettingItemView sivClearMessageCache = rootView.findViewById(id);
      if (sivClearMessageCache == null) {
        break missingId;
      }

      id = R.id.siv_privacy;
      SettingItemView sivPrivacy = rootView.findViewById(id);
      if (sivPrivacy == null) {
        break missingId;
      }

      id = R.id.siv_push_content;
      SettingItemView sivPushContent = rootView.findViewById(id);
      if (sivPushContent == null) {
        break missingId;
      }

      id = R.id.siv_push_language;
      SettingItemView sivPushLanguage = rootView.findViewById(id);
      if (sivPushLanguage == null) {
        break missingId;
      }

      id = R.id.siv_receive_push_msg;
      SettingItemView sivReceivePushMsg = rootView.findViewById(id);
      if (sivReceivePushMsg == null) {
        break missingId;
      }

      id = R.id.siv_reset_password;
      SettingItemView sivResetPassword = rootView.findViewById(id);
      if (sivResetPassword == null) {
        break missingId;
      }

      id = R.id.siv_show_new_msg;
      SettingItemView sivShowNewMsg = rootView.findViewById(id);
      if (sivShowNewMsg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; a different root type
      // fails here even though every child was found.
      return new ActivityMicroAccountSettingBinding((LinearLayout) rootView, btnLogout, sivChatBg,
          sivClearCache, sivClearMessageCache, sivPrivacy, sivPushContent, sivPushLanguage,
          sivReceivePushMsg, sivResetPassword, sivShowNewMsg);
    }
    // Maps the leftover id to its full resource name, such as package:id/siv_privacy, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
