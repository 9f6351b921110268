/*
 * Gives typed access to the widgets of the fragment_auth_id_card_info layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds all nine required widgets by
 * id and only then calls the private constructor, so a binding never exists with a missing field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class FragmentAuthIdCardInfoBinding implements ViewBinding {
  /**
   * The same view bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final SettingItemView sivBirthday;

  @NonNull
  public final SettingItemView sivEffectiveDate;

  @NonNull
  public final SettingItemView sivExpiryDate;

  @NonNull
  public final SettingItemView sivNumber;

  @NonNull
  public final SettingItemView sivOrganization;

  @NonNull
  public final SettingItemView sivRealName;

  @NonNull
  public final SettingItemView sivSex;

  @NonNull
  public final TextView tvAddress;

  private FragmentAuthIdCardInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull SettingItemView sivBirthday, @NonNull SettingItemView sivEffectiveDate,
      @NonNull SettingItemView sivExpiryDate, @NonNull SettingItemView sivNumber,
      @NonNull SettingItemView sivOrganization, @NonNull SettingItemView sivRealName,
      @NonNull SettingItemView sivSex, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.sivBirthday = sivBirthday;
    this.sivEffectiveDate = sivEffectiveDate;
    this.sivExpiryDate = sivExpiryDate;
    this.sivNumber = sivNumber;
    this.sivOrganization = sivOrganization;
    this.sivRealName = sivRealName;
    this.sivSex = sivSex;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthIdCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while the
    // parent still supplies layout parameters. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_id_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthIdCardInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if siv_birthday is
    // absent, btn_commit was already found, id holds R.id.siv_birthday, and the later seven views
    // are never searched.
    missingId: {
      id = R.id.btn_commit;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException here instead of breaking out.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.siv_birthday;
      SettingItemView sivBirthday = rootView.findViewById(id);
      if (sivBirthday == null) {
        break missingId;
      }

      id = R.id.siv_effectiveDate;
      SettingItemView sivEffectiveDate = rootView.findViewById(id);
      if (sivEffectiveDate == null) {
        break missingId;
      }

      id = R.id.siv_expiryDate;
      SettingItemView sivExpiryDate = rootView.findViewById(id);
      if (sivExpiryDate == null) {
        break missingId;
      }

      id = R.id.siv_number;
      SettingItemView sivNumber = rootView.findViewById(id);
      if (sivNumber == null) {
        break missingId;
      }

      id = R.id.siv_organization;
      SettingItemView sivOrganization = rootView.findViewById(id);
      if (sivOrganization == null) {
        break missingId;
      }

      id = R.id.siv_realName;
      SettingItemView sivRealName = rootView.findViewById(id);
      if (sivRealName == null) {
        break missingId;
      }

      id = R.id.siv_sex;
      SettingItemView sivSex = rootView.findViewById(id);
      if (sivSex == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups pass, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentAuthIdCardInfoBinding((FrameLayout) rootView, btnCommit, sivBirthday,
          sivEffectiveDate, sivExpiryDate, sivNumber, sivOrganization, sivRealName, sivSex,
          tvAddress);
    }
    // getResourceName turns the kept id into a package:type/entry string such as
    // <package>:id/siv_birthday, so the message names the id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
