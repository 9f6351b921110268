/*
 * Gives direct, typed references to the views of the seller order details layout, so callers need
 * no repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_seller_orderdetails_layout and pass its root to bind. bind looks up all 38
 * child views by id in a fixed order and hands them to the private constructor. An instance
 * therefore exists only when every listed view was found. The first absent view stops the lookups
 * and raises an exception that names its id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * getRoot fulfils the ViewBinding contract; every other view is exposed as a public final field
 * that is set once in the constructor.
 */
public final class ActivitySellerOrderdetailsLayoutBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final ImageView ivLocationId;

  @NonNull
  public final LinearLayout llBottomId;

  @NonNull
  public final LinearLayout llOperateId;

  @NonNull
  public final LinearLayout llProductId;

  @NonNull
  public final RelativeLayout rlAddrsId;

  /**
   * The field is typed LinearLayout even though its name begins with rl. The view with this id in
   * the layout must be a LinearLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlFreightId;

  @NonNull
  public final RelativeLayout rlShippingId;

  @NonNull
  public final RelativeLayout rlTitleId;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChangeFreightPriceId;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvCreateTimeAtId;

  @NonNull
  public final TextView tvDeliveryNameId;

  @NonNull
  public final TextView tvDeliveryTimeAtId;

  @NonNull
  public final TextView tvDetailAddrsId;

  @NonNull
  public final TextView tvExpNumberId;

  @NonNull
  public final TextView tvExpressCompanyId;

  @NonNull
  public final TextView tvExpressNumberId;

  @NonNull
  public final TextView tvFreightId;

  @NonNull
  public final TextView tvLogisticsId;

  @NonNull
  public final TextView tvModifyId;

  @NonNull
  public final TextView tvNameId;

  @NonNull
  public final TextView tvOrdInfoId;

  @NonNull
  public final TextView tvOrdShopnameId;

  @NonNull
  public final TextView tvOrderNubId;

  @NonNull
  public final TextView tvPayTimeAtId;

  @NonNull
  public final TextView tvPayWayId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNubId;

  @NonNull
  public final TextView tvProvId;

  @NonNull
  public final TextView tvShippingId;

  @NonNull
  public final TextView tvSkuTotalMoney;

  @NonNull
  public final TextView tvStatusDescId;

  @NonNull
  public final TextView tvSubtotalPriceId;

  /**
   * Declared as plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View vOdlsId;

  private ActivitySellerOrderdetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ImageView ivLocationId, @NonNull LinearLayout llBottomId,
      @NonNull LinearLayout llOperateId, @NonNull LinearLayout llProductId,
      @NonNull RelativeLayout rlAddrsId, @NonNull LinearLayout rlFreightId,
      @NonNull RelativeLayout rlShippingId, @NonNull RelativeLayout rlTitleId,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvChangeFreightPriceId,
      @NonNull TextView tvChat, @NonNull TextView tvCopy, @NonNull TextView tvCopyAddress,
      @NonNull TextView tvCreateTimeAtId, @NonNull TextView tvDeliveryNameId,
      @NonNull TextView tvDeliveryTimeAtId, @NonNull TextView tvDetailAddrsId,
      @NonNull TextView tvExpNumberId, @NonNull TextView tvExpressCompanyId,
      @NonNull TextView tvExpressNumberId, @NonNull TextView tvFreightId,
      @NonNull TextView tvLogisticsId, @NonNull TextView tvModifyId, @NonNull TextView tvNameId,
      @NonNull TextView tvOrdInfoId, @NonNull TextView tvOrdShopnameId,
      @NonNull TextView tvOrderNubId, @NonNull TextView tvPayTimeAtId,
      @NonNull TextView tvPayWayId, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNubId,
      @NonNull TextView tvProvId, @NonNull TextView tvShippingId, @NonNull TextView tvSkuTotalMoney,
      @NonNull TextView tvStatusDescId, @NonNull TextView tvSubtotalPriceId,
      @NonNull View vOdlsId) {
    // Only stores references; no view state is read or changed here.
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.ivLocationId = ivLocationId;
    this.llBottomId = llBottomId;
    this.llOperateId = llOperateId;
    this.llProductId = llProductId;
    this.rlAddrsId = rlAddrsId;
    this.rlFreightId = rlFreightId;
    this.rlShippingId = rlShippingId;
    this.rlTitleId = rlTitleId;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChangeFreightPriceId = tvChangeFreightPriceId;
    this.tvChat = tvChat;
    this.tvCopy = tvCopy;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCreateTimeAtId = tvCreateTimeAtId;
    this.tvDeliveryNameId = tvDeliveryNameId;
    this.tvDeliveryTimeAtId = tvDeliveryTimeAtId;
    this.tvDetailAddrsId = tvDetailAddrsId;
    this.tvExpNumberId = tvExpNumberId;
    this.tvExpressCompanyId = tvExpressCompanyId;
    this.tvExpressNumberId = tvExpressNumberId;
    this.tvFreightId = tvFreightId;
    this.tvLogisticsId = tvLogisticsId;
    this.tvModifyId = tvModifyId;
    this.tvNameId = tvNameId;
    this.tvOrdInfoId = tvOrdInfoId;
    this.tvOrdShopnameId = tvOrdShopnameId;
    this.tvOrderNubId = tvOrderNubId;
    this.tvPayTimeAtId = tvPayTimeAtId;
    this.tvPayWayId = tvPayWayId;
    this.tvPhone = tvPhone;
    this.tvPhoneNubId = tvPhoneNubId;
    this.tvProvId = tvProvId;
    this.tvShippingId = tvShippingId;
    this.tvSkuTotalMoney = tvSkuTotalMoney;
    this.tvStatusDescId = tvStatusDescId;
    this.tvSubtotalPriceId = tvSubtotalPriceId;
    this.vOdlsId = vOdlsId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivitySellerOrderdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static ActivitySellerOrderdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater uses the parent only to build the
    // root's LayoutParams. Adding the root to the parent happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_seller_orderdetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached. If a view is missing, the exception is thrown while
    // the root stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids, not only a freshly inflated one. The only
   * condition is that the root itself is a RelativeLayout.
   */
  @NonNull
  public static ActivitySellerOrderdetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds exactly the view that
    // failed. The return inside the block is the only way to skip the throw below.
    missingId: {
      // Checks run top to bottom, so only the first gap is reported. If iv_back_id and
      // iv_location_id are both absent, the message names iv_back_id alone.
      id = R.id.iv_back_id;
      // findViewById also matches rootView itself and returns the first matching view in its
      // subtree. If an id repeats, the duplicates are never seen.
      ImageView ivBackId = rootView.findViewById(R.id.iv_back_id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.iv_location_id;
      ImageView ivLocationId = rootView.findViewById(R.id.iv_location_id);
      if (ivLocationId == null) {
        break missingId;
      }

      id = R.id.ll_bottom_id;
      LinearLayout llBottomId = rootView.findViewById(R.id.ll_bottom_id);
      if (llBottomId == null) {
        break missingId;
      }

      id = R.id.ll_operate_id;
      LinearLayout llOperateId = rootView.findViewById(R.id.ll_operate_id);
      if (llOperateId == null) {
        break missingId;
      }

      id = R.id.ll_product_id;
      LinearLayout llProductId = rootView.findViewById(R.id.ll_product_id);
      if (llProductId == null) {
        break missingId;
      }

      id = R.id.rl_addrs_id;
      RelativeLayout rlAddrsId = rootView.findViewById(R.id.rl_addrs_id);
      if (rlAddrsId == null) {
        break missingId;
      }

      id = R.id.rl_freight_id;
      // The generic findViewById result is checked against the local's type, so a wrong view class
      // here throws ClassCastException rather than the missing-view exception.
      LinearLayout rlFreightId = rootView.findViewById(R.id.rl_freight_id);
      if (rlFreightId == null) {
        break missingId;
      }

      id = R.id.rl_shipping_id;
      RelativeLayout rlShippingId = rootView.findViewById(R.id.rl_shipping_id);
      if (rlShippingId == null) {
        break missingId;
      }

      id = R.id.rl_title_id;
      RelativeLayout rlTitleId = rootView.findViewById(R.id.rl_title_id);
      if (rlTitleId == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Same rule as the other lookups: the view with this id must be a SwipeRefreshLayout or a
      // subclass of it.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_freight_price_id;
      TextView tvChangeFreightPriceId = rootView.findViewById(R.id.tv_change_freight_price_id);
      if (tvChangeFreightPriceId == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = rootView.findViewById(R.id.tvChat);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(R.id.tvCopy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = rootView.findViewById(R.id.tvCopyAddress);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_createTimeAt_id;
      TextView tvCreateTimeAtId = rootView.findViewById(R.id.tv_createTimeAt_id);
      if (tvCreateTimeAtId == null) {
        break missingId;
      }

      id = R.id.tv_deliveryName_id;
      TextView tvDeliveryNameId = rootView.findViewById(R.id.tv_deliveryName_id);
      if (tvDeliveryNameId == null) {
        break missingId;
      }

      id = R.id.tv_deliveryTimeAt_id;
      TextView tvDeliveryTimeAtId = rootView.findViewById(R.id.tv_deliveryTimeAt_id);
      if (tvDeliveryTimeAtId == null) {
        break missingId;
      }

      id = R.id.tv_detail_addrs_id;
      TextView tvDetailAddrsId = rootView.findViewById(R.id.tv_detail_addrs_id);
      if (tvDetailAddrsId == null) {
        break missingId;
      }

      id = R.id.tv_expNumber_id;
      TextView tvExpNumberId = rootView.findViewById(R.id.tv_expNumber_id);
      if (tvExpNumberId == null) {
        break missingId;
      }

      id = R.id.tv_expressCompany_id;
      TextView tvExpressCompanyId = rootView.findViewById(R.id.tv_expressCompany_id);
      if (tvExpressCompanyId == null) {
        break missingId;
      }

      id = R.id.tv_expressNumber_id;
      TextView tvExpressNumberId = rootView.findViewById(R.id.tv_expressNumber_id);
      if (tvExpressNumberId == null) {
        break missingId;
      }

      id = R.id.tv_freight_id;
      TextView tvFreightId = rootView.findViewById(R.id.tv_freight_id);
      if (tvFreightId == null) {
        break missingId;
      }

      id = R.id.tv_Logistics_id;
      TextView tvLogisticsId = rootView.findViewById(R.id.tv_Logistics_id);
      if (tvLogisticsId == null) {
        break missingId;
      }

      id = R.id.tv_modify_id;
      TextView tvModifyId = rootView.findViewById(R.id.tv_modify_id);
      if (tvModifyId == null) {
        break missingId;
      }

      id = R.id.tv_name_id;
      TextView tvNameId = rootView.findViewById(R.id.tv_name_id);
      if (tvNameId == null) {
        break missingId;
      }

      id = R.id.tv_ord_info_id;
      TextView tvOrdInfoId = rootView.findViewById(R.id.tv_ord_info_id);
      if (tvOrdInfoId == null) {
        break missingId;
      }

      id = R.id.tv_ord_shopname_id;
      TextView tvOrdShopnameId = rootView.findViewById(R.id.tv_ord_shopname_id);
      if (tvOrdShopnameId == null) {
        break missingId;
      }

      id = R.id.tv_orderNub_id;
      TextView tvOrderNubId = rootView.findViewById(R.id.tv_orderNub_id);
      if (tvOrderNubId == null) {
        break missingId;
      }

      id = R.id.tv_payTimeAt_id;
      TextView tvPayTimeAtId = rootView.findViewById(R.id.tv_payTimeAt_id);
      if (tvPayTimeAtId == null) {
        break missingId;
      }

      id = R.id.tv_payWay_id;
      TextView tvPayWayId = rootView.findViewById(R.id.tv_payWay_id);
      if (tvPayWayId == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phoneNub_id;
      TextView tvPhoneNubId = rootView.findViewById(R.id.tv_phoneNub_id);
      if (tvPhoneNubId == null) {
        break missingId;
      }

      id = R.id.tv_prov_id;
      TextView tvProvId = rootView.findViewById(R.id.tv_prov_id);
      if (tvProvId == null) {
        break missingId;
      }

      id = R.id.tv_shipping_id;
      TextView tvShippingId = rootView.findViewById(R.id.tv_shipping_id);
      if (tvShippingId == null) {
        break missingId;
      }

      id = R.id.tv_sku_total_money;
      TextView tvSkuTotalMoney = rootView.findViewById(R.id.tv_sku_total_money);
      if (tvSkuTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_statusDesc_id;
      TextView tvStatusDescId = rootView.findViewById(R.id.tv_statusDesc_id);
      if (tvStatusDescId == null) {
        break missingId;
      }

      id = R.id.tv_Subtotal_price_id;
      TextView tvSubtotalPriceId = rootView.findViewById(R.id.tv_Subtotal_price_id);
      if (tvSubtotalPriceId == null) {
        break missingId;
      }

      id = R.id.v_odls_id;
      // As a plain View this lookup can only fail by being absent, never by class.
      View vOdlsId = rootView.findViewById(R.id.v_odls_id);
      if (vOdlsId == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded. Because most arguments
      // share the TextView type, the argument order must match the constructor exactly: a swap
      // still compiles but binds the wrong fields.
      return new ActivitySellerOrderdetailsLayoutBinding((RelativeLayout) rootView, ivBackId,
          ivLocationId, llBottomId, llOperateId, llProductId, rlAddrsId, rlFreightId, rlShippingId,
          rlTitleId, swipeRefreshLayout, tvChangeFreightPriceId, tvChat, tvCopy, tvCopyAddress,
          tvCreateTimeAtId, tvDeliveryNameId, tvDeliveryTimeAtId, tvDetailAddrsId, tvExpNumberId,
          tvExpressCompanyId, tvExpressNumberId, tvFreightId, tvLogisticsId, tvModifyId, tvNameId,
          tvOrdInfoId, tvOrdShopnameId, tvOrderNubId, tvPayTimeAtId, tvPayWayId, tvPhone,
          tvPhoneNubId, tvProvId, tvShippingId, tvSkuTotalMoney, tvStatusDescId, tvSubtotalPriceId,
          vOdlsId);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // tvChat gives "pkg:id/tvChat".
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends up as, for example, "Missing required view with ID: pkg:id/tvChat", so the
    // failure names the view instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
