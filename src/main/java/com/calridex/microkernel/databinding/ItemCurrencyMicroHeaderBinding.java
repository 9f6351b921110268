/*
 * Holds typed references to one image and five text views of item_currency_micro_header under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * searches the six ids in a fixed order beneath the root and returns a binding only when every one
 * resolves; otherwise it throws a NullPointerException naming the first id not found. The fields
 * are final and set once in the private constructor.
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

public final class ItemCurrencyMicroHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrencyFlowHeader;

  @NonNull
  public final TextView tvCurrencyFlowBtn;

  @NonNull
  public final TextView tvCurrencyFlowMarket;

  @NonNull
  public final TextView tvCurrencyFlowTotalMoney;

  @NonNull
  public final TextView tvCurrencyMicroMarket;

  @NonNull
  public final TextView tvCurrencyOutBtn;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private ItemCurrencyMicroHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrencyFlowHeader, @NonNull TextView tvCurrencyFlowBtn,
      @NonNull TextView tvCurrencyFlowMarket, @NonNull TextView tvCurrencyFlowTotalMoney,
      @NonNull TextView tvCurrencyMicroMarket, @NonNull TextView tvCurrencyOutBtn) {
    this.rootView = rootView;
    this.ivCurrencyFlowHeader = ivCurrencyFlowHeader;
    this.tvCurrencyFlowBtn = tvCurrencyFlowBtn;
    this.tvCurrencyFlowMarket = tvCurrencyFlowMarket;
    this.tvCurrencyFlowTotalMoney = tvCurrencyFlowTotalMoney;
    this.tvCurrencyMicroMarket = tvCurrencyMicroMarket;
    this.tvCurrencyOutBtn = tvCurrencyOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyMicroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyMicroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout root, which bind casts; with true,
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_currency_micro_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyMicroHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run top to bottom. If tv_currency_flow_market is missing, the first two succeed, id
    // holds tv_currency_flow_market at the break, and the remaining three ids are not searched.
    missingId: {
      id = R.id.iv_currency_flow_header;
      ImageView ivCurrencyFlowHeader = rootView.findViewById(id);
      if (ivCurrencyFlowHeader == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_btn;
      TextView tvCurrencyFlowBtn = rootView.findViewById(id);
      if (tvCurrencyFlowBtn == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_market;
      TextView tvCurrencyFlowMarket = rootView.findViewById(id);
      if (tvCurrencyFlowMarket == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_total_money;
      TextView tvCurrencyFlowTotalMoney = rootView.findViewById(id);
      if (tvCurrencyFlowTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_currency_micro_market;
      TextView tvCurrencyMicroMarket = rootView.findViewById(id);
      if (tvCurrencyMicroMarket == null) {
        break missingId;
      }

      id = R.id.tv_currency_out_btn;
      TextView tvCurrencyOutBtn = rootView.findViewById(id);
      if (tvCurrencyOutBtn == null) {
        break missingId;
      }

      return new ItemCurrencyMicroHeaderBinding((ConstraintLayout) rootView, ivCurrencyFlowHeader,
          tvCurrencyFlowBtn, tvCurrencyFlowMarket, tvCurrencyFlowTotalMoney, tvCurrencyMicroMarket,
          tvCurrencyOutBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
