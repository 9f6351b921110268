/*
 * Wraps an item_currency_flow_detail tree, a ConstraintLayout holding four required TextViews, in
 * an object with one final field per view. The inflate overloads create the tree and pass its root
 * to bind. bind looks the views up by id in a fixed order and returns a fully populated instance
 * when all of them exist. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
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

public final class ItemCurrencyFlowDetailBinding implements ViewBinding {
  /**
   * getRoot hands back this exact view; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrencyFlowDetail;

  @NonNull
  public final TextView tvCurrencyFlowMoney;

  @NonNull
  public final TextView tvCurrencyFlowTime;

  @NonNull
  public final TextView tvCurrencyFlowTitle;

  private ItemCurrencyFlowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrencyFlowDetail, @NonNull TextView tvCurrencyFlowMoney,
      @NonNull TextView tvCurrencyFlowTime, @NonNull TextView tvCurrencyFlowTitle) {
    this.rootView = rootView;
    this.tvCurrencyFlowDetail = tvCurrencyFlowDetail;
    this.tvCurrencyFlowMoney = tvCurrencyFlowMoney;
    this.tvCurrencyFlowTime = tvCurrencyFlowTime;
    this.tvCurrencyFlowTitle = tvCurrencyFlowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // The addView below does the adding, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_currency_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyFlowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: when several views are absent, the earliest check here
      // names the id.
      id = R.id.tv_currency_flow_detail;
      TextView tvCurrencyFlowDetail = rootView.findViewById(id);
      if (tvCurrencyFlowDetail == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_money;
      TextView tvCurrencyFlowMoney = rootView.findViewById(id);
      if (tvCurrencyFlowMoney == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_time;
      TextView tvCurrencyFlowTime = rootView.findViewById(id);
      if (tvCurrencyFlowTime == null) {
        break missingId;
      }

      id = R.id.tv_currency_flow_title;
      TextView tvCurrencyFlowTitle = rootView.findViewById(id);
      if (tvCurrencyFlowTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the @NonNull fields.
      return new ItemCurrencyFlowDetailBinding((ConstraintLayout) rootView, tvCurrencyFlowDetail,
          tvCurrencyFlowMoney, tvCurrencyFlowTime, tvCurrencyFlowTitle);
    }
    // Example: a tree lacking only tv_currency_flow_title passes three checks, and the message
    // names tv_currency_flow_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
