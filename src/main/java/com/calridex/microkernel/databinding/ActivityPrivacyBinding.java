/*
 * Binds the privacy settings layout, rooted at a NestedScrollView, to three SwitchButton fields
 * and eight SettingItemView fields. The inflate methods create that layout and then call bind, the
 * only path to the private constructor. bind looks up all eleven children by id in a fixed order
 * and builds the binding only when every one is found. A missing child aborts with a
 * NullPointerException naming its id, so callers never see a partly filled binding, and each field
 * keeps the reference found at bind time.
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
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The three SwitchButton fields come from ids spelled in camel case, identical to the field
   * names.
   */
  @NonNull
  public final SwitchButton sbCanAddMe;

  @NonNull
  public final SwitchButton sbOnlineStatus;

  @NonNull
  public final SwitchButton sbPersonalizedState;

  /**
   * The SettingItemView fields map from snake-case ids, so siv_blacklist becomes sivBlacklist.
   */
  @NonNull
  public final SettingItemView sivBlacklist;

  @NonNull
  public final SettingItemView sivCareFansList;

  @NonNull
  public final SettingItemView sivFriendVerify;

  @NonNull
  public final SettingItemView sivGroupVerify;

  @NonNull
  public final SettingItemView sivLikeList;

  @NonNull
  public final SettingItemView sivSearchPhone;

  @NonNull
  public final SettingItemView sivSearchStAccount;

  @NonNull
  public final SettingItemView sivTheSameCityVisible;

  /**
   * Private, so instances come only from bind; the argument order follows the field order, and all
   * eleven views are required.
   */
  private ActivityPrivacyBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchButton sbCanAddMe, @NonNull SwitchButton sbOnlineStatus,
      @NonNull SwitchButton sbPersonalizedState, @NonNull SettingItemView sivBlacklist,
      @NonNull SettingItemView sivCareFansList, @NonNull SettingItemView sivFriendVerify,
      @NonNull SettingItemView sivGroupVerify, @NonNull SettingItemView sivLikeList,
      @NonNull SettingItemView sivSearchPhone, @NonNull SettingItemView sivSearchStAccount,
      @NonNull SettingItemView sivTheSameCityVisible) {
    this.rootView = rootView;
    this.sbCanAddMe = sbCanAddMe;
    this.sbOnlineStatus = sbOnlineStatus;
    this.sbPersonalizedState = sbPersonalizedState;
    this.sivBlacklist = sivBlacklist;
    this.sivCareFansList = sivCareFansList;
    this.sivFriendVerify = sivFriendVerify;
    this.sivGroupVerify = sivGroupVerify;
    this.sivLikeList = sivLikeList;
    this.sivSearchPhone = sivSearchPhone;
    this.sivSearchStAccount = sivSearchStAccount;
    this.sivTheSameCityVisible = sivTheSameCityVisible;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order; if, for example, only siv_like_list were absent, the first
      // seven lookups pass and id holds R.id.siv_like_list when the break jumps out.
      id = R.id.sbCanAddMe;
      SwitchButton sbCanAddMe = rootView.findViewById(R.id.sbCanAddMe);
      if (sbCanAddMe == null) {
        break missingId;
      }

      id = R.id.sbOnlineStatus;
      SwitchButton sbOnlineStatus = rootView.findViewById(R.id.sbOnlineStatus);
      if (sbOnlineStatus == null) {
        break missingId;
      }

      id = R.id.sbPersonalizedState;
      SwitchButton sbPersonalizedState = rootView.findViewById(R.id.sbPersonalizedState);
      if (sbPersonalizedState == null) {
        break missingId;
      }

      id = R.id.siv_blacklist;
      SettingItemView sivBlacklist = rootView.findViewById(R.id.siv_blacklist);
      if (sivBlacklist == null) {
        break missingId;
      }

      id = R.id.siv_care_fans_list;
      SettingItemView sivCareFansList = rootView.findViewById(R.id.siv_care_fans_list);
      if (sivCareFansList == null) {
        break missingId;
      }

      id = R.id.siv_friend_verify;
      SettingItemView sivFriendVerify = rootView.findViewById(R.id.siv_friend_verify);
      if (sivFriendVerify == null) {
        break missingId;
      }

      id = R.id.siv_group_verify;
      SettingItemView sivGroupVerify = rootView.findViewById(R.id.siv_group_verify);
      if (sivGroupVerify == null) {
        break missingId;
      }

      id = R.id.siv_like_list;
      SettingItemView sivLikeList = rootView.findViewById(R.id.siv_like_list);
      if (sivLikeList == null) {
        break missingId;
      }

      id = R.id.siv_search_phone;
      SettingItemView sivSearchPhone = rootView.findViewById(R.id.siv_search_phone);
      if (sivSearchPhone == null) {
        break missingId;
      }

      id = R.id.siv_search_st_account;
      SettingItemView sivSearchStAccount = rootView.findViewById(R.id.siv_search_st_account);
      if (sivSearchStAccount == null) {
        break missingId;
      }

      id = R.id.siv_the_same_city_visible;
      SettingItemView sivTheSameCityVisible = rootView.findViewById(R.id.siv_the_same_city_visible);
      if (sivTheSameCityVisible == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityPrivacyBinding((NestedScrollView) rootView, sbCanAddMe, sbOnlineStatus,
          sbPersonalizedState, sivBlacklist, sivCareFansList, sivFriendVerify, sivGroupVerify,
          sivLikeList, sivSearchPhone, sivSearchStAccount, sivTheSameCityVisible);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
