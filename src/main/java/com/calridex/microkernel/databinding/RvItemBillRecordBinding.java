/*
 * Binds the record row layout to typed references for four text views (detail, money, time and
 * title) under a ConstraintLayout root. Either inflate overload ends in bind, which checks the
 * views in that order and fails on the first one that is absent. The fields then stay fixed for
 * the binding's life, and getRoot hands back the root for a list or container.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemBillRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrencyFlowDetail;

  @NonNull
  public final TextView tvCurrencyFlowMoney;

  @NonNull
  public final TextView tvCurrencyFlowTime;

  @NonNull
  public final TextView tvCurrencyFlowTitle;

  private RvItemBillRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrencyFlowDetail, @NonNull TextView tvCurrencyFlowMoney,
      @NonNull TextView tvCurrencyFlowTime, @NonNull TextView tvCurrencyFlowTitle) {
    this.rootView = rootView;
    this.tvCurrencyFlowDetail = tvCurrencyFlowDetail;
    this.tvCurrencyFlowMoney = tvCurrencyFlowMoney;
    this.tvCurrencyFlowTime = tvCurrencyFlowTime;
    this.tvCurrencyFlowTitle = tvCurrencyFlowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params from any container
    // until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call and attaching happens through addView below. That way
    // bind runs on the inflated root itself rather than on the parent the inflater would otherwise
    // return.
    View root = inflater.inflate(R.layout.rv_item_bill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBillRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_currency_flow_detail;
      TextView tvCurrencyFlowDetail = (TextView) rootView.findViewById(id);
      if (tvCurrencyFlowDetail == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_money;
      TextView tvCurrencyFlowMoney = (TextView) rootView.findViewById(id);
      if (tvCurrencyFlowMoney == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_time;
      TextView tvCurrencyFlowTime = (TextView) rootView.findViewById(id);
      if (tvCurrencyFlowTime == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_title;
      TextView tvCurrencyFlowTitle = (TextView) rootView.findViewById(id);
      if (tvCurrencyFlowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all four child views were found.
      return new RvItemBillRecordBinding((ConstraintLayout) rootView, tvCurrencyFlowDetail,
          tvCurrencyFlowMoney, tvCurrencyFlowTime, tvCurrencyFlowTitle);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the exception
    // message says which view it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
