/*
 * Binds the activity_my_account_info layout, whose root must be a NestedScrollView, to typed final
 * fields so callers can reach its views without doing their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up ten child ids in a fixed order
 * and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found. The binding keeps no state beyond
 * these references, which are fixed at construction.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityMyAccountInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final LinearLayout flSignature;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final SettingItemView sivBirthday;

  @NonNull
  public final SettingItemView sivGender;

  @NonNull
  public final SettingItemView sivMyQrCode;

  @NonNull
  public final SettingItemView sivNickname;

  @NonNull
  public final SettingItemView sivPhoneNumber;

  @NonNull
  public final SettingItemView sivRegion;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private ActivityMyAccountInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flAvatar, @NonNull LinearLayout flSignature,
      @NonNull RoundImageView ivAvatar, @NonNull SettingItemView sivBirthday,
      @NonNull SettingItemView sivGender, @NonNull SettingItemView sivMyQrCode,
      @NonNull SettingItemView sivNickname, @NonNull SettingItemView sivPhoneNumber,
      @NonNull SettingItemView sivRegion, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flSignature = flSignature;
    this.ivAvatar = ivAvatar;
    this.sivBirthday = sivBirthday;
    this.sivGender = sivGender;
    this.sivMyQrCode = sivMyQrCode;
    this.sivNickname = sivNickname;
    this.sivPhoneNumber = sivPhoneNumber;
    this.sivRegion = sivRegion;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout root rather than the parent,
    // and bind receives the right view. A non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // A null lookup breaks past the return to the throw below, and id still holds the id being
    // searched. For example, if siv_gender is absent, the lookups from flAvatar through
    // siv_birthday succeed, siv_gender returns null, and the message names siv_gender.
    missingId: {
      id = R.id.flAvatar;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The assignment is an unchecked cast, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      FrameLayout flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flSignature;
      LinearLayout flSignature = rootView.findViewById(id);
      if (flSignature == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.siv_birthday;
      SettingItemView sivBirthday = rootView.findViewById(id);
      if (sivBirthday == null) {
        break missingId;
      }

      id = R.id.siv_gender;
      SettingItemView sivGender = rootView.findViewById(id);
      if (sivGender == null) {
        break missingId;
      }

      id = R.id.siv_my_qr_code;
      SettingItemView sivMyQrCode = rootView.findViewById(id);
      if (sivMyQrCode == null) {
        break missingId;
      }

      id = R.id.siv_nickname;
      SettingItemView sivNickname = rootView.findViewById(id);
      if (sivNickname == null) {
        break missingId;
      }

      id = R.id.siv_phone_number;
      SettingItemView sivPhoneNumber = rootView.findViewById(id);
      if (sivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.siv_region;
      SettingItemView sivRegion = rootView.findViewById(id);
      if (sivRegion == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of another type fails
      // here with ClassCastException.
      return new ActivityMyAccountInfoBinding((NestedScrollView) rootView, flAvatar, flSignature,
          ivAvatar, sivBirthday, sivGender, sivMyQrCode, sivNickname, sivPhoneNumber, sivRegion,
          tvSignature);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
