/*
 * Binds the five TextViews of the item_cash_out_history layout under a ConstraintLayout root.
 * inflate builds the view tree from the layout and hands it to bind. bind looks up every child by
 * id and either returns a binding with all five set or throws, naming the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCashOutHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCashOutState;

  @NonNull
  public final TextView tvTakeOutDate;

  @NonNull
  public final TextView tvTakeOutEvent;

  @NonNull
  public final TextView tvTakeOutMoney;

  @NonNull
  public final TextView tvTakeOutStatus;

  private ItemCashOutHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCashOutState, @NonNull TextView tvTakeOutDate,
      @NonNull TextView tvTakeOutEvent, @NonNull TextView tvTakeOutMoney,
      @NonNull TextView tvTakeOutStatus) {
    this.rootView = rootView;
    this.tvCashOutState = tvCashOutState;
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
  public static ItemCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached and built without any parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashOutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_out_history, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashOutHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // the constructor call.
    missingId: {
      id = R.id.tv_cash_out_state;
      TextView tvCashOutState = rootView.findViewById(id);
      if (tvCashOutState == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCashOutHistoryBinding((ConstraintLayout) rootView, tvCashOutState,
          tvTakeOutDate, tvTakeOutEvent, tvTakeOutMoney, tvTakeOutStatus);
    }
    // Runs only after a break, with id holding the resource id for which findViewById returned
    // null; for example, if tv_take_out_money is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
