/*
 * Gives typed access to the views of the activity_pay_layout layout, whose root is a LinearLayout.
 * inflate builds the tree and hands it to bind; bind can also be called directly on an existing
 * tree. bind finds sixteen views by id in a fixed order, including four CheckBox views, and builds
 * the holder only when every one is present. The first missing id ends the lookups with a
 * NullPointerException that carries that id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPayLayoutBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; getRoot returns it narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four independent CheckBox references; the binding sets no rule linking their checked states,
   * so one, several or none may be checked at once.
   */
  @NonNull
  public final CheckBox ckAlipayId;

  @NonNull
  public final CheckBox ckPayId;

  @NonNull
  public final CheckBox ckPayIdYsf;

  @NonNull
  public final CheckBox ckWechatId;

  @NonNull
  public final ImageView imgAlipayId;

  @NonNull
  public final ImageView imgBalanceId;

  @NonNull
  public final ImageView imgWechatId;

  @NonNull
  public final ImageView imgYsfId;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final TextView tvBalanceId;

  @NonNull
  public final TextView tvConfirmPayId;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintYsf;

  @NonNull
  public final TextView tvOrderCenter;

  @NonNull
  public final TextView tvShouldMoneyId;

  /**
   * Private, so bind alone creates instances and all fields are non-null in any object that
   * exists.
   */
  private ActivityPayLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckAlipayId,
      @NonNull CheckBox ckPayId, @NonNull CheckBox ckPayIdYsf, @NonNull CheckBox ckWechatId,
      @NonNull ImageView imgAlipayId, @NonNull ImageView imgBalanceId,
      @NonNull ImageView imgWechatId, @NonNull ImageView imgYsfId, @NonNull ImageView ivBackId,
      @NonNull RelativeLayout rlTopId, @NonNull TextView tvBalanceId,
      @NonNull TextView tvConfirmPayId, @NonNull TextView tvHint, @NonNull TextView tvHintYsf,
      @NonNull TextView tvOrderCenter, @NonNull TextView tvShouldMoneyId) {
    this.rootView = rootView;
    this.ckAlipayId = ckAlipayId;
    this.ckPayId = ckPayId;
    this.ckPayIdYsf = ckPayIdYsf;
    this.ckWechatId = ckWechatId;
    this.imgAlipayId = imgAlipayId;
    this.imgBalanceId = imgBalanceId;
    this.imgWechatId = imgWechatId;
    this.imgYsfId = imgYsfId;
    this.ivBackId = ivBackId;
    this.rlTopId = rlTopId;
    this.tvBalanceId = tvBalanceId;
    this.tvConfirmPayId = tvConfirmPayId;
    this.tvHint = tvHint;
    this.tvHintYsf = tvHintYsf;
    this.tvOrderCenter = tvOrderCenter;
    this.tvShouldMoneyId = tvShouldMoneyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and the caller must
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the new root rather than the parent,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself and its descendants; when ids repeat, the first match
   * in the traversal is used.
   */
  @NonNull
  public static ActivityPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block bypasses the return, and id then names the view that was not
    // found.
    missingId: {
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

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.tv_balance_id;
      TextView tvBalanceId = rootView.findViewById(id);
      if (tvBalanceId == null) {
        break missingId;
      }

      id = R.id.tv_confirmPay_id;
      TextView tvConfirmPayId = rootView.findViewById(id);
      if (tvConfirmPayId == null) {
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

      // This id, unlike the others, uses no underscores; renaming it in the layout means changing
      // this reference as well.
      id = R.id.tvOrderCenter;
      TextView tvOrderCenter = rootView.findViewById(id);
      if (tvOrderCenter == null) {
        break missingId;
      }

      id = R.id.tv_shouldMoney_id;
      TextView tvShouldMoneyId = rootView.findViewById(id);
      if (tvShouldMoneyId == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPayLayoutBinding((LinearLayout) rootView, ckAlipayId, ckPayId, ckPayIdYsf,
          ckWechatId, imgAlipayId, imgBalanceId, imgWechatId, imgYsfId, ivBackId, rlTopId,
          tvBalanceId, tvConfirmPayId, tvHint, tvHintYsf, tvOrderCenter, tvShouldMoneyId);
    }
    // Example: if ck_alipay_id and ck_pay_id are found but ck_pay_id_ysf is not, the message ends
    // with the resource name of ck_pay_id_ysf and no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
