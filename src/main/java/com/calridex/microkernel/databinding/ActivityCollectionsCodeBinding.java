/*
 * Binds the activity_collections_code layout, whose root is a ConstraintLayout, and exposes
 * fourteen of its child views as final fields. Both inflate overloads build the hierarchy and pass
 * it to bind. bind resolves all fourteen IDs under the root before calling the private
 * constructor, so no instance exists with a missing view. Each field is set once and never
 * reassigned.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class ActivityCollectionsCodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * findViewById assigns straight to this declared type, so the element with this ID must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout profileFlCardCaptureAreaContainer;

  @NonNull
  public final SelectableRoundedImageView profileIvCardInfoPortrait;

  @NonNull
  public final ImageView profileIvQrCode;

  @NonNull
  public final ConstraintLayout profileLlQrCardButtonContainer;

  @NonNull
  public final LinearLayout profileLlQrCardContainer;

  @NonNull
  public final RelativeLayout profileRlQrCardInfoContainer;

  @NonNull
  public final TextView profileTvQrCardInfoMoney;

  @NonNull
  public final TextView profileTvQrInfoMain;

  @NonNull
  public final TextView profileTvQrInfoSub;

  @NonNull
  public final TextView profileTvQrSavePhone;

  @NonNull
  public final TextView profileTvQrSetPrice;

  @NonNull
  public final SettingItemView sivReceiveRecord;

  @NonNull
  public final TextView tvTitle;

  private ActivityCollectionsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout profileFlCardCaptureAreaContainer,
      @NonNull SelectableRoundedImageView profileIvCardInfoPortrait,
      @NonNull ImageView profileIvQrCode,
      @NonNull ConstraintLayout profileLlQrCardButtonContainer,
      @NonNull LinearLayout profileLlQrCardContainer,
      @NonNull RelativeLayout profileRlQrCardInfoContainer,
      @NonNull TextView profileTvQrCardInfoMoney, @NonNull TextView profileTvQrInfoMain,
      @NonNull TextView profileTvQrInfoSub, @NonNull TextView profileTvQrSavePhone,
      @NonNull TextView profileTvQrSetPrice, @NonNull SettingItemView sivReceiveRecord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.profileFlCardCaptureAreaContainer = profileFlCardCaptureAreaContainer;
    this.profileIvCardInfoPortrait = profileIvCardInfoPortrait;
    this.profileIvQrCode = profileIvQrCode;
    this.profileLlQrCardButtonContainer = profileLlQrCardButtonContainer;
    this.profileLlQrCardContainer = profileLlQrCardContainer;
    this.profileRlQrCardInfoContainer = profileRlQrCardInfoContainer;
    this.profileTvQrCardInfoMoney = profileTvQrCardInfoMoney;
    this.profileTvQrInfoMain = profileTvQrInfoMain;
    this.profileTvQrInfoSub = profileTvQrInfoSub;
    this.profileTvQrSavePhone = profileTvQrSavePhone;
    this.profileTvQrSetPrice = profileTvQrSetPrice;
    this.sivReceiveRecord = sivReceiveRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_* attributes without a parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the parent generate LayoutParams without
    // adding the view. addView below does the attach only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_collections_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so at any break id names the view that was not
    // found. Example: if profileTvQrSavePhone is the first to come back null, the first ten
    // lookups succeed, the last three never run, and the exception names profile_tv_qr_save_phone.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches rootView itself and its descendants and returns the first match, so
      // if an ID were duplicated, whichever view the traversal reaches first would be bound.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.profile_fl_card_capture_area_container;
      LinearLayout profileFlCardCaptureAreaContainer = rootView.findViewById(id);
      if (profileFlCardCaptureAreaContainer == null) {
        break missingId;
      }

      id = R.id.profile_iv_card_info_portrait;
      // The result is assigned directly to SelectableRoundedImageView. A different view class
      // under this ID throws ClassCastException here instead of breaking out to the missing-view
      // message.
      SelectableRoundedImageView profileIvCardInfoPortrait = rootView.findViewById(id);
      if (profileIvCardInfoPortrait == null) {
        break missingId;
      }

      id = R.id.profile_iv_qr_code;
      ImageView profileIvQrCode = rootView.findViewById(id);
      if (profileIvQrCode == null) {
        break missingId;
      }

      id = R.id.profile_ll_qr_card_button_container;
      ConstraintLayout profileLlQrCardButtonContainer = rootView.findViewById(id);
      if (profileLlQrCardButtonContainer == null) {
        break missingId;
      }

      id = R.id.profile_ll_qr_card_container;
      LinearLayout profileLlQrCardContainer = rootView.findViewById(id);
      if (profileLlQrCardContainer == null) {
        break missingId;
      }

      id = R.id.profile_rl_qr_card_info_container;
      RelativeLayout profileRlQrCardInfoContainer = rootView.findViewById(id);
      if (profileRlQrCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_card_info_money;
      TextView profileTvQrCardInfoMoney = rootView.findViewById(id);
      if (profileTvQrCardInfoMoney == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_info_main;
      TextView profileTvQrInfoMain = rootView.findViewById(id);
      if (profileTvQrInfoMain == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_info_sub;
      TextView profileTvQrInfoSub = rootView.findViewById(id);
      if (profileTvQrInfoSub == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_save_phone;
      TextView profileTvQrSavePhone = rootView.findViewById(id);
      if (profileTvQrSavePhone == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_set_price;
      TextView profileTvQrSetPrice = rootView.findViewById(id);
      if (profileTvQrSetPrice == null) {
        break missingId;
      }

      id = R.id.siv_receive_record;
      SettingItemView sivReceiveRecord = rootView.findViewById(id);
      if (sivReceiveRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityCollectionsCodeBinding((ConstraintLayout) rootView, ivBack,
          profileFlCardCaptureAreaContainer, profileIvCardInfoPortrait, profileIvQrCode,
          profileLlQrCardButtonContainer, profileLlQrCardContainer, profileRlQrCardInfoContainer,
          profileTvQrCardInfoMoney, profileTvQrInfoMain, profileTvQrInfoSub, profileTvQrSavePhone,
          profileTvQrSetPrice, sivReceiveRecord, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
