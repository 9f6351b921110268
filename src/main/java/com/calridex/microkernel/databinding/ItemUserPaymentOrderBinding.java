/*
 * Binds the item_user_payment_order layout, whose LinearLayout root holds a barrier, a divider, a
 * "more" image, a detail container and six text views for order action, amount, number and time
 * with their titles. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or call bind directly on a view inflated elsewhere. Bind resolves all eleven
 * children by id in a fixed order and passes them to the private constructor only when none is
 * null. A single absent id aborts the whole binding with a NullPointerException instead of leaving
 * a partly filled object.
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

public final class ItemUserPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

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

  private ItemUserPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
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

  @NonNull
  public static ItemUserPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, yet lets a
    // non-null parent provide layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_user_payment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPaymentOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in the same order as the fields. If both tv_order_no and tv_order_time are
    // absent, the message names tv_order_no, because the break happens at the first null.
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

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // rather than NullPointerException.
      return new ItemUserPaymentOrderBinding((LinearLayout) rootView, barrier, divider, ivMore,
          llOrderDetail, tvOrderAction, tvOrderAmount, tvOrderAmountTitle, tvOrderNo, tvOrderNoTitle,
          tvOrderTime, tvOrderTimeTitle);
    }
    // Runs only after a break, with id still set to the failing lookup, so the message carries its
    // resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
