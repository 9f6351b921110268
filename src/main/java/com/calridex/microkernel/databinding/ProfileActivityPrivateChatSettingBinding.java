/*
 * Binds the profile_activity_private_chat_setting layout to nine final fields under a LinearLayout
 * root: an ImageView, a RoundImageView, a TextView and six SettingItemView instances. Either
 * inflate overload builds the layout and passes its root to bind, or a caller can pass an existing
 * root to bind directly. bind searches for each id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. When all nine are found, it passes
 * them to the private constructor, and getRoot exposes the root.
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
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.calridex.microkernel.ui.view.SettingItemView;

/**
 * Every view reference is final and set once by the constructor, so changing the layout's ids or
 * view classes requires matching changes in bind.
 */
public final class ProfileActivityPrivateChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileIvAddMember;

  @NonNull
  public final SettingItemView profileSivGroupScreenShotNotification;

  @NonNull
  public final SettingItemView profileSivReport;

  /**
   * Declared as RoundImageView even though its name shares the prefix of the SettingItemView
   * fields. The lookup in bind uses the same type, and a view of another class under this id would
   * throw ClassCastException there.
   */
  @NonNull
  public final RoundImageView profileSivUserHeader;

  @NonNull
  public final TextView profileTvUserName;

  @NonNull
  public final SettingItemView sivCleanChatMessage;

  @NonNull
  public final SettingItemView sivConversationTop;

  @NonNull
  public final SettingItemView sivSearchMessages;

  @NonNull
  public final SettingItemView sivUserNotification;

  /**
   * Stores only what bind has already checked for null. No lookup happens here.
   */
  private ProfileActivityPrivateChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileIvAddMember,
      @NonNull SettingItemView profileSivGroupScreenShotNotification,
      @NonNull SettingItemView profileSivReport, @NonNull RoundImageView profileSivUserHeader,
      @NonNull TextView profileTvUserName, @NonNull SettingItemView sivCleanChatMessage,
      @NonNull SettingItemView sivConversationTop, @NonNull SettingItemView sivSearchMessages,
      @NonNull SettingItemView sivUserNotification) {
    this.rootView = rootView;
    this.profileIvAddMember = profileIvAddMember;
    this.profileSivGroupScreenShotNotification = profileSivGroupScreenShotNotification;
    this.profileSivReport = profileSivReport;
    this.profileSivUserHeader = profileSivUserHeader;
    this.profileTvUserName = profileTvUserName;
    this.sivCleanChatMessage = sivCleanChatMessage;
    this.sivConversationTop = sivConversationTop;
    this.sivSearchMessages = sivSearchMessages;
    this.sivUserNotification = sivUserNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityPrivateChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is not attached and no LayoutParams are
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityPrivateChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind receives the inflated LinearLayout and not the parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_activity_private_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityPrivateChatSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id and then looks it up; the first null result breaks out with id
    // still set to that view's id. The ImageView is checked first and sivUserNotification last.
    missingId: {
      id = R.id.profile_iv_add_member;
      ImageView profileIvAddMember = rootView.findViewById(id);
      if (profileIvAddMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_screen_shot_notification;
      SettingItemView profileSivGroupScreenShotNotification = rootView.findViewById(id);
      if (profileSivGroupScreenShotNotification == null) {
        break missingId;
      }

      id = R.id.profile_siv_report;
      SettingItemView profileSivReport = rootView.findViewById(id);
      if (profileSivReport == null) {
        break missingId;
      }

      // The field is typed RoundImageView even though it carries the siv prefix, so the lookup for
      // this id is typed the same way. A view of another class here fails the cast instead of
      // returning null.
      id = R.id.profile_siv_user_header;
      RoundImageView profileSivUserHeader = rootView.findViewById(id);
      if (profileSivUserHeader == null) {
        break missingId;
      }

      id = R.id.profile_tv_user_name;
      TextView profileTvUserName = rootView.findViewById(id);
      if (profileTvUserName == null) {
        break missingId;
      }

      // The last four ids lack the profile_ prefix, but they are looked up and reported the same
      // way, in the order listed.
      id = R.id.siv_clean_chat_message;
      SettingItemView sivCleanChatMessage = rootView.findViewById(id);
      if (sivCleanChatMessage == null) {
        break missingId;
      }

      id = R.id.siv_conversation_top;
      SettingItemView sivConversationTop = rootView.findViewById(id);
      if (sivConversationTop == null) {
        break missingId;
      }

      id = R.id.siv_search_messages;
      SettingItemView sivSearchMessages = rootView.findViewById(id);
      if (sivSearchMessages == null) {
        break missingId;
      }

      id = R.id.siv_user_notification;
      SettingItemView sivUserNotification = rootView.findViewById(id);
      if (sivUserNotification == null) {
        break missingId;
      }

      // Reached only when all nine views are present. The cast then requires the root to be a
      // LinearLayout.
      return new ProfileActivityPrivateChatSettingBinding((LinearLayout) rootView,
          profileIvAddMember, profileSivGroupScreenShotNotification, profileSivReport,
          profileSivUserHeader, profileTvUserName, sivCleanChatMessage, sivConversationTop,
          sivSearchMessages, sivUserNotification);
    }
    // Only a break from the labeled block gets here. getResourceName turns the failed id into a
    // readable name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
