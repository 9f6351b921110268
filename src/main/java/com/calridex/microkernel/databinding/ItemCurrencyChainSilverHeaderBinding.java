/*
 * Binds the required children of an item_currency_chain_silver_header tree to final fields. These
 * are the same image view and three text views, under the same ids, as in the cash header binding,
 * plus tv_currency_loan_btn. Both inflate overloads route through bind, which resolves the five
 * ids in order and throws a NullPointerException naming the first missing one. The instance is
 * built only once all five are found.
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

public final class ItemCurrencyChainSilverHeaderBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout for the cast in bind; getRoot returns it unchanged.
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

  @NonNull
  public final TextView tvCurrencyLoanBtn;

  private ItemCurrencyChainSilverHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrencyFlowHeader, @NonNull TextView tvCurrencyFlowMarket,
      @NonNull TextView tvCurrencyFlowPrice, @NonNull TextView tvCurrencyFlowTotalMoney,
      @NonNull TextView tvCurrencyLoanBtn) {
    this.rootView = rootView;
    this.ivCurrencyFlowHeader = ivCurrencyFlowHeader;
    this.tvCurrencyFlowMarket = tvCurrencyFlowMarket;
    this.tvCurrencyFlowPrice = tvCurrencyFlowPrice;
    this.tvCurrencyFlowTotalMoney = tvCurrencyFlowTotalMoney;
    this.tvCurrencyLoanBtn = tvCurrencyLoanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyChainSilverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyChainSilverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_currency_chain_silver_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root even after addView, so the binding wraps that root and not
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyChainSilverHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bind only checks that each id resolves to a view of the declared type, so a tree from
      // another layout that holds all five ids would also bind.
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

      // Checked last, so a tree that has the four views shared with the cash header but lacks this
      // one fails here and reports tv_currency_loan_btn.
      id = R.id.tv_currency_loan_btn;
      TextView tvCurrencyLoanBtn = rootView.findViewById(id);
      if (tvCurrencyLoanBtn == null) {
        break missingId;
      }

      return new ItemCurrencyChainSilverHeaderBinding((ConstraintLayout) rootView,
          ivCurrencyFlowHeader, tvCurrencyFlowMarket, tvCurrencyFlowPrice, tvCurrencyFlowTotalMoney,
          tvCurrencyLoanBtn);
    }
    // getResourceName gives the full package:id/entry form of the id left set by the failing
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
