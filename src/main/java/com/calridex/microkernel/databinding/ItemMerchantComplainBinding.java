/*
 * Binds the item_merchant_complain layout, a LinearLayout root with eleven required children: a
 * ConstraintLayout Barrier, a plain View, an ImageView, a nested LinearLayout and seven TextViews.
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves the
 * children one by one in declaration order, stops at the first absent ID and reports it by
 * resource name, and otherwise builds the binding through the private constructor. The root is
 * private and reachable through getRoot; all children are public final fields, fixed once the
 * binding exists.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMerchantComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper and still a View, so findViewById finds it like the
   * other children.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as a plain View, so any view class carrying the divider ID satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final TextView tvOrderAction;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  private ItemMerchantComplainBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull ImageView ivMore, @NonNull LinearLayout llOrderDetail,
      @NonNull TextView tvOrderAction, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.ivMore = ivMore;
    this.llOrderDetail = llOrderDetail;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTitle = tvOrderAmountTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, so the root has no layout
   * params supplied by a parent.
   */
  @NonNull
  public static ItemMerchantComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantComplainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      // Lookups run from barrier first to tv_order_time_title last; when several IDs are absent,
      // only the earliest in this order appears in the exception.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_action;
      TextView tvOrderAction = rootView.findViewById(id);
      if (tvOrderAction == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount_title;
      TextView tvOrderAmountTitle = rootView.findViewById(id);
      if (tvOrderAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = rootView.findViewById(id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = rootView.findViewById(id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; from here the LinearLayout cast is
      // the only way left for bind to fail.
      return new ItemMerchantComplainBinding((LinearLayout) rootView, barrier, divider, ivMore,
          llOrderDetail, tvOrderAction, tvOrderAmount, tvOrderAmountTitle, tvOrderNo,
          tvOrderNoTitle, tvOrderTime, tvOrderTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
