/*
 * Binds the repayment layout, R.layout.activity_loan_repay, to four typed views under a
 * ConstraintLayout root: a confirm button, a SettingItemView row and two text views. Inflation
 * always ends in bind, which resolves each view by ID and throws on the first one that is absent,
 * so a returned binding has every field set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityLoanRepayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRepayConfirm;

  @NonNull
  public final SettingItemView sivRepay;

  @NonNull
  public final TextView tvRepayAmount;

  @NonNull
  public final TextView tvRepayTitle;

  private ActivityLoanRepayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRepayConfirm, @NonNull SettingItemView sivRepay,
      @NonNull TextView tvRepayAmount, @NonNull TextView tvRepayTitle) {
    this.rootView = rootView;
    this.btnRepayConfirm = btnRepayConfirm;
    this.sivRepay = sivRepay;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRepayTitle = tvRepayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout params during inflation. The view joins the parent through
   * addView only when attachToParent is true, and in that case the parent must be non-null.
   */
  @NonNull
  public static ActivityLoanRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if tv_repay_amount is absent, id holds
   * R.id.tv_repay_amount at the break, tv_repay_title is never searched, and the message names
   * tv_repay_amount.
   */
  @NonNull
  public static ActivityLoanRepayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_repay_confirm;
      Button btnRepayConfirm = rootView.findViewById(id);
      if (btnRepayConfirm == null) {
        break missingId;
      }

      id = R.id.siv_repay;
      SettingItemView sivRepay = rootView.findViewById(id);
      if (sivRepay == null) {
        break missingId;
      }

      id = R.id.tv_repay_amount;
      TextView tvRepayAmount = rootView.findViewById(id);
      if (tvRepayAmount == null) {
        break missingId;
      }

      id = R.id.tv_repay_title;
      TextView tvRepayTitle = rootView.findViewById(id);
      if (tvRepayTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to be of that type, otherwise a
      // ClassCastException is thrown here.
      return new ActivityLoanRepayBinding((ConstraintLayout) rootView, btnRepayConfirm, sivRepay,
          tvRepayAmount, tvRepayTitle);
    }
    // Builds the message from whichever ID was assigned last, which is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
