/*
 * Binds the SMS login layout, R.layout.activity_login_use_smsactivity, to six typed views under a
 * ConstraintLayout root: a phone number field and its icon, an agreement checkbox and its text, a
 * title, and a confirm control. Both inflate methods lead into bind, which checks each required ID
 * before constructing the object.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityLoginUseSmsactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, and the lookup in bind uses the same type, so the layout element with this
   * ID must be a TextView or a subclass; otherwise the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivPhoneNumber;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginUseSmsactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CheckBox cbAgree, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivPhoneNumber, @NonNull TextView tvAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.etPhoneNumber = etPhoneNumber;
    this.ivPhoneNumber = ivPhoneNumber;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityLoginUseSmsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUseSmsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself, which bind
    // then casts; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login_use_smsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from any lookup ends the labeled block early. For example, a layout without cb_agree
   * stops right after btn_confirm is found, and et_phone_number and the later views are never
   * searched.
   */
  @NonNull
  public static ActivityLoginUseSmsactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_phone_number;
      ImageView ivPhoneNumber = rootView.findViewById(id);
      if (ivPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityLoginUseSmsactivityBinding((ConstraintLayout) rootView, btnConfirm, cbAgree,
          etPhoneNumber, ivPhoneNumber, tvAgree, tvTitle);
    }
    // id still holds the failed lookup's ID, so the message names exactly one view even if several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
