/*
 * Holds direct references to the views of the QR card layout, so callers reach them through fields
 * instead of repeated lookups. The inflate methods build the tree from
 * R.layout.profile_activity_show_qrcode and hand its root to bind. bind finds each required child
 * by ID and passes them all to the private constructor, which sets every final field once. If any
 * ID is absent, bind throws a NullPointerException that names the first missing ID, so a layout
 * change that drops one of these views fails when the binding is created rather than when the view
 * is first used.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

public final class ProfileActivityShowQrcodeBinding implements ViewBinding {
  /**
   * Same view that was passed to bind and that getRoot returns. bind casts it to FrameLayout, so
   * the layout's top element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout profileFlCardCaptureAreaContainer;

  /**
   * Typed as SelectableRoundedImageView, so the layout must declare that class for this ID. The
   * window binding types the same ID as RoundImageView.
   */
  @NonNull
  public final SelectableRoundedImageView profileIvCardInfoPortrait;

  @NonNull
  public final ImageView profileIvQrCode;

  @NonNull
  public final LinearLayout profileLlQrCardButtonContainer;

  @NonNull
  public final LinearLayout profileLlQrCardContainer;

  @NonNull
  public final RelativeLayout profileRlQrCardInfoContainer;

  @NonNull
  public final TextView profileTvQrCardInfoDescribe;

  @NonNull
  public final TextView profileTvQrCardInfoNoCodeDescribe;

  @NonNull
  public final TextView profileTvQrInfoMain;

  @NonNull
  public final TextView profileTvQrInfoSub;

  /**
   * The three action views are AppCompatTextView here, while the window binding types the same IDs
   * as plain TextView.
   */
  @NonNull
  public final AppCompatTextView profileTvQrSavePhone;

  @NonNull
  public final AppCompatTextView profileTvQrShareToSealtalk;

  @NonNull
  public final AppCompatTextView profileTvQrShareToWechat;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself does no checks.
   */
  private ProfileActivityShowQrcodeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout profileFlCardCaptureAreaContainer,
      @NonNull SelectableRoundedImageView profileIvCardInfoPortrait,
      @NonNull ImageView profileIvQrCode, @NonNull LinearLayout profileLlQrCardButtonContainer,
      @NonNull LinearLayout profileLlQrCardContainer,
      @NonNull RelativeLayout profileRlQrCardInfoContainer,
      @NonNull TextView profileTvQrCardInfoDescribe,
      @NonNull TextView profileTvQrCardInfoNoCodeDescribe, @NonNull TextView profileTvQrInfoMain,
      @NonNull TextView profileTvQrInfoSub, @NonNull AppCompatTextView profileTvQrSavePhone,
      @NonNull AppCompatTextView profileTvQrShareToSealtalk,
      @NonNull AppCompatTextView profileTvQrShareToWechat) {
    this.rootView = rootView;
    this.profileFlCardCaptureAreaContainer = profileFlCardCaptureAreaContainer;
    this.profileIvCardInfoPortrait = profileIvCardInfoPortrait;
    this.profileIvQrCode = profileIvQrCode;
    this.profileLlQrCardButtonContainer = profileLlQrCardButtonContainer;
    this.profileLlQrCardContainer = profileLlQrCardContainer;
    this.profileRlQrCardInfoContainer = profileRlQrCardInfoContainer;
    this.profileTvQrCardInfoDescribe = profileTvQrCardInfoDescribe;
    this.profileTvQrCardInfoNoCodeDescribe = profileTvQrCardInfoNoCodeDescribe;
    this.profileTvQrInfoMain = profileTvQrInfoMain;
    this.profileTvQrInfoSub = profileTvQrInfoSub;
    this.profileTvQrSavePhone = profileTvQrSavePhone;
    this.profileTvQrShareToSealtalk = profileTvQrShareToSealtalk;
    this.profileTvQrShareToWechat = profileTvQrShareToWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards, if asked, with addView. A
    // non-null parent still supplies the root's layout params during inflation.
    View root = inflater.inflate(R.layout.profile_activity_show_qrcode, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ProfileActivityShowQrcodeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, it still holds that ID, and the
    // code after the block turns it into the error message.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return. Lookups run in
    // declaration order, so if both the portrait and the QR image are missing, the message names
    // only profile_iv_card_info_portrait.
    missingId: {
      id = R.id.profile_fl_card_capture_area_container;
      LinearLayout profileFlCardCaptureAreaContainer = rootView.findViewById(id);
      if (profileFlCardCaptureAreaContainer == null) {
        break missingId;
      }

      id = R.id.profile_iv_card_info_portrait;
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
      LinearLayout profileLlQrCardButtonContainer = rootView.findViewById(id);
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

      id = R.id.profile_tv_qr_card_info_describe;
      TextView profileTvQrCardInfoDescribe = rootView.findViewById(id);
      if (profileTvQrCardInfoDescribe == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_card_info_no_code_describe;
      TextView profileTvQrCardInfoNoCodeDescribe = rootView.findViewById(id);
      if (profileTvQrCardInfoNoCodeDescribe == null) {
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
      AppCompatTextView profileTvQrSavePhone = rootView.findViewById(id);
      if (profileTvQrSavePhone == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_share_to_sealtalk;
      AppCompatTextView profileTvQrShareToSealtalk = rootView.findViewById(id);
      if (profileTvQrShareToSealtalk == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_share_to_wechat;
      AppCompatTextView profileTvQrShareToWechat = rootView.findViewById(id);
      if (profileTvQrShareToWechat == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The FrameLayout cast happens only here,
      // so a root of the wrong type throws ClassCastException rather than the missing-ID message.
      return new ProfileActivityShowQrcodeBinding((FrameLayout) rootView,
          profileFlCardCaptureAreaContainer, profileIvCardInfoPortrait, profileIvQrCode,
          profileLlQrCardButtonContainer, profileLlQrCardContainer, profileRlQrCardInfoContainer,
          profileTvQrCardInfoDescribe, profileTvQrCardInfoNoCodeDescribe, profileTvQrInfoMain,
          profileTvQrInfoSub, profileTvQrSavePhone, profileTvQrShareToSealtalk,
          profileTvQrShareToWechat);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.calridex.microkernel:id/profile_iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
