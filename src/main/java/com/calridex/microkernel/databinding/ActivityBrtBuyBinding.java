/*
 * Binds the views of the BRT purchase layout to typed fields. These are payment-choice rows with
 * their checkboxes, amount and conversion text views, a recharge button and layout helpers.
 * inflate creates the root and hands it to bind. bind searches seventeen child IDs in a fixed
 * order and either builds the binding or throws with the resource name of the first ID not found.
 * The root is also the refresh container, so it is reached both through getRoot and through
 * swipeRefreshLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calridex.microkernel.R;

public final class ActivityBrtBuyBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper with no drawn content, yet it is bound like any other
   * view, and a missing one fails bind the same way.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnRecharge;

  /**
   * There are three payment checkboxes here and three row containers below (ll_ali_pay,
   * ll_balance_pay, ll_wechat_pay). The binding records no relation between a checkbox and its
   * row.
   */
  @NonNull
  public final MaterialCheckBox cbAliPay;

  @NonNull
  public final MaterialCheckBox cbBalancePay;

  @NonNull
  public final MaterialCheckBox cbWechatPay;

  @NonNull
  public final ImageView ivBrtBg;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBalancePay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final TextView payChoiceTitle;

  /**
   * Not looked up by ID: it is the root itself, so this field and rootView always hold the same
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBrtAmount;

  @NonNull
  public final TextView tvBrtToCny;

  @NonNull
  public final TextView tvBrtToUsd;

  @NonNull
  public final TextView tvBrtToUsdTitle;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCnyAmount;

  @NonNull
  public final TextView tvCnyTitle;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private ActivityBrtBuyBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnRecharge, @NonNull MaterialCheckBox cbAliPay,
      @NonNull MaterialCheckBox cbBalancePay, @NonNull MaterialCheckBox cbWechatPay,
      @NonNull ImageView ivBrtBg, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llBalancePay, @NonNull LinearLayout llWechatPay,
      @NonNull TextView payChoiceTitle, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBrtAmount, @NonNull TextView tvBrtToCny, @NonNull TextView tvBrtToUsd,
      @NonNull TextView tvBrtToUsdTitle, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCnyAmount, @NonNull TextView tvCnyTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnRecharge = btnRecharge;
    this.cbAliPay = cbAliPay;
    this.cbBalancePay = cbBalancePay;
    this.cbWechatPay = cbWechatPay;
    this.ivBrtBg = ivBrtBg;
    this.llAliPay = llAliPay;
    this.llBalancePay = llBalancePay;
    this.llWechatPay = llWechatPay;
    this.payChoiceTitle = payChoiceTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBrtAmount = tvBrtAmount;
    this.tvBrtToCny = tvBrtToCny;
    this.tvBrtToUsd = tvBrtToUsd;
    this.tvBrtToUsdTitle = tvBrtToUsdTitle;
    this.tvCashBalance = tvCashBalance;
    this.tvCnyAmount = tvCnyAmount;
    this.tvCnyTitle = tvCnyTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrtBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrtBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so the returned view is the
    // layout root. When attachToParent is true, the root is added afterwards.
    View root = inflater.inflate(R.layout.activity_brt_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrtBuyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it at the failing ID. For example, if
    // tv_brt_to_cny is absent, the ten lookups before the root cast and tv_brt_amount succeed, and
    // the error reports tv_brt_to_cny.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      MaterialCheckBox cbAliPay = rootView.findViewById(id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_balance_pay;
      MaterialCheckBox cbBalancePay = rootView.findViewById(id);
      if (cbBalancePay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      MaterialCheckBox cbWechatPay = rootView.findViewById(id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.iv_brt_bg;
      ImageView ivBrtBg = rootView.findViewById(id);
      if (ivBrtBg == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_balance_pay;
      LinearLayout llBalancePay = rootView.findViewById(id);
      if (llBalancePay == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = rootView.findViewById(id);
      if (llWechatPay == null) {
        break missingId;
      }

      id = R.id.pay_choice_title;
      TextView payChoiceTitle = rootView.findViewById(id);
      if (payChoiceTitle == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so this step never breaks out of
      // the block. A root that is not a SwipeRefreshLayout throws ClassCastException here, before
      // the text-view lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_brt_amount;
      TextView tvBrtAmount = rootView.findViewById(id);
      if (tvBrtAmount == null) {
        break missingId;
      }

      id = R.id.tv_brt_to_cny;
      TextView tvBrtToCny = rootView.findViewById(id);
      if (tvBrtToCny == null) {
        break missingId;
      }

      id = R.id.tv_brt_to_usd;
      TextView tvBrtToUsd = rootView.findViewById(id);
      if (tvBrtToUsd == null) {
        break missingId;
      }

      id = R.id.tv_brt_to_usd_title;
      TextView tvBrtToUsdTitle = rootView.findViewById(id);
      if (tvBrtToUsdTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance;
      TextView tvCashBalance = rootView.findViewById(id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tv_cny_amount;
      TextView tvCnyAmount = rootView.findViewById(id);
      if (tvCnyAmount == null) {
        break missingId;
      }

      id = R.id.tv_cny_title;
      TextView tvCnyTitle = rootView.findViewById(id);
      if (tvCnyTitle == null) {
        break missingId;
      }

      // Repeats the root cast; by this point it cannot fail, since the same cast on the same
      // object already succeeded above.
      return new ActivityBrtBuyBinding((SwipeRefreshLayout) rootView, barrier, btnRecharge,
          cbAliPay, cbBalancePay, cbWechatPay, ivBrtBg, llAliPay, llBalancePay, llWechatPay,
          payChoiceTitle, swipeRefreshLayout, tvBrtAmount, tvBrtToCny, tvBrtToUsd, tvBrtToUsdTitle,
          tvCashBalance, tvCnyAmount, tvCnyTitle);
    }
    // The resource-name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
