/*
 * Wraps item_micro_coin_recharge, whose FrameLayout root holds two TextViews, in a binding with
 * one final field per view. Views come from either inflate overload, which both pass through bind,
 * or from bind called directly on an already inflated root. bind returns only after both lookups
 * succeed.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMicroCoinRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCashPrice;

  @NonNull
  public final TextView tvMicroCoinPrice;

  private ItemMicroCoinRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCashPrice, @NonNull TextView tvMicroCoinPrice) {
    this.rootView = rootView;
    this.tvCashPrice = tvCashPrice;
    this.tvMicroCoinPrice = tvMicroCoinPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, so
    // the binding always wraps the layout root.
    View root = inflater.inflate(R.layout.item_micro_coin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroCoinRechargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_cash_price;
      TextView tvCashPrice = rootView.findViewById(id);
      if (tvCashPrice == null) {
        // If tv_cash_price is absent, tv_micro_coin_price is never looked up and the message names
        // tv_cash_price.
        break missingId;
      }

      id = R.id.tv_micro_coin_price;
      TextView tvMicroCoinPrice = rootView.findViewById(id);
      if (tvMicroCoinPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ItemMicroCoinRechargeBinding((FrameLayout) rootView, tvCashPrice, tvMicroCoinPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
