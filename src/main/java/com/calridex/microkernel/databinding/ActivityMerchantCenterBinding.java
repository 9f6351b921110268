/*
 * Binds the activity_merchant_center layout, whose root is a SmartRefreshLayout, to typed
 * references for its money, service switch, service time, star and setting-item views. inflate
 * creates the tree and calls bind, which checks twenty-five child ids in a fixed order and builds
 * an instance only when all are found. The root is stored twice, as rootView and as refreshLayout,
 * because bind takes the refresh layout from the root itself. Any missing id fails at once with
 * the resource name of the first view not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantCenterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clServiceSwitch;

  @NonNull
  public final ConstraintLayout clServiceTime;

  @NonNull
  public final ImageView ivBgStar;

  @NonNull
  public final ImageView ivServiceTimeMore;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton sbServiceSwitch;

  @NonNull
  public final SettingItemView sivOrderManagement;

  @NonNull
  public final SettingItemView sivPaymentMethod;

  @NonNull
  public final SettingItemView sivUserComplaintList;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvDepositMoneyTitle;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final TextView tvFreezeMoneyTitle;

  @NonNull
  public final TextView tvServiceSwitchTips;

  @NonNull
  public final TextView tvServiceSwitchTitle;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeTips;

  @NonNull
  public final TextView tvServiceTimeTitle;

  @NonNull
  public final TextView tvUnreadDot;

  /**
   * Typed as plain View, so bind accepts any view class that carries the view_deposit_divider id.
   */
  @NonNull
  public final View viewDepositDivider;

  /**
   * Private so that only bind creates instances, after every reference has been checked. Arguments
   * are positional, so their order must match the field list.
   */
  private ActivityMerchantCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull ConstraintLayout clServiceSwitch,
      @NonNull ConstraintLayout clServiceTime, @NonNull ImageView ivBgStar,
      @NonNull ImageView ivServiceTimeMore, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitchButton sbServiceSwitch,
      @NonNull SettingItemView sivOrderManagement, @NonNull SettingItemView sivPaymentMethod,
      @NonNull SettingItemView sivUserComplaintList, @NonNull TextView tvDepositMoney,
      @NonNull TextView tvDepositMoneyTitle, @NonNull TextView tvFreezeMoney,
      @NonNull TextView tvFreezeMoneyTitle, @NonNull TextView tvServiceSwitchTips,
      @NonNull TextView tvServiceSwitchTitle, @NonNull TextView tvServiceTime,
      @NonNull TextView tvServiceTimeTips, @NonNull TextView tvServiceTimeTitle,
      @NonNull TextView tvUnreadDot, @NonNull View viewDepositDivider) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.clServiceSwitch = clServiceSwitch;
    this.clServiceTime = clServiceTime;
    this.ivBgStar = ivBgStar;
    this.ivServiceTimeMore = ivServiceTimeMore;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.refreshLayout = refreshLayout;
    this.sbServiceSwitch = sbServiceSwitch;
    this.sivOrderManagement = sivOrderManagement;
    this.sivPaymentMethod = sivPaymentMethod;
    this.sivUserComplaintList = sivUserComplaintList;
    this.tvDepositMoney = tvDepositMoney;
    this.tvDepositMoneyTitle = tvDepositMoneyTitle;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvFreezeMoneyTitle = tvFreezeMoneyTitle;
    this.tvServiceSwitchTips = tvServiceSwitchTips;
    this.tvServiceSwitchTitle = tvServiceSwitchTitle;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeTips = tvServiceTimeTips;
    this.tvServiceTimeTitle = tvServiceTimeTitle;
    this.tvUnreadDot = tvUnreadDot;
    this.viewDepositDivider = viewDepositDivider;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root belongs to no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent while still
    // returning the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_merchant_center, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation. A true flag therefore requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_money;
      // findViewById searches the root and all its descendants, and its result is cast to the
      // declared type. A view with this id but a different class raises ClassCastException rather
      // than breaking out with the missing-view message.
      ConstraintLayout clMoney = rootView.findViewById(id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.cl_service_switch;
      ConstraintLayout clServiceSwitch = rootView.findViewById(id);
      if (clServiceSwitch == null) {
        break missingId;
      }

      id = R.id.cl_service_time;
      ConstraintLayout clServiceTime = rootView.findViewById(id);
      if (clServiceTime == null) {
        break missingId;
      }

      id = R.id.iv_bg_star;
      ImageView ivBgStar = rootView.findViewById(id);
      if (ivBgStar == null) {
        break missingId;
      }

      id = R.id.iv_service_time_more;
      ImageView ivServiceTimeMore = rootView.findViewById(id);
      if (ivServiceTimeMore == null) {
        break missingId;
      }

      // The five star images are checked in order 1 to 5. If several are absent, the message names
      // the lowest-numbered one.
      id = R.id.iv_star_1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step never leaves the block. A root
      // of another class raises ClassCastException before any of the remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sb_service_switch;
      SwitchButton sbServiceSwitch = rootView.findViewById(id);
      if (sbServiceSwitch == null) {
        break missingId;
      }

      id = R.id.siv_order_management;
      SettingItemView sivOrderManagement = rootView.findViewById(id);
      if (sivOrderManagement == null) {
        break missingId;
      }

      id = R.id.siv_payment_method;
      SettingItemView sivPaymentMethod = rootView.findViewById(id);
      if (sivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.siv_user_complaint_list;
      SettingItemView sivUserComplaintList = rootView.findViewById(id);
      if (sivUserComplaintList == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money;
      TextView tvDepositMoney = rootView.findViewById(id);
      if (tvDepositMoney == null) {
        break missingId;
      }

      id = R.id.tv_deposit_money_title;
      TextView tvDepositMoneyTitle = rootView.findViewById(id);
      if (tvDepositMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      TextView tvFreezeMoney = rootView.findViewById(id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money_title;
      TextView tvFreezeMoneyTitle = rootView.findViewById(id);
      if (tvFreezeMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_switch_tips;
      TextView tvServiceSwitchTips = rootView.findViewById(id);
      if (tvServiceSwitchTips == null) {
        break missingId;
      }

      id = R.id.tv_service_switch_title;
      TextView tvServiceSwitchTitle = rootView.findViewById(id);
      if (tvServiceSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_tips;
      TextView tvServiceTimeTips = rootView.findViewById(id);
      if (tvServiceTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_service_time_title;
      TextView tvServiceTimeTitle = rootView.findViewById(id);
      if (tvServiceTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_dot;
      TextView tvUnreadDot = rootView.findViewById(id);
      if (tvUnreadDot == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all twenty-five ids were found
      // somewhere under the root.
      id = R.id.view_deposit_divider;
      View viewDepositDivider = rootView.findViewById(id);
      if (viewDepositDivider == null) {
        break missingId;
      }

      // Same-typed arguments, such as the star images or the ten text views, would still compile
      // if swapped. The order here must therefore follow the constructor's parameter list exactly.
      return new ActivityMerchantCenterBinding((SmartRefreshLayout) rootView, clMoney,
          clServiceSwitch, clServiceTime, ivBgStar, ivServiceTimeMore, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, refreshLayout, sbServiceSwitch, sivOrderManagement, sivPaymentMethod,
          sivUserComplaintList, tvDepositMoney, tvDepositMoneyTitle, tvFreezeMoney,
          tvFreezeMoneyTitle, tvServiceSwitchTips, tvServiceSwitchTitle, tvServiceTime,
          tvServiceTimeTips, tvServiceTimeTitle, tvUnreadDot, viewDepositDivider);
    }
    // Each break follows right after id is set, so id names the failed lookup. For example, if
    // tv_freeze_money and tv_unread_dot are both missing, the exception reports tv_freeze_money
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name in getResourceName's
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
