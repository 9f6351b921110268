/*
 * Collects the one image and three text children of an item_currency_cash_header tree, under a
 * ConstraintLayout root, into final public fields. inflate creates the tree and delegates to bind,
 * which can also be called directly on an existing tree. bind searches by id and stops at the
 * first absent view, throwing a NullPointerException with its resource name. Otherwise it builds
 * the instance through the private constructor.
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

public final class ItemCurrencyCashHeaderBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrencyFlowHeader;

  @NonNull
  public final TextView tvCurrencyFlowMarket;

  @NonNull
  public final TextView tvCurrencyFlowPrice;

  @NonNull
  public final TextView tvCurrencyFlowTotalMoney;

  private ItemCurrencyCashHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrencyFlowHeader, @NonNull TextView tvCurrencyFlowMarket,
      @NonNull TextView tvCurrencyFlowPrice, @NonNull TextView tvCurrencyFlowTotalMoney) {
    this.rootView = rootView;
    this.ivCurrencyFlowHeader = ivCurrencyFlowHeader;
    this.tvCurrencyFlowMarket = tvCurrencyFlowMarket;
    this.tvCurrencyFlowPrice = tvCurrencyFlowPrice;
    this.tvCurrencyFlowTotalMoney = tvCurrencyFlowTotalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyCashHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its LayoutParams are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyCashHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument stops the inflater from attaching; parent, when given, still shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_currency_cash_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyCashHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also matches the root view itself, so a root carrying this id would satisfy
      // the check.
      id = R.id.iv_currency_flow_header;
      ImageView ivCurrencyFlowHeader = rootView.findViewById(id);
      if (ivCurrencyFlowHeader == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_market;
      TextView tvCurrencyFlowMarket = rootView.findViewById(id);
      if (tvCurrencyFlowMarket == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_price;
      TextView tvCurrencyFlowPrice = rootView.findViewById(id);
      if (tvCurrencyFlowPrice == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_total_money;
      TextView tvCurrencyFlowTotalMoney = rootView.findViewById(id);
      if (tvCurrencyFlowTotalMoney == null) {
        break missingId;
      }

      return new ItemCurrencyCashHeaderBinding((ConstraintLayout) rootView, ivCurrencyFlowHeader,
          tvCurrencyFlowMarket, tvCurrencyFlowPrice, tvCurrencyFlowTotalMoney);
    }
    // Example: with the image and market views present but tv_currency_flow_price absent, id ends
    // as R.id.tv_currency_flow_price and that name appears in the message.
    // tv_currency_flow_total_money is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
