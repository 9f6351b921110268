/*
 * Wraps one inflated item_seller_order_layout tree, exposing its root and sixteen descendant views
 * as final fields so callers never repeat lookups. Both inflate overloads hand the new tree to
 * bind. bind resolves each child by resource id in a fixed order and calls the private constructor
 * only once all sixteen are found. A built binding is immutable: its fields keep pointing at the
 * same view objects for as long as the instance lives.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemSellerOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is a LinearLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is a descendant found by findViewById inside bind, so none of them is
   * null once an instance exists.
   */
  @NonNull
  public final LinearLayout llBottomId;

  @NonNull
  public final LinearLayout llPrdId;

  @NonNull
  public final RelativeLayout rlOrderId;

  @NonNull
  public final TextView tvActuallyPaidId;

  @NonNull
  public final TextView tvAmountId;

  @NonNull
  public final TextView tvAtlMoneyId;

  @NonNull
  public final TextView tvConfirmId;

  @NonNull
  public final TextView tvDatetimeId;

  @NonNull
  public final TextView tvLogisticsId;

  @NonNull
  public final TextView tvModifyshippingId;

  @NonNull
  public final TextView tvOrderNubId;

  @NonNull
  public final TextView tvPaytypeId;

  @NonNull
  public final TextView tvRefundDetailsId;

  @NonNull
  public final TextView tvRefundProcessingId;

  @NonNull
  public final TextView tvShipId;

  /**
   * Declared as plain View, so code that needs a particular subclass has to cast it.
   */
  @NonNull
  public final View vBotId;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores references and validates nothing itself.
   */
  private ItemSellerOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomId, @NonNull LinearLayout llPrdId,
      @NonNull RelativeLayout rlOrderId, @NonNull TextView tvActuallyPaidId,
      @NonNull TextView tvAmountId, @NonNull TextView tvAtlMoneyId,
      @NonNull TextView tvConfirmId, @NonNull TextView tvDatetimeId,
      @NonNull TextView tvLogisticsId, @NonNull TextView tvModifyshippingId,
      @NonNull TextView tvOrderNubId, @NonNull TextView tvPaytypeId,
      @NonNull TextView tvRefundDetailsId, @NonNull TextView tvRefundProcessingId,
      @NonNull TextView tvShipId, @NonNull View vBotId) {
    this.rootView = rootView;
    this.llBottomId = llBottomId;
    this.llPrdId = llPrdId;
    this.rlOrderId = rlOrderId;
    this.tvActuallyPaidId = tvActuallyPaidId;
    this.tvAmountId = tvAmountId;
    this.tvAtlMoneyId = tvAtlMoneyId;
    this.tvConfirmId = tvConfirmId;
    this.tvDatetimeId = tvDatetimeId;
    this.tvLogisticsId = tvLogisticsId;
    this.tvModifyshippingId = tvModifyshippingId;
    this.tvOrderNubId = tvOrderNubId;
    this.tvPaytypeId = tvPaytypeId;
    this.tvRefundDetailsId = tvRefundDetailsId;
    this.tvRefundProcessingId = tvRefundProcessingId;
    this.tvShipId = tvShipId;
    this.vBotId = vBotId;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout, so callers get the
   * layout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemSellerOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent, and bind needs that root. The parent still supplies layout parameters, and addView
   * attaches the root only on request. A true flag therefore requires a non-null parent.
   */
  @NonNull
  public static ItemSellerOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seller_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for the sixteen ids in the order written. It returns a
   * new binding on success and otherwise throws a NullPointerException naming the first id that
   * was not found.
   */
  @NonNull
  public static ItemSellerOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, which
    // the code after the block reads.
    missingId: {
      id = R.id.ll_bottom_id;
      LinearLayout llBottomId = rootView.findViewById(id);
      if (llBottomId == null) {
        break missingId;
      }

      id = R.id.ll_prd_id;
      LinearLayout llPrdId = rootView.findViewById(id);
      if (llPrdId == null) {
        break missingId;
      }

      id = R.id.rl_order_id;
      RelativeLayout rlOrderId = rootView.findViewById(id);
      if (rlOrderId == null) {
        break missingId;
      }

      id = R.id.tv_actually_paid_id;
      TextView tvActuallyPaidId = rootView.findViewById(id);
      if (tvActuallyPaidId == null) {
        break missingId;
      }

      id = R.id.tv_amount_id;
      TextView tvAmountId = rootView.findViewById(id);
      if (tvAmountId == null) {
        break missingId;
      }

      id = R.id.tv_atlMoney_id;
      TextView tvAtlMoneyId = rootView.findViewById(id);
      if (tvAtlMoneyId == null) {
        break missingId;
      }

      id = R.id.tv_Confirm_id;
      TextView tvConfirmId = rootView.findViewById(id);
      if (tvConfirmId == null) {
        break missingId;
      }

      id = R.id.tv_datetime_id;
      TextView tvDatetimeId = rootView.findViewById(id);
      if (tvDatetimeId == null) {
        break missingId;
      }

      id = R.id.tv_logistics_id;
      TextView tvLogisticsId = rootView.findViewById(id);
      if (tvLogisticsId == null) {
        break missingId;
      }

      id = R.id.tv_modifyshipping_id;
      TextView tvModifyshippingId = rootView.findViewById(id);
      if (tvModifyshippingId == null) {
        break missingId;
      }

      id = R.id.tv_orderNub_id;
      TextView tvOrderNubId = rootView.findViewById(id);
      if (tvOrderNubId == null) {
        break missingId;
      }

      id = R.id.tv_paytype_id;
      TextView tvPaytypeId = rootView.findViewById(id);
      if (tvPaytypeId == null) {
        break missingId;
      }

      id = R.id.tv_refund_details_id;
      TextView tvRefundDetailsId = rootView.findViewById(id);
      if (tvRefundDetailsId == null) {
        break missingId;
      }

      id = R.id.tv_refund_processing_id;
      TextView tvRefundProcessingId = rootView.findViewById(id);
      if (tvRefundProcessingId == null) {
        break missingId;
      }

      id = R.id.tv_Ship_id;
      TextView tvShipId = rootView.findViewById(id);
      if (tvShipId == null) {
        break missingId;
      }

      id = R.id.v_bot_id;
      View vBotId = rootView.findViewById(id);
      if (vBotId == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new ItemSellerOrderLayoutBinding((LinearLayout) rootView, llBottomId, llPrdId,
          rlOrderId, tvActuallyPaidId, tvAmountId, tvAtlMoneyId, tvConfirmId, tvDatetimeId,
          tvLogisticsId, tvModifyshippingId, tvOrderNubId, tvPaytypeId, tvRefundDetailsId,
          tvRefundProcessingId, tvShipId, vBotId);
    }
    // Reached only through a break. Example: if tv_amount_id is absent but the four ids before it
    // exist, id holds R.id.tv_amount_id. The message then ends with that resource's name, in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
