/*
 * Holds typed references to one image and three text views of item_currency_micro_coin_header
 * under a ConstraintLayout root. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each id beneath the root and constructs the binding only when all four are
 * found; otherwise it throws a NullPointerException naming the first id it could not find. Callers
 * read the public final fields once inflate or bind returns.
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

public final class ItemCurrencyMicroCoinHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrencyFlowHeader;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvCurrencyTotal;

  @NonNull
  public final TextView tvMicroCoinRechargeBtn;

  private ItemCurrencyMicroCoinHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrencyFlowHeader, @NonNull TextView tvCurrencyTitle,
      @NonNull TextView tvCurrencyTotal, @NonNull TextView tvMicroCoinRechargeBtn) {
    this.rootView = rootView;
    this.ivCurrencyFlowHeader = ivCurrencyFlowHeader;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvCurrencyTotal = tvCurrencyTotal;
    this.tvMicroCoinRechargeBtn = tvMicroCoinRechargeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyMicroCoinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyMicroCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated view rather than parent, while a
    // non-null parent still provides its layout params; attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_currency_micro_coin_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyMicroCoinHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break lands after this block with id still holding the id just searched. For example, if
    // the image is found but tv_currency_title is not, the message names tv_currency_title, and
    // the last two ids are never searched.
    missingId: {
      id = R.id.iv_currency_flow_header;
      ImageView ivCurrencyFlowHeader = rootView.findViewById(id);
      if (ivCurrencyFlowHeader == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = rootView.findViewById(id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_total;
      TextView tvCurrencyTotal = rootView.findViewById(id);
      if (tvCurrencyTotal == null) {
        break missingId;
      }

      id = R.id.tv_micro_coin_recharge_btn;
      TextView tvMicroCoinRechargeBtn = rootView.findViewById(id);
      if (tvMicroCoinRechargeBtn == null) {
        break missingId;
      }

      return new ItemCurrencyMicroCoinHeaderBinding((ConstraintLayout) rootView, ivCurrencyFlowHeader,
          tvCurrencyTitle, tvCurrencyTotal, tvMicroCoinRechargeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
