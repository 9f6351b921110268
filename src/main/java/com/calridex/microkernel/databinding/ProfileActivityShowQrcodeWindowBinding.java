/*
 * Binds the views of the windowed QR card layout, profile_activity_show_qrcode_window, to final
 * fields through the same path as the full-screen binding: inflate builds the tree, bind looks up
 * each required ID, and the private constructor stores the results. The two bindings differ in
 * three ways. The root is a RelativeLayout that is also exposed as profileLlQrMain, the portrait
 * is a RoundImageView, and the action views are plain TextViews. Any missing ID stops binding with
 * a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ProfileActivityShowQrcodeWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout profileFlCardCaptureAreaContainer;

  /**
   * Must be a RoundImageView in the layout, unlike the SelectableRoundedImageView that the
   * full-screen binding expects for this ID.
   */
  @NonNull
  public final RoundImageView profileIvCardInfoPortrait;

  @NonNull
  public final ImageView profileIvQrCode;

  @NonNull
  public final LinearLayout profileLlQrCardButtonContainer;

  @NonNull
  public final LinearLayout profileLlQrCardContainer;

  /**
   * Not looked up by ID. It is the root view itself, so it and rootView always refer to the same
   * object.
   */
  @NonNull
  public final RelativeLayout profileLlQrMain;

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
   * Plain TextView, so the layout may use any TextView subclass for these three IDs.
   */
  @NonNull
  public final TextView profileTvQrSavePhone;

  @NonNull
  public final TextView profileTvQrShareToSealtalk;

  @NonNull
  public final TextView profileTvQrShareToWechat;

  /**
   * Callers reach this constructor only through bind, which guarantees every argument is non-null.
   */
  private ProfileActivityShowQrcodeWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout profileFlCardCaptureAreaContainer,
      @NonNull RoundImageView profileIvCardInfoPortrait, @NonNull ImageView profileIvQrCode,
      @NonNull LinearLayout profileLlQrCardButtonContainer,
      @NonNull LinearLayout profileLlQrCardContainer, @NonNull RelativeLayout profileLlQrMain,
      @NonNull RelativeLayout profileRlQrCardInfoContainer,
      @NonNull TextView profileTvQrCardInfoDescribe,
      @NonNull TextView profileTvQrCardInfoNoCodeDescribe, @NonNull TextView profileTvQrInfoMain,
      @NonNull TextView profileTvQrInfoSub, @NonNull TextView profileTvQrSavePhone,
      @NonNull TextView profileTvQrShareToSealtalk, @NonNull TextView profileTvQrShareToWechat) {
    this.rootView = rootView;
    this.profileFlCardCaptureAreaContainer = profileFlCardCaptureAreaContainer;
    this.profileIvCardInfoPortrait = profileIvCardInfoPortrait;
    this.profileIvQrCode = profileIvQrCode;
    this.profileLlQrCardButtonContainer = profileLlQrCardButtonContainer;
    this.profileLlQrCardContainer = profileLlQrCardContainer;
    this.profileLlQrMain = profileLlQrMain;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityShowQrcodeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityShowQrcodeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is done afterwards with addView, so the parent
    // only contributes layout params during inflation.
    View root = inflater.inflate(R.layout.profile_activity_show_qrcode_window, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityShowQrcodeWindowBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The first failed lookup leaves this block and goes on to the throw. Later IDs are not
    // checked, so only one missing view is reported at a time.
    missingId: {
      id = R.id.profile_fl_card_capture_area_container;
      // findViewById searches the root and its descendants and returns the first match in a
      // depth-first walk, so a duplicated ID binds whichever copy comes first.
      LinearLayout profileFlCardCaptureAreaContainer = rootView.findViewById(id);
      if (profileFlCardCaptureAreaContainer == null) {
        break missingId;
      }

      id = R.id.profile_iv_card_info_portrait;
      RoundImageView profileIvCardInfoPortrait = rootView.findViewById(id);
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

      // The cast runs after the first five lookups. If the root is not a RelativeLayout, a
      // ClassCastException is thrown here, before the remaining seven IDs are checked, and id is
      // left unchanged.
      RelativeLayout profileLlQrMain = (RelativeLayout) rootView;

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
      TextView profileTvQrSavePhone = rootView.findViewById(id);
      if (profileTvQrSavePhone == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_share_to_sealtalk;
      TextView profileTvQrShareToSealtalk = rootView.findViewById(id);
      if (profileTvQrShareToSealtalk == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_share_to_wechat;
      TextView profileTvQrShareToWechat = rootView.findViewById(id);
      if (profileTvQrShareToWechat == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast repeats the one at
      // profileLlQrMain and cannot fail at this point.
      return new ProfileActivityShowQrcodeWindowBinding((RelativeLayout) rootView,
          profileFlCardCaptureAreaContainer, profileIvCardInfoPortrait, profileIvQrCode,
          profileLlQrCardButtonContainer, profileLlQrCardContainer, profileLlQrMain,
          profileRlQrCardInfoContainer, profileTvQrCardInfoDescribe,
          profileTvQrCardInfoNoCodeDescribe, profileTvQrInfoMain, profileTvQrInfoSub,
          profileTvQrSavePhone, profileTvQrShareToSealtalk, profileTvQrShareToWechat);
    }
    // Turns the stored ID into its package:type/entry name, for example
    // com.calridex.microkernel:id/profile_tv_qr_info_sub, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
