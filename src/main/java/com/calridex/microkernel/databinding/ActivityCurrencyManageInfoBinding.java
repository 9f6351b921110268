/*
 * Binds the currency manage info form layout to nine typed fields, from the confirm button and
 * protocol checkbox to the amount input and rate texts. inflate builds
 * R.layout.activity_currency_manage_info and forwards the root to bind, and bind alone can wrap
 * any tree already built from that layout. All fields are final and set once, so a holder reflects
 * the views found at bind time and never re-reads the tree.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ActivityCurrencyManageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialCheckBox cbCurrencyManageProtocol;

  @NonNull
  public final ClearWriteEditText cetAmount;

  @NonNull
  public final LinearLayout llRateInfo;

  @NonNull
  public final TextView tvCurrencyManageProtocol;

  @NonNull
  public final TextView tvFixDaysInfo;

  @NonNull
  public final TextView tvMaxAmountTips;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvRateInfo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityCurrencyManageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull MaterialCheckBox cbCurrencyManageProtocol,
      @NonNull ClearWriteEditText cetAmount, @NonNull LinearLayout llRateInfo,
      @NonNull TextView tvCurrencyManageProtocol, @NonNull TextView tvFixDaysInfo,
      @NonNull TextView tvMaxAmountTips, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvRateInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbCurrencyManageProtocol = cbCurrencyManageProtocol;
    this.cetAmount = cetAmount;
    this.llRateInfo = llRateInfo;
    this.tvCurrencyManageProtocol = tvCurrencyManageProtocol;
    this.tvFixDaysInfo = tvFixDaysInfo;
    this.tvMaxAmountTips = tvMaxAmountTips;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvRateInfo = tvRateInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyManageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyManageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root. Attaching happens below only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_currency_manage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyManageInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for missing views: any null lookup breaks out to the
    // throw below, while success returns from inside.
    missingId: {
      // Lookups run in field order, so only the first gap is reported. If both cet_amount and
      // tv_rate_info were missing, the message would name cet_amount.
      id = R.id.btn_confirm;
      // findViewById is generic, so a view with this ID but another class would fail with
      // ClassCastException at this assignment rather than yield null.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_currency_manage_protocol;
      MaterialCheckBox cbCurrencyManageProtocol = rootView.findViewById(id);
      if (cbCurrencyManageProtocol == null) {
        break missingId;
      }

      id = R.id.cet_amount;
      ClearWriteEditText cetAmount = rootView.findViewById(id);
      if (cetAmount == null) {
        break missingId;
      }

      id = R.id.ll_rate_info;
      LinearLayout llRateInfo = rootView.findViewById(id);
      if (llRateInfo == null) {
        break missingId;
      }

      id = R.id.tv_currency_manage_protocol;
      TextView tvCurrencyManageProtocol = rootView.findViewById(id);
      if (tvCurrencyManageProtocol == null) {
        break missingId;
      }

      id = R.id.tv_fix_days_info;
      TextView tvFixDaysInfo = rootView.findViewById(id);
      if (tvFixDaysInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_tips;
      TextView tvMaxAmountTips = rootView.findViewById(id);
      if (tvMaxAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_info;
      TextView tvRateInfo = rootView.findViewById(id);
      if (tvRateInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new ActivityCurrencyManageInfoBinding((ConstraintLayout) rootView, btnConfirm,
          cbCurrencyManageProtocol, cetAmount, llRateInfo, tvCurrencyManageProtocol,
          tvFixDaysInfo, tvMaxAmountTips, tvMoneyTitle, tvRateInfo);
    }
    // Reached only via break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
