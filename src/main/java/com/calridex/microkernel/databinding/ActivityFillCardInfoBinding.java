/*
 * Typed holder for the activity_fill_card_info layout: a FrameLayout root with a commit button,
 * four text entry fields, a LinearLayout and five SettingItemView rows. inflate creates the tree
 * and hands it to bind. bind looks up the eleven children in a fixed order and either builds the
 * holder or throws a NullPointerException naming the first id it could not find. Fields are final
 * and assigned only in the private constructor that bind calls.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityFillCardInfoBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout after every child is found, so a root of another
   * class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * The cet_ ids are assigned to plain EditText, so any view of that class or a subclass satisfies
   * the lookup.
   */
  @NonNull
  public final EditText cetCardId;

  @NonNull
  public final EditText cetIdOrganization;

  @NonNull
  public final EditText cetName;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout llOrganization;

  /**
   * Five fields share the SettingItemView class, and only each one's id decides which row it is.
   * Swapping two of these ids in the layout therefore swaps the fields without any error, since
   * the types still match.
   */
  @NonNull
  public final SettingItemView sivBirthday;

  @NonNull
  public final SettingItemView sivCardExpireDay;

  @NonNull
  public final SettingItemView sivCardStartDay;

  @NonNull
  public final SettingItemView sivGender;

  @NonNull
  public final SettingItemView sivIdType;

  private ActivityFillCardInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText cetCardId, @NonNull EditText cetIdOrganization, @NonNull EditText cetName,
      @NonNull EditText etAddress, @NonNull LinearLayout llOrganization,
      @NonNull SettingItemView sivBirthday, @NonNull SettingItemView sivCardExpireDay,
      @NonNull SettingItemView sivCardStartDay, @NonNull SettingItemView sivGender,
      @NonNull SettingItemView sivIdType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cetCardId = cetCardId;
    this.cetIdOrganization = cetIdOrganization;
    this.cetName = cetName;
    this.etAddress = etAddress;
    this.llOrganization = llOrganization;
    this.sivBirthday = sivBirthday;
    this.sivCardExpireDay = sivCardExpireDay;
    this.sivCardStartDay = sivCardStartDay;
    this.sivGender = sivGender;
    this.sivIdType = sivIdType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false and then added by hand when attachToParent is
   * true. That path requires a non-null parent.
   */
  @NonNull
  public static ActivityFillCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillCardInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Eleven ids are checked in sequence. If only siv_birthday is missing, the six lookups before
    // it succeed, and the break leaves id equal to R.id.siv_birthday.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cet_card_id;
      EditText cetCardId = rootView.findViewById(id);
      if (cetCardId == null) {
        break missingId;
      }

      id = R.id.cet_id_organization;
      EditText cetIdOrganization = rootView.findViewById(id);
      if (cetIdOrganization == null) {
        break missingId;
      }

      id = R.id.cet_name;
      EditText cetName = rootView.findViewById(id);
      if (cetName == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.llOrganization;
      LinearLayout llOrganization = rootView.findViewById(id);
      if (llOrganization == null) {
        break missingId;
      }

      id = R.id.siv_birthday;
      SettingItemView sivBirthday = rootView.findViewById(id);
      if (sivBirthday == null) {
        break missingId;
      }

      id = R.id.siv_card_expire_day;
      SettingItemView sivCardExpireDay = rootView.findViewById(id);
      if (sivCardExpireDay == null) {
        break missingId;
      }

      id = R.id.siv_card_start_day;
      SettingItemView sivCardStartDay = rootView.findViewById(id);
      if (sivCardStartDay == null) {
        break missingId;
      }

      id = R.id.siv_gender;
      SettingItemView sivGender = rootView.findViewById(id);
      if (sivGender == null) {
        break missingId;
      }

      id = R.id.siv_id_type;
      SettingItemView sivIdType = rootView.findViewById(id);
      if (sivIdType == null) {
        break missingId;
      }

      return new ActivityFillCardInfoBinding((FrameLayout) rootView, btnCommit, cetCardId,
          cetIdOrganization, cetName, etAddress, llOrganization, sivBirthday, sivCardExpireDay,
          sivCardStartDay, sivGender, sivIdType);
    }
    // The message ends with the resource name of that id, e.g. id/siv_birthday in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
