/*
 * Gives typed access to nine child views of the activity_micro_share layout and to its
 * ConstraintLayout root. The children are LinearLayout, ConstraintLayout and RelativeLayout
 * containers, a SelectableRoundedImageView, an ImageView and three TextViews. Both inflate
 * overloads produce the root and pass it to bind, which resolves every child under it and only
 * then builds the instance. A caller gets either a binding with all fields set or a
 * NullPointerException naming the first view not found.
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
import com.calridex.microkernel.ui.widget.SelectableRoundedImageView;

@SuppressWarnings("all")
public final class ActivityMicroShareBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView profileTvQrCopyLink;

  @NonNull
  public final TextView profileTvQrInfoMain;

  @NonNull
  public final TextView profileTvQrSavePhone;

  /**
   * Private, so instances come only from bind after all nine lookups succeed; it stores the
   * references without checks of its own.
   */
  private ActivityMicroShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout profileFlCardCaptureAreaContainer,
      @NonNull SelectableRoundedImageView profileIvCardInfoPortrait,
      @NonNull ImageView profileIvQrCode,
      @NonNull ConstraintLayout profileLlQrCardButtonContainer,
      @NonNull LinearLayout profileLlQrCardContainer,
      @NonNull RelativeLayout profileRlQrCardInfoContainer,
      @NonNull TextView profileTvQrCopyLink, @NonNull TextView profileTvQrInfoMain,
      @NonNull TextView profileTvQrSavePhone) {
    this.rootView = rootView;
    this.profileFlCardCaptureAreaContainer = profileFlCardCaptureAreaContainer;
    this.profileIvCardInfoPortrait = profileIvCardInfoPortrait;
    this.profileIvQrCode = profileIvQrCode;
    this.profileLlQrCardButtonContainer = profileLlQrCardButtonContainer;
    this.profileLlQrCardContainer = profileLlQrCardContainer;
    this.profileRlQrCardInfoContainer = profileRlQrCardInfoContainer;
    this.profileTvQrCopyLink = profileTvQrCopyLink;
    this.profileTvQrInfoMain = profileTvQrInfoMain;
    this.profileTvQrSavePhone = profileTvQrSavePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that was passed to bind. After an inflate with attachToParent true, it is the
    // child now inside the parent.
    return rootView;
  }

  @NonNull
  public static ActivityMicroShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root rather than the
    // parent. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_micro_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroShareBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id, looks the view up and breaks on null. If profile_iv_qr_code is missing,
    // the two views before it are found, id stays R.id.profile_iv_qr_code, and the six later
    // lookups never run.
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

      // The result is assigned to ConstraintLayout unchecked. A view with this id of another class
      // throws ClassCastException instead of producing the missing-view message.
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

      id = R.id.profile_tv_qr_copy_link;
      TextView profileTvQrCopyLink = rootView.findViewById(id);
      if (profileTvQrCopyLink == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_info_main;
      TextView profileTvQrInfoMain = rootView.findViewById(id);
      if (profileTvQrInfoMain == null) {
        break missingId;
      }

      id = R.id.profile_tv_qr_save_phone;
      TextView profileTvQrSavePhone = rootView.findViewById(id);
      if (profileTvQrSavePhone == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for a root of any other class.
      return new ActivityMicroShareBinding((ConstraintLayout) rootView,
          profileFlCardCaptureAreaContainer, profileIvCardInfoPortrait, profileIvQrCode,
          profileLlQrCardButtonContainer, profileLlQrCardContainer, profileRlQrCardInfoContainer,
          profileTvQrCopyLink, profileTvQrInfoMain, profileTvQrSavePhone);
    }
    // Only a break gets here. The message shows the resource name of id, the first view in the
    // order above that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
