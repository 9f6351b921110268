/*
 * Binds the recharge screen layout, whose root is a NestedScrollView, to typed fields for the
 * recharge button, the agreement controls, three payment-method rows with check boxes, the amount
 * picker and text labels. inflate builds the tree from the layout and passes it to bind. bind
 * looks up every field by id in a fixed order and either builds the binding from all fourteen
 * views or throws naming the first missing id. The fields are final, so one instance keeps the
 * same view references for its whole life.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.ui.widget.RechargeMoneyPickView;

public final class ActivityPaymentRechargeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MaterialCheckBox cbAliPay;

  @NonNull
  public final MaterialCheckBox cbBankCard;

  @NonNull
  public final MaterialCheckBox cbWechatPay;

  /**
   * Typed as plain View, so bind accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final TextView payChoiceTitle;

  /**
   * If the view under recharge_money_pick_view is not a RechargeMoneyPickView, the generic
   * findViewById result fails its cast when bind assigns it, with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final RechargeMoneyPickView rechargeMoneyPickView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRechargeTitle;

  private ActivityPaymentRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRecharge, @NonNull CheckBox cbAgree, @NonNull MaterialCheckBox cbAliPay,
      @NonNull MaterialCheckBox cbBankCard, @NonNull MaterialCheckBox cbWechatPay,
      @NonNull View divider, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBankCard,
      @NonNull LinearLayout llWechatPay, @NonNull TextView payChoiceTitle,
      @NonNull RechargeMoneyPickView rechargeMoneyPickView, @NonNull TextView tvAgree,
      @NonNull TextView tvDesc, @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.cbAgree = cbAgree;
    this.cbAliPay = cbAliPay;
    this.cbBankCard = cbBankCard;
    this.cbWechatPay = cbWechatPay;
    this.divider = divider;
    this.llAliPay = llAliPay;
    this.llBankCard = llBankCard;
    this.llWechatPay = llWechatPay;
    this.payChoiceTitle = payChoiceTitle;
    this.rechargeMoneyPickView = rechargeMoneyPickView;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. The addView
    // below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_payment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both btn_recharge and tv_desc are
      // absent, the message names only btn_recharge, and tv_desc is reported only after
      // btn_recharge is restored.
      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_ali_pay;
      MaterialCheckBox cbAliPay = rootView.findViewById(id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cb_bank_card;
      MaterialCheckBox cbBankCard = rootView.findViewById(id);
      if (cbBankCard == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      MaterialCheckBox cbWechatPay = rootView.findViewById(id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = rootView.findViewById(id);
      if (llBankCard == null) {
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

      id = R.id.recharge_money_pick_view;
      RechargeMoneyPickView rechargeMoneyPickView = rootView.findViewById(id);
      if (rechargeMoneyPickView == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views. The cast requires the root to be a
      // NestedScrollView, otherwise it throws ClassCastException instead of the missing-view
      // error.
      return new ActivityPaymentRechargeBinding((NestedScrollView) rootView, btnRecharge, cbAgree,
          cbAliPay, cbBankCard, cbWechatPay, divider, llAliPay, llBankCard, llWechatPay,
          payChoiceTitle, rechargeMoneyPickView, tvAgree, tvDesc, tvRechargeTitle);
    }
    // id still holds the last looked-up id, which is the missing one. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
