/*
 * Binds the take-out history item layout to typed fields. Either inflate overload builds the
 * layout and hands its root to bind. bind finds six required children by id in a fixed order and
 * fails on the first one that is absent. Each call builds a new binding that holds only final view
 * references.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemTakeOutHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the root only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvTakeOutDate;

  @NonNull
  public final TextView tvTakeOutEvent;

  @NonNull
  public final TextView tvTakeOutMoney;

  @NonNull
  public final TextView tvTakeOutStatus;

  private ItemTakeOutHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvRefuseReason, @NonNull TextView tvTakeOutDate,
      @NonNull TextView tvTakeOutEvent, @NonNull TextView tvTakeOutMoney,
      @NonNull TextView tvTakeOutStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTakeOutDate = tvTakeOutDate;
    this.tvTakeOutEvent = tvTakeOutEvent;
    this.tvTakeOutMoney = tvTakeOutMoney;
    this.tvTakeOutStatus = tvTakeOutStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view, so bind always receives the item's own root.
    View root = inflater.inflate(R.layout.item_take_out_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws. The one-argument
      // overload passes null and false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOutHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tv_take_out_date;
      TextView tvTakeOutDate = rootView.findViewById(id);
      if (tvTakeOutDate == null) {
        break missingId;
      }

      id = R.id.tv_take_out_event;
      TextView tvTakeOutEvent = rootView.findViewById(id);
      if (tvTakeOutEvent == null) {
        break missingId;
      }

      id = R.id.tv_take_out_money;
      TextView tvTakeOutMoney = rootView.findViewById(id);
      if (tvTakeOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_take_out_status;
      TextView tvTakeOutStatus = rootView.findViewById(id);
      if (tvTakeOutStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemTakeOutHistoryBinding((ConstraintLayout) rootView, barrier, tvRefuseReason,
          tvTakeOutDate, tvTakeOutEvent, tvTakeOutMoney, tvTakeOutStatus);
    }
    // Lookups run in the order above, so a layout lacking both tv_take_out_date and
    // tv_take_out_status reports tv_take_out_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
