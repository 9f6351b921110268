/*
 * Holds typed references to the twenty-five child views of the dialog_micro_coin_recharge_confirm
 * layout, together with its ConstraintLayout root. inflate builds the tree without attaching it
 * and then adds it to the parent if asked. It always finishes by calling bind, which looks up each
 * child in a fixed order and stops at the first absent ID. The binding only exposes the views: it
 * sets no text, checked state or listeners, so all behaviour is wired by whoever holds the
 * instance.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class DialogMicroCoinRechargeConfirmBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object that bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four CheckBox fields. The binding sets no checked state and no grouping among them,
   * so any rule that only one may be checked has to be enforced by the caller.
   */
  @NonNull
  public final CheckBox ckAlipayId;

  @NonNull
  public final CheckBox ckPayId;

  @NonNull
  public final CheckBox ckPayIdYsf;

  @NonNull
  public final CheckBox ckWechatId;

  /**
   * divider and divider2 are typed only as View, so the binding exposes just base View operations
   * such as visibility for them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The four ImageView fields here are distinct from ivClose below. Each is looked up by its own
   * snake_case resource ID.
   */
  @NonNull
  public final ImageView imgAlipayId;

  @NonNull
  public final ImageView imgBalanceId;

  @NonNull
  public final ImageView imgWechatId;

  @NonNull
  public final ImageView imgYsfId;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayMethod;

  /**
   * The ll prefix notwithstanding, this is a FrameLayout. bind assigns R.id.llRate to that type,
   * so code using it must treat it as a FrameLayout, and a layout change to another container type
   * would fail at bind.
   */
  @NonNull
  public final FrameLayout llRate;

  /**
   * A RelativeLayout container, looked up under R.id.rlBalance.
   */
  @NonNull
  public final RelativeLayout rlBalance;

  /**
   * Ten TextView fields follow. Since they share a type, the compiler cannot catch two of them
   * being passed to the constructor in swapped positions.
   */
  @NonNull
  public final TextView tvBalanceId;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintYsf;

  @NonNull
  public final TextView tvMicroCoinAmount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the same order in which bind passes its locals. Several neighbouring
   * arguments share a type, so a reordering in only one of the two places would compile and
   * silently cross-wire fields.
   */
  private DialogMicroCoinRechargeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckAlipayId, @NonNull CheckBox ckPayId, @NonNull CheckBox ckPayIdYsf,
      @NonNull CheckBox ckWechatId, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView imgAlipayId, @NonNull ImageView imgBalanceId,
      @NonNull ImageView imgWechatId, @NonNull ImageView imgYsfId, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPayMethod, @NonNull FrameLayout llRate,
      @NonNull RelativeLayout rlBalance, @NonNull TextView tvBalanceId,
      @NonNull TextView tvCashAmount, @NonNull TextView tvHint, @NonNull TextView tvHintYsf,
      @NonNull TextView tvMicroCoinAmount, @NonNull TextView tvRate,
      @NonNull TextView tvRateMoney, @NonNull TextView tvRecharge, @NonNull TextView tvTerms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckAlipayId = ckAlipayId;
    this.ckPayId = ckPayId;
    this.ckPayIdYsf = ckPayIdYsf;
    this.ckWechatId = ckWechatId;
    this.divider = divider;
    this.divider2 = divider2;
    this.imgAlipayId = imgAlipayId;
    this.imgBalanceId = imgBalanceId;
    this.imgWechatId = imgWechatId;
    this.imgYsfId = imgYsfId;
    this.ivClose = ivClose;
    this.llPayMethod = llPayMethod;
    this.llRate = llRate;
    this.rlBalance = rlBalance;
    this.tvBalanceId = tvBalanceId;
    this.tvCashAmount = tvCashAmount;
    this.tvHint = tvHint;
    this.tvHintYsf = tvHintYsf;
    this.tvMicroCoinAmount = tvMicroCoinAmount;
    this.tvRate = tvRate;
    this.tvRateMoney = tvRateMoney;
    this.tvRecharge = tvRecharge;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroCoinRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML layout_* attributes until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroCoinRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root, which bind requires.
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_micro_coin_recharge_confirm, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so it may be null only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroCoinRechargeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that after a break it names the lookup that failed.
    missingId: {
      // Resource IDs in this layout mix snake_case (ck_pay_id, tv_title) and camelCase (llRate,
      // tvTerms), while every field is camelCase. Search the layout by the R.id name, not the
      // field name.
      id = R.id.ck_alipay_id;
      CheckBox ckAlipayId = rootView.findViewById(id);
      if (ckAlipayId == null) {
        break missingId;
      }

      id = R.id.ck_pay_id;
      CheckBox ckPayId = rootView.findViewById(id);
      if (ckPayId == null) {
        break missingId;
      }

      id = R.id.ck_pay_id_ysf;
      CheckBox ckPayIdYsf = rootView.findViewById(id);
      if (ckPayIdYsf == null) {
        break missingId;
      }

      id = R.id.ck_wechat_id;
      CheckBox ckWechatId = rootView.findViewById(id);
      if (ckWechatId == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_alipay_id;
      ImageView imgAlipayId = rootView.findViewById(id);
      if (imgAlipayId == null) {
        break missingId;
      }

      id = R.id.img_balance_id;
      ImageView imgBalanceId = rootView.findViewById(id);
      if (imgBalanceId == null) {
        break missingId;
      }

      id = R.id.img_wechat_id;
      ImageView imgWechatId = rootView.findViewById(id);
      if (imgWechatId == null) {
        break missingId;
      }

      id = R.id.img_ysf_id;
      ImageView imgYsfId = rootView.findViewById(id);
      if (imgYsfId == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = rootView.findViewById(id);
      if (llPayMethod == null) {
        break missingId;
      }

      // For example, if every lookup up to this one succeeds but llRate is absent, id is left as
      // R.id.llRate and the twelve later lookups never run.
      id = R.id.llRate;
      FrameLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.rlBalance;
      RelativeLayout rlBalance = rootView.findViewById(id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_id;
      TextView tvBalanceId = rootView.findViewById(id);
      if (tvBalanceId == null) {
        break missingId;
      }

      id = R.id.tv_cash_amount;
      TextView tvCashAmount = rootView.findViewById(id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_ysf;
      TextView tvHintYsf = rootView.findViewById(id);
      if (tvHintYsf == null) {
        break missingId;
      }

      id = R.id.tv_micro_coin_amount;
      TextView tvMicroCoinAmount = rootView.findViewById(id);
      if (tvMicroCoinAmount == null) {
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

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement. Any other root class throws
      // ClassCastException here after all children were found.
      return new DialogMicroCoinRechargeConfirmBinding((ConstraintLayout) rootView, ckAlipayId,
          ckPayId, ckPayIdYsf, ckWechatId, divider, divider2, imgAlipayId, imgBalanceId,
          imgWechatId, imgYsfId, ivClose, llPayMethod, llRate, rlBalance, tvBalanceId, tvCashAmount,
          tvHint, tvHintYsf, tvMicroCoinAmount, tvRate, tvRateMoney, tvRecharge, tvTerms, tvTitle);
    }
    // Only reachable by a break. The numeric ID is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time, with the name of the first missing view, surfaces a layout
    // mismatch before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
