/*
 * Wraps the rv_item_live_billing_month layout, a LinearLayout root with two text views reached by
 * ID. inflate creates the tree and passes it to bind. bind checks both IDs and either builds the
 * binding or throws an exception naming the missing view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemLiveBillingMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthTotal;

  private RvItemLiveBillingMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthTotal) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvMonthTotal = tvMonthTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLiveBillingMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLiveBillingMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false yields correct layout params while keeping the
    // item root as the return value. Pass a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_live_billing_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLiveBillingMonthBinding bind(@NonNull View rootView) {
    int id;
    // tvMonth is checked before tvMonthTotal. If both are missing, only tvMonth is reported,
    // because the break happens before the second lookup changes id.
    missingId: {
      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthTotal;
      TextView tvMonthTotal = (TextView) rootView.findViewById(id);
      if (tvMonthTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RvItemLiveBillingMonthBinding((LinearLayout) rootView, tvMonth, tvMonthTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
