/*
 * Gives typed access to the views of the profile_activity_group_detail layout: a quit Button, a
 * WrapHeightGridView, a UserInfoItemView and fourteen SettingItemView instances under a
 * LinearLayout root. A caller gets an instance in one of two ways. It can call either inflate
 * overload, both of which end in bind, or it can pass a root that was inflated elsewhere straight
 * to bind. bind looks up all seventeen views by id and calls the private constructor only when
 * every one is found; getRoot then returns the root that holds them.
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
import com.calridex.microkernel.ui.view.UserInfoItemView;
import com.calridex.microkernel.ui.widget.WrapHeightGridView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so a caller can use any view without a null check.
 */
public final class ProfileActivityGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button profileBtnGroupQuit;

  @NonNull
  public final WrapHeightGridView profileGvGroupMember;

  @NonNull
  public final SettingItemView profileSivAllGroupMember;

  @NonNull
  public final SettingItemView profileSivGroupCleanMessage;

  @NonNull
  public final SettingItemView profileSivGroupCleanTimming;

  @NonNull
  public final SettingItemView profileSivGroupManager;

  @NonNull
  public final SettingItemView profileSivGroupNameContainer;

  @NonNull
  public final SettingItemView profileSivGroupNoContainer;

  @NonNull
  public final SettingItemView profileSivGroupNotice;

  @NonNull
  public final SettingItemView profileSivGroupOnTop;

  @NonNull
  public final SettingItemView profileSivGroupQrcode;

  @NonNull
  public final SettingItemView profileSivGroupReport;

  @NonNull
  public final SettingItemView profileSivGroupSaveToContact;

  @NonNull
  public final SettingItemView profileSivGroupSearchHistoryMessage;

  @NonNull
  public final SettingItemView profileSivGroupUserInfo;

  @NonNull
  public final SettingItemView profileSivMessageNotice;

  @NonNull
  public final UserInfoItemView profileUivGroupPortraitContainer;

  private ProfileActivityGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button profileBtnGroupQuit, @NonNull WrapHeightGridView profileGvGroupMember,
      @NonNull SettingItemView profileSivAllGroupMember,
      @NonNull SettingItemView profileSivGroupCleanMessage,
      @NonNull SettingItemView profileSivGroupCleanTimming,
      @NonNull SettingItemView profileSivGroupManager,
      @NonNull SettingItemView profileSivGroupNameContainer,
      @NonNull SettingItemView profileSivGroupNoContainer,
      @NonNull SettingItemView profileSivGroupNotice,
      @NonNull SettingItemView profileSivGroupOnTop, @NonNull SettingItemView profileSivGroupQrcode,
      @NonNull SettingItemView profileSivGroupReport,
      @NonNull SettingItemView profileSivGroupSaveToContact,
      @NonNull SettingItemView profileSivGroupSearchHistoryMessage,
      @NonNull SettingItemView profileSivGroupUserInfo,
      @NonNull SettingItemView profileSivMessageNotice,
      @NonNull UserInfoItemView profileUivGroupPortraitContainer) {
    this.rootView = rootView;
    this.profileBtnGroupQuit = profileBtnGroupQuit;
    this.profileGvGroupMember = profileGvGroupMember;
    this.profileSivAllGroupMember = profileSivAllGroupMember;
    this.profileSivGroupCleanMessage = profileSivGroupCleanMessage;
    this.profileSivGroupCleanTimming = profileSivGroupCleanTimming;
    this.profileSivGroupManager = profileSivGroupManager;
    this.profileSivGroupNameContainer = profileSivGroupNameContainer;
    this.profileSivGroupNoContainer = profileSivGroupNoContainer;
    this.profileSivGroupNotice = profileSivGroupNotice;
    this.profileSivGroupOnTop = profileSivGroupOnTop;
    this.profileSivGroupQrcode = profileSivGroupQrcode;
    this.profileSivGroupReport = profileSivGroupReport;
    this.profileSivGroupSaveToContact = profileSivGroupSaveToContact;
    this.profileSivGroupSearchHistoryMessage = profileSivGroupSearchHistoryMessage;
    this.profileSivGroupUserInfo = profileSivGroupUserInfo;
    this.profileSivMessageNotice = profileSivMessageNotice;
    this.profileUivGroupPortraitContainer = profileUivGroupPortraitContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater has nothing to build LayoutParams
   * from, so the root's layout_ attributes are not applied, and addView is never reached.
   */
  @NonNull
  public static ProfileActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, inflate would return the parent rather
    // than the layout's own root, and bind's LinearLayout cast would act on the wrong view.
    // Passing parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.profile_activity_group_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, for example a layout already set as activity
   * content. It throws NullPointerException if a required child is absent, and ClassCastException
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static ProfileActivityGroupDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, that lookup's id is written into id, and a null result breaks out of
    // this labeled block. After the block, id therefore names exactly the view that failed. Checks
    // run in field order, so if both the quit button and the member grid are absent, only the quit
    // button's id is reported.
    missingId: {
      id = R.id.profile_btn_group_quit;
      // findViewById searches rootView and all its descendants, and its return type is inferred
      // from the variable. A view with the right id but another class makes this assignment throw
      // ClassCastException instead of returning null.
      Button profileBtnGroupQuit = rootView.findViewById(id);
      if (profileBtnGroupQuit == null) {
        break missingId;
      }

      id = R.id.profile_gv_group_member;
      WrapHeightGridView profileGvGroupMember = rootView.findViewById(id);
      if (profileGvGroupMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_all_group_member;
      SettingItemView profileSivAllGroupMember = rootView.findViewById(id);
      if (profileSivAllGroupMember == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_clean_message;
      SettingItemView profileSivGroupCleanMessage = rootView.findViewById(id);
      if (profileSivGroupCleanMessage == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_clean_timming;
      SettingItemView profileSivGroupCleanTimming = rootView.findViewById(id);
      if (profileSivGroupCleanTimming == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_manager;
      SettingItemView profileSivGroupManager = rootView.findViewById(id);
      if (profileSivGroupManager == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_name_container;
      SettingItemView profileSivGroupNameContainer = rootView.findViewById(id);
      if (profileSivGroupNameContainer == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_no_container;
      SettingItemView profileSivGroupNoContainer = rootView.findViewById(id);
      if (profileSivGroupNoContainer == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_notice;
      SettingItemView profileSivGroupNotice = rootView.findViewById(id);
      if (profileSivGroupNotice == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_on_top;
      SettingItemView profileSivGroupOnTop = rootView.findViewById(id);
      if (profileSivGroupOnTop == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_qrcode;
      SettingItemView profileSivGroupQrcode = rootView.findViewById(id);
      if (profileSivGroupQrcode == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_report;
      SettingItemView profileSivGroupReport = rootView.findViewById(id);
      if (profileSivGroupReport == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_save_to_contact;
      SettingItemView profileSivGroupSaveToContact = rootView.findViewById(id);
      if (profileSivGroupSaveToContact == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_search_history_message;
      SettingItemView profileSivGroupSearchHistoryMessage = rootView.findViewById(id);
      if (profileSivGroupSearchHistoryMessage == null) {
        break missingId;
      }

      id = R.id.profile_siv_group_user_info;
      SettingItemView profileSivGroupUserInfo = rootView.findViewById(id);
      if (profileSivGroupUserInfo == null) {
        break missingId;
      }

      id = R.id.profile_siv_message_notice;
      SettingItemView profileSivMessageNotice = rootView.findViewById(id);
      if (profileSivMessageNotice == null) {
        break missingId;
      }

      id = R.id.profile_uiv_group_portrait_container;
      UserInfoItemView profileUivGroupPortraitContainer = rootView.findViewById(id);
      if (profileUivGroupPortraitContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The statements after the block run only
      // through a break.
      return new ProfileActivityGroupDetailBinding((LinearLayout) rootView, profileBtnGroupQuit,
          profileGvGroupMember, profileSivAllGroupMember, profileSivGroupCleanMessage,
          profileSivGroupCleanTimming, profileSivGroupManager, profileSivGroupNameContainer,
          profileSivGroupNoContainer, profileSivGroupNotice, profileSivGroupOnTop,
          profileSivGroupQrcode, profileSivGroupReport, profileSivGroupSaveToContact,
          profileSivGroupSearchHistoryMessage, profileSivGroupUserInfo, profileSivMessageNotice,
          profileUivGroupPortraitContainer);
    }
    // Turns the numeric id into its full resource name so that the exception message says which
    // view is missing. The local String can share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
