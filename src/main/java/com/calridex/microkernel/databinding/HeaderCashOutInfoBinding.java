/*
 * Binds the header_cash_out_info layout: a ConstraintLayout root with a divider, a FrameLayout
 * named llRate and six TextViews for the amount, the cash-out label, the rate, the rate money and
 * two titles. The inflate overloads load the layout and hand its root to bind. bind checks eight
 * ids in a fixed order and throws a NullPointerException carrying the resource name of the first
 * one missing. Nothing in the class reads or formats the values; it only exposes the views.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class HeaderCashOutInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the divider can be any view class.
   */
  @NonNull
  public final View divider2;

  /**
   * The lookup below assigns this id to a FrameLayout, so any other view type under llRate throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llRate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateMoney;

  @NonNull
  public final TextView tvRateMoneyTitle;

  @NonNull
  public final TextView tvRateTitle;

  private HeaderCashOutInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull FrameLayout llRate, @NonNull TextView tvAmount, @NonNull TextView tvCashOut,
      @NonNull TextView tvRate, @NonNull TextView tvRateMoney, @NonNull TextView tvRateMoneyTitle,
      @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.llRate = llRate;
    this.tvAmount = tvAmount;
    this.tvCashOut = tvCashOut;
    this.tvRate = tvRate;
    this.tvRateMoney = tvRateMoney;
    this.tvRateMoneyTitle = tvRateMoneyTitle;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCashOutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCashOutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The manual addView afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_cash_out_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCashOutInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids mix underscore and camel-case names, so each lookup must use the exact resource
      // name shown. Renaming one in the layout without updating it here makes bind throw.
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llRate;
      FrameLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCashOut;
      TextView tvCashOut = rootView.findViewById(id);
      if (tvCashOut == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateMoney;
      TextView tvRateMoney = rootView.findViewById(id);
      if (tvRateMoney == null) {
        break missingId;
      }

      id = R.id.tv_rate_money_title;
      TextView tvRateMoneyTitle = rootView.findViewById(id);
      if (tvRateMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = rootView.findViewById(id);
      if (tvRateTitle == null) {
        break missingId;
      }

      // Six of the eight children are TextViews passed by position, so the argument order here
      // must follow the constructor's parameter order.
      return new HeaderCashOutInfoBinding((ConstraintLayout) rootView, divider2, llRate, tvAmount,
          tvCashOut, tvRate, tvRateMoney, tvRateMoneyTitle, tvRateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
