/*
 * Binds the views of the user detail layout, profile_activity_user_detail, to public final fields.
 * inflate creates the tree and forwards its root to bind, which resolves twenty required IDs in a
 * fixed order and passes them to the private constructor. The constructor is the only place the
 * fields are set. If any ID is absent, no binding is produced and a NullPointerException names the
 * first missing ID. The root is a ConstraintLayout, and the other fields range from plain Views to
 * SettingItemView and RoundImageView, so each layout element must be of the type its field
 * declares or a subclass of it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ProfileActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Declared as a plain View, so any widget carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivDetailUserPortrait;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView profileBtnAddFriend;

  @NonNull
  public final TextView profileBtnDetailStartChat;

  @NonNull
  public final TextView profileBtnDetailStartVoice;

  @NonNull
  public final TextView profileBtnInfo;

  @NonNull
  public final LinearLayout profileLlDetailChatButtonGroup;

  /**
   * The three SettingItemView fields require the layout to declare that class for these IDs. Any
   * other widget type leads to a ClassCastException when bind assigns it.
   */
  @NonNull
  public final SettingItemView profileSivDetailAlias;

  @NonNull
  public final SettingItemView profileSivMoment;

  @NonNull
  public final SettingItemView profileSivSource;

  @NonNull
  public final TextView tvChatId;

  @NonNull
  public final TextView tvDetailDisplayName;

  @NonNull
  public final TextView tvDetailRegionName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so instances come only through bind, after every view has been found.
   */
  private ProfileActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View divider,
      @NonNull RoundImageView ivDetailUserPortrait, @NonNull ImageView ivVipAvatar,
      @NonNull ImageView ivVipSign, @NonNull TextView profileBtnAddFriend,
      @NonNull TextView profileBtnDetailStartChat, @NonNull TextView profileBtnDetailStartVoice,
      @NonNull TextView profileBtnInfo, @NonNull LinearLayout profileLlDetailChatButtonGroup,
      @NonNull SettingItemView profileSivDetailAlias, @NonNull SettingItemView profileSivMoment,
      @NonNull SettingItemView profileSivSource, @NonNull TextView tvChatId,
      @NonNull TextView tvDetailDisplayName, @NonNull TextView tvDetailRegionName,
      @NonNull TextView tvHint, @NonNull TextView tvInfo, @NonNull TextView tvNickName,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivDetailUserPortrait = ivDetailUserPortrait;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipSign = ivVipSign;
    this.profileBtnAddFriend = profileBtnAddFriend;
    this.profileBtnDetailStartChat = profileBtnDetailStartChat;
    this.profileBtnDetailStartVoice = profileBtnDetailStartVoice;
    this.profileBtnInfo = profileBtnInfo;
    this.profileLlDetailChatButtonGroup = profileLlDetailChatButtonGroup;
    this.profileSivDetailAlias = profileSivDetailAlias;
    this.profileSivMoment = profileSivMoment;
    this.profileSivSource = profileSivSource;
    this.tvChatId = tvChatId;
    this.tvDetailDisplayName = tvDetailDisplayName;
    this.tvDetailRegionName = tvDetailRegionName;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The optional addView below does that, after the parent has
    // supplied layout params for the root.
    View root = inflater.inflate(R.layout.profile_activity_user_detail, parent, false);
    // With attachToParent true, the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ProfileActivityUserDetailBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds the ID that was not found, and the throw below
    // reports it.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return, so only the first
    // missing ID is reported. For example, if both tvHint and tvInfo are absent, the message names
    // tvHint.
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and its descendants and returns the first depth-first
      // match, so a duplicated ID binds whichever copy comes first.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_detail_user_portrait;
      RoundImageView ivDetailUserPortrait = rootView.findViewById(id);
      if (ivDetailUserPortrait == null) {
        break missingId;
      }

      // The resource names mix camelCase and snake_case, for example ivVipAvatar and
      // iv_detail_user_portrait. Each must match the ID in the layout exactly.
      id = R.id.ivVipAvatar;
      ImageView ivVipAvatar = rootView.findViewById(id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.profile_btn_add_friend;
      TextView profileBtnAddFriend = rootView.findViewById(id);
      if (profileBtnAddFriend == null) {
        break missingId;
      }

      id = R.id.profile_btn_detail_start_chat;
      TextView profileBtnDetailStartChat = rootView.findViewById(id);
      if (profileBtnDetailStartChat == null) {
        break missingId;
      }

      id = R.id.profile_btn_detail_start_voice;
      TextView profileBtnDetailStartVoice = rootView.findViewById(id);
      if (profileBtnDetailStartVoice == null) {
        break missingId;
      }

      id = R.id.profile_btn_info;
      TextView profileBtnInfo = rootView.findViewById(id);
      if (profileBtnInfo == null) {
        break missingId;
      }

      id = R.id.profile_ll_detail_chat_button_group;
      LinearLayout profileLlDetailChatButtonGroup = rootView.findViewById(id);
      if (profileLlDetailChatButtonGroup == null) {
        break missingId;
      }

      id = R.id.profile_siv_detail_alias;
      SettingItemView profileSivDetailAlias = rootView.findViewById(id);
      if (profileSivDetailAlias == null) {
        break missingId;
      }

      id = R.id.profile_siv_moment;
      SettingItemView profileSivMoment = rootView.findViewById(id);
      if (profileSivMoment == null) {
        break missingId;
      }

      id = R.id.profile_siv_source;
      SettingItemView profileSivSource = rootView.findViewById(id);
      if (profileSivSource == null) {
        break missingId;
      }

      id = R.id.tv_chat_id;
      TextView tvChatId = rootView.findViewById(id);
      if (tvChatId == null) {
        break missingId;
      }

      id = R.id.tv_detail_display_name;
      TextView tvDetailDisplayName = rootView.findViewById(id);
      if (tvDetailDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_detail_region_name;
      TextView tvDetailRegionName = rootView.findViewById(id);
      if (tvDetailRegionName == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The ConstraintLayout cast happens only
      // here, so a root of another type throws ClassCastException instead of the missing-ID
      // message.
      return new ProfileActivityUserDetailBinding((ConstraintLayout) rootView, container, divider,
          ivDetailUserPortrait, ivVipAvatar, ivVipSign, profileBtnAddFriend,
          profileBtnDetailStartChat, profileBtnDetailStartVoice, profileBtnInfo,
          profileLlDetailChatButtonGroup, profileSivDetailAlias, profileSivMoment, profileSivSource,
          tvChatId, tvDetailDisplayName, tvDetailRegionName, tvHint, tvInfo, tvNickName,
          tvSignature);
    }
    // Converts the stored ID to its package:type/entry name, for example
    // com.calridex.microkernel:id/tv_chat_id, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
