/*
 * Binds the item_payment_order view tree, a LinearLayout root whose thirteen child references
 * become final fields: a constraint Barrier, a plain divider View, an ImageView, a nested
 * LinearLayout and nine TextViews. Both inflate overloads produce the root and pass it to bind.
 * Bind resolves each child once in declaration order and either builds the binding or throws,
 * naming the first missing ID. Once constructed, every field is non-null and points into the tree
 * returned by getRoot, so callers can set text and listeners without repeated findViewById calls.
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

public final class ItemPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so this field offers no subclass-specific methods; any view class in the
   * layout satisfies the lookup.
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

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfoTitle;

  private ItemPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull ImageView ivMore, @NonNull LinearLayout llOrderDetail,
      @NonNull TextView tvOrderAction, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderAmountTitle, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserInfoTitle) {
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
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoTitle = tvUserInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is the item root itself, which bind
    // needs; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_payment_order, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each of the thirteen lookups can break out; id is reassigned before every lookup, so after a
    // break it names exactly the view that failed.
    missingId: {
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

      // findViewById also checks the view it is called on, so this would match the root itself if
      // the root carried the ll_order_detail ID.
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

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info_title;
      TextView tvUserInfoTitle = rootView.findViewById(id);
      if (tvUserInfoTitle == null) {
        break missingId;
      }

      // Only reached with all thirteen views found; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemPaymentOrderBinding((LinearLayout) rootView, barrier, divider, ivMore,
          llOrderDetail, tvOrderAction, tvOrderAmount, tvOrderAmountTitle, tvOrderNo,
          tvOrderNoTitle, tvOrderTime, tvOrderTimeTitle, tvUserInfo, tvUserInfoTitle);
    }
    // For example, if tv_order_time alone is missing, nine lookups pass, the tenth breaks, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
