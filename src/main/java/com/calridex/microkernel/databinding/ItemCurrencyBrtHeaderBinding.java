/*
 * Gives typed access to the five required child views of an item_currency_brt_header tree, whose
 * root is a ConstraintLayout. Callers either inflate through one of the inflate overloads or call
 * bind on a tree already inflated elsewhere. Both paths end in bind, which resolves every child by
 * id and returns an instance only when none is missing. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name.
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

public final class ItemCurrencyBrtHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other top-level view type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrencyFlowHeader;

  @NonNull
  public final TextView tvBrtOutBtn;

  @NonNull
  public final TextView tvBrtRechargeBtn;

  @NonNull
  public final TextView tvCurrencyBrtTitle;

  @NonNull
  public final TextView tvCurrencyBrtTotal;

  private ItemCurrencyBrtHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrencyFlowHeader, @NonNull TextView tvBrtOutBtn,
      @NonNull TextView tvBrtRechargeBtn, @NonNull TextView tvCurrencyBrtTitle,
      @NonNull TextView tvCurrencyBrtTotal) {
    this.rootView = rootView;
    this.ivCurrencyFlowHeader = ivCurrencyFlowHeader;
    this.tvBrtOutBtn = tvBrtOutBtn;
    this.tvBrtRechargeBtn = tvBrtRechargeBtn;
    this.tvCurrencyBrtTitle = tvCurrencyBrtTitle;
    this.tvCurrencyBrtTotal = tvCurrencyBrtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use ConstraintLayout methods without casting; it is
    // the same view bind was given.
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBrtHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBrtHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_currency_brt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBrtHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first one that returns null decides which id the
      // exception reports.
      id = R.id.iv_currency_flow_header;
      ImageView ivCurrencyFlowHeader = rootView.findViewById(id);
      if (ivCurrencyFlowHeader == null) {
        break missingId;
      }

      id = R.id.tv_brt_out_btn;
      TextView tvBrtOutBtn = rootView.findViewById(id);
      if (tvBrtOutBtn == null) {
        break missingId;
      }

      id = R.id.tv_brt_recharge_btn;
      TextView tvBrtRechargeBtn = rootView.findViewById(id);
      if (tvBrtRechargeBtn == null) {
        break missingId;
      }

      id = R.id.tv_currency_brt_title;
      TextView tvCurrencyBrtTitle = rootView.findViewById(id);
      if (tvCurrencyBrtTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_brt_total;
      TextView tvCurrencyBrtTotal = rootView.findViewById(id);
      if (tvCurrencyBrtTotal == null) {
        break missingId;
      }

      return new ItemCurrencyBrtHeaderBinding((ConstraintLayout) rootView, ivCurrencyFlowHeader,
          tvBrtOutBtn, tvBrtRechargeBtn, tvCurrencyBrtTitle, tvCurrencyBrtTotal);
    }
    // Example: a tree with iv_currency_flow_header and tv_brt_out_btn but no tv_brt_recharge_btn
    // exits at the third check, so the message names tv_brt_recharge_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
