/*
 * Binds the activity_recharge layout: a recharge button, two MaterialCheckBox payment options each
 * with its own LinearLayout row, a divider, two title texts and a RechargeMoneyPickView. inflate
 * creates the tree from that layout and calls bind. bind looks up the nine required views by ID in
 * a fixed order and builds the instance only if all are found; otherwise it throws, naming the
 * first missing ID. Nothing here links the checkboxes to each other or to the button; any such
 * behavior rests with the code that uses these fields.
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
import com.calridex.microkernel.financial.ui.widget.RechargeMoneyPickView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final MaterialCheckBox cbAliPay;

  @NonNull
  public final MaterialCheckBox cbWechatPay;

  /**
   * Typed only as View, so a view of any class under the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWechatPay;

  @NonNull
  public final TextView payChoiceTitle;

  /**
   * A project view class; the layout must declare recharge_money_pick_view with this type or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RechargeMoneyPickView rechargeMoneyPickView;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * Private, so instances come only from bind after all nine views were found.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRecharge,
      @NonNull MaterialCheckBox cbAliPay, @NonNull MaterialCheckBox cbWechatPay,
      @NonNull View divider, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWechatPay,
      @NonNull TextView payChoiceTitle, @NonNull RechargeMoneyPickView rechargeMoneyPickView,
      @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.divider = divider;
    this.llAliPay = llAliPay;
    this.llWechatPay = llWechatPay;
    this.payChoiceTitle = payChoiceTitle;
    this.rechargeMoneyPickView = rechargeMoneyPickView;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs in this layout use snake_case, so R.id.btn_recharge maps to the field btnRecharge;
      // renaming an ID in the layout means changing the matching line here.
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

      id = R.id.cb_wechat_pay;
      MaterialCheckBox cbWechatPay = rootView.findViewById(id);
      if (cbWechatPay == null) {
        break missingId;
      }

      // Any view type is accepted here because the local is a plain View.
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

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, btnRecharge, cbAliPay,
          cbWechatPay, divider, llAliPay, llWechatPay, payChoiceTitle, rechargeMoneyPickView,
          tvRechargeTitle);
    }
    // getResourceName converts the failed ID to its resource name, so the message points to the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
