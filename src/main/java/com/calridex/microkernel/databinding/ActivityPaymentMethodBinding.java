/*
 * Binds the activity_payment_method layout to typed public fields. The layout repeats one set of
 * views for each of three groups: alipay, bank card and wechat. Each group has a ConstraintLayout,
 * a Barrier, a plain and a More ImageView, a SwitchButton and five TextViews, thirty children in
 * all. inflate creates the tree and hands its root to bind. bind resolves all thirty in a fixed
 * order and either returns a binding holding them or throws, naming the first ID not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;

/**
 * A binding is only ever made by bind, so each public field is non-null for its whole life and
 * refers to a view inside getRoot's tree.
 */
public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Barrier fields are View instances, so bind finds them by ID like the rest, though
   * they constrain layout rather than display anything.
   */
  @NonNull
  public final Barrier barrierAlipay;

  @NonNull
  public final Barrier barrierBankCard;

  @NonNull
  public final Barrier barrierWechat;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayMore;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final ImageView ivBankCardMore;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatMore;

  /**
   * Each group's switch is typed as SwitchButton, so its cast in bind throws ClassCastException if
   * the view under that ID is another class.
   */
  @NonNull
  public final SwitchButton sbAlipay;

  @NonNull
  public final SwitchButton sbBankCard;

  @NonNull
  public final SwitchButton sbWechat;

  /**
   * Every group has five TextViews following the same suffix pattern: a bare name, AuthAccount,
   * AuthName, AuthStatus and Setting. Code that updates one group can therefore mirror itself for
   * the other two.
   */
  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayAuthAccount;

  @NonNull
  public final TextView tvAlipayAuthName;

  @NonNull
  public final TextView tvAlipayAuthStatus;

  @NonNull
  public final TextView tvAlipaySetting;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankCardAuthAccount;

  @NonNull
  public final TextView tvBankCardAuthName;

  @NonNull
  public final TextView tvBankCardAuthStatus;

  @NonNull
  public final TextView tvBankCardSetting;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatAuthAccount;

  @NonNull
  public final TextView tvWechatAuthName;

  @NonNull
  public final TextView tvWechatAuthStatus;

  @NonNull
  public final TextView tvWechatSetting;

  /**
   * The parameter order here must match the argument order of the constructor call in bind
   * exactly. Most parameters share a type, so a swap would still compile but bind views to the
   * wrong fields.
   */
  private ActivityPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierAlipay, @NonNull Barrier barrierBankCard,
      @NonNull Barrier barrierWechat, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clBankCard, @NonNull ConstraintLayout clWechat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipayMore, @NonNull ImageView ivBankCard,
      @NonNull ImageView ivBankCardMore, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatMore, @NonNull SwitchButton sbAlipay,
      @NonNull SwitchButton sbBankCard, @NonNull SwitchButton sbWechat, @NonNull TextView tvAlipay,
      @NonNull TextView tvAlipayAuthAccount, @NonNull TextView tvAlipayAuthName,
      @NonNull TextView tvAlipayAuthStatus, @NonNull TextView tvAlipaySetting,
      @NonNull TextView tvBankCard, @NonNull TextView tvBankCardAuthAccount,
      @NonNull TextView tvBankCardAuthName, @NonNull TextView tvBankCardAuthStatus,
      @NonNull TextView tvBankCardSetting, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatAuthAccount, @NonNull TextView tvWechatAuthName,
      @NonNull TextView tvWechatAuthStatus, @NonNull TextView tvWechatSetting) {
    this.rootView = rootView;
    this.barrierAlipay = barrierAlipay;
    this.barrierBankCard = barrierBankCard;
    this.barrierWechat = barrierWechat;
    this.clAlipay = clAlipay;
    this.clBankCard = clBankCard;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivAlipayMore = ivAlipayMore;
    this.ivBankCard = ivBankCard;
    this.ivBankCardMore = ivBankCardMore;
    this.ivWechat = ivWechat;
    this.ivWechatMore = ivWechatMore;
    this.sbAlipay = sbAlipay;
    this.sbBankCard = sbBankCard;
    this.sbWechat = sbWechat;
    this.tvAlipay = tvAlipay;
    this.tvAlipayAuthAccount = tvAlipayAuthAccount;
    this.tvAlipayAuthName = tvAlipayAuthName;
    this.tvAlipayAuthStatus = tvAlipayAuthStatus;
    this.tvAlipaySetting = tvAlipaySetting;
    this.tvBankCard = tvBankCard;
    this.tvBankCardAuthAccount = tvBankCardAuthAccount;
    this.tvBankCardAuthName = tvBankCardAuthName;
    this.tvBankCardAuthStatus = tvBankCardAuthStatus;
    this.tvBankCardSetting = tvBankCardSetting;
    this.tvWechat = tvWechat;
    this.tvWechatAuthAccount = tvWechatAuthAccount;
    this.tvWechatAuthName = tvWechatAuthName;
    this.tvWechatAuthStatus = tvWechatAuthStatus;
    this.tvWechatSetting = tvWechatSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, which the ViewBinding interface allows as a
    // covariant return, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the caller must set it as
    // content or add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, inflation itself never attaches: the parent only lends layout params,
    // and addView below adds the root once. A null parent with attachToParent true fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // All thirty lookups share this block and the single id variable. Each assignment to id
    // happens before its findViewById, which lets the code after the block report the right ID.
    missingId: {
      // Barriers come first, then containers, icons, switches and texts, each in alipay, bank
      // card, wechat order. When several views are missing, only the first in this order is
      // reported.
      id = R.id.barrier_alipay;
      Barrier barrierAlipay = (Barrier) rootView.findViewById(id);
      if (barrierAlipay == null) {
        break missingId;
      }

      id = R.id.barrier_bank_card;
      Barrier barrierBankCard = (Barrier) rootView.findViewById(id);
      if (barrierBankCard == null) {
        break missingId;
      }

      id = R.id.barrier_wechat;
      Barrier barrierWechat = (Barrier) rootView.findViewById(id);
      if (barrierWechat == null) {
        break missingId;
      }

      // Containers are cast to ConstraintLayout. If cl_bank_card exists but is not a
      // ConstraintLayout, for example, the cast throws ClassCastException rather than reaching the
      // missing-ID path.
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = (ConstraintLayout) rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_bank_card;
      ConstraintLayout clBankCard = (ConstraintLayout) rootView.findViewById(id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = (ConstraintLayout) rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      // Icons come in pairs per group, the plain one and then the More one, so the six ImageView
      // lookups alternate between plain and More.
      id = R.id.iv_alipay;
      ImageView ivAlipay = (ImageView) rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_more;
      ImageView ivAlipayMore = (ImageView) rootView.findViewById(id);
      if (ivAlipayMore == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      ImageView ivBankCard = (ImageView) rootView.findViewById(id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_bank_card_more;
      ImageView ivBankCardMore = (ImageView) rootView.findViewById(id);
      if (ivBankCardMore == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_more;
      ImageView ivWechatMore = (ImageView) rootView.findViewById(id);
      if (ivWechatMore == null) {
        break missingId;
      }

      id = R.id.sb_alipay;
      SwitchButton sbAlipay = (SwitchButton) rootView.findViewById(id);
      if (sbAlipay == null) {
        break missingId;
      }

      id = R.id.sb_bank_card;
      SwitchButton sbBankCard = (SwitchButton) rootView.findViewById(id);
      if (sbBankCard == null) {
        break missingId;
      }

      id = R.id.sb_wechat;
      SwitchButton sbWechat = (SwitchButton) rootView.findViewById(id);
      if (sbWechat == null) {
        break missingId;
      }

      // The fifteen text lookups run group by group, five each, in the same suffix order as the
      // fields.
      id = R.id.tv_alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_auth_account;
      TextView tvAlipayAuthAccount = (TextView) rootView.findViewById(id);
      if (tvAlipayAuthAccount == null) {
        break missingId;
      }

      id = R.id.tv_alipay_auth_name;
      TextView tvAlipayAuthName = (TextView) rootView.findViewById(id);
      if (tvAlipayAuthName == null) {
        break missingId;
      }

      id = R.id.tv_alipay_auth_status;
      TextView tvAlipayAuthStatus = (TextView) rootView.findViewById(id);
      if (tvAlipayAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_alipay_setting;
      TextView tvAlipaySetting = (TextView) rootView.findViewById(id);
      if (tvAlipaySetting == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = (TextView) rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_auth_account;
      TextView tvBankCardAuthAccount = (TextView) rootView.findViewById(id);
      if (tvBankCardAuthAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_auth_name;
      TextView tvBankCardAuthName = (TextView) rootView.findViewById(id);
      if (tvBankCardAuthName == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_auth_status;
      TextView tvBankCardAuthStatus = (TextView) rootView.findViewById(id);
      if (tvBankCardAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_setting;
      TextView tvBankCardSetting = (TextView) rootView.findViewById(id);
      if (tvBankCardSetting == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_auth_account;
      TextView tvWechatAuthAccount = (TextView) rootView.findViewById(id);
      if (tvWechatAuthAccount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_auth_name;
      TextView tvWechatAuthName = (TextView) rootView.findViewById(id);
      if (tvWechatAuthName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_auth_status;
      TextView tvWechatAuthStatus = (TextView) rootView.findViewById(id);
      if (tvWechatAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_wechat_setting;
      TextView tvWechatSetting = (TextView) rootView.findViewById(id);
      if (tvWechatSetting == null) {
        break missingId;
      }

      // The arguments mirror the constructor's parameters one to one. The root cast requires the
      // layout's root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityPaymentMethodBinding((LinearLayout) rootView, barrierAlipay,
          barrierBankCard, barrierWechat, clAlipay, clBankCard, clWechat, ivAlipay, ivAlipayMore,
          ivBankCard, ivBankCardMore, ivWechat, ivWechatMore, sbAlipay, sbBankCard, sbWechat,
          tvAlipay, tvAlipayAuthAccount, tvAlipayAuthName, tvAlipayAuthStatus, tvAlipaySetting,
          tvBankCard, tvBankCardAuthAccount, tvBankCardAuthName, tvBankCardAuthStatus,
          tvBankCardSetting, tvWechat, tvWechatAuthAccount, tvWechatAuthName, tvWechatAuthStatus,
          tvWechatSetting);
    }
    // Reached only through a break. With tv_wechat_setting absent, id still equals
    // R.id.tv_wechat_setting, and the message ends with a name of the form
    // package:id/tv_wechat_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
