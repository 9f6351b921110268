/*
 * Binds a ConstraintLayout screen holding two buttons, an image pair, three SettingItemView rows,
 * a LinearLayout with a CommonTabLayout, a hint TextView and a divider. inflate creates the tree
 * and passes it to bind. bind finds the eleven child views by id, in the same order as the fields,
 * through findViewById on the root. It builds the binding only once all eleven are present. The
 * first absent id aborts the walk as a NullPointerException carrying its resource name, so callers
 * get either a fully populated object or an exception.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayoutold.CommonTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityNewUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final SettingItemView sivBirthday;

  @NonNull
  public final SettingItemView sivCity;

  @NonNull
  public final SettingItemView sivNickname;

  /**
   * Typed as a LinearLayout, unlike the other siv fields. The lookup in bind casts to LinearLayout
   * to match.
   */
  @NonNull
  public final LinearLayout sivSex;

  @NonNull
  public final CommonTabLayout tlSex;

  @NonNull
  public final TextView tvSetAvatarHint;

  /**
   * Kept as a plain View, so the lookup needs no cast and any view class in the layout satisfies
   * it.
   */
  @NonNull
  public final View vDivider;

  private ActivityNewUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnNext, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull SettingItemView sivBirthday, @NonNull SettingItemView sivCity,
      @NonNull SettingItemView sivNickname, @NonNull LinearLayout sivSex,
      @NonNull CommonTabLayout tlSex, @NonNull TextView tvSetAvatarHint, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNext = btnNext;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.sivBirthday = sivBirthday;
    this.sivCity = sivCity;
    this.sivNickname = sivNickname;
    this.sivSex = sivSex;
    this.tlSex = tlSex;
    this.tvSetAvatarHint = tvSetAvatarHint;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on that view, skipping
    // construction.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = (Button) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view exception below.
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = (ImageView) rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.siv_birthday;
      SettingItemView sivBirthday = (SettingItemView) rootView.findViewById(id);
      if (sivBirthday == null) {
        break missingId;
      }

      id = R.id.siv_city;
      SettingItemView sivCity = (SettingItemView) rootView.findViewById(id);
      if (sivCity == null) {
        break missingId;
      }

      id = R.id.siv_nickname;
      SettingItemView sivNickname = (SettingItemView) rootView.findViewById(id);
      if (sivNickname == null) {
        break missingId;
      }

      id = R.id.siv_sex;
      LinearLayout sivSex = (LinearLayout) rootView.findViewById(id);
      if (sivSex == null) {
        break missingId;
      }

      // tlSex is looked up on the root like every other field, not inside sivSex. It only has to
      // exist somewhere in the tree.
      id = R.id.tl_sex;
      CommonTabLayout tlSex = (CommonTabLayout) rootView.findViewById(id);
      if (tlSex == null) {
        break missingId;
      }

      id = R.id.tvSetAvatarHint;
      TextView tvSetAvatarHint = (TextView) rootView.findViewById(id);
      if (tvSetAvatarHint == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The root itself is cast to ConstraintLayout
      // rather than searched for.
      return new ActivityNewUserInfoBinding((ConstraintLayout) rootView, btnLogout, btnNext,
          ivAvatar, ivAvatarBg, sivBirthday, sivCity, sivNickname, sivSex, tlSex, tvSetAvatarHint,
          vDivider);
    }
    // id names the first failed lookup. For example, if btn_logout exists but btn_next does not,
    // the message names btn_next and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
