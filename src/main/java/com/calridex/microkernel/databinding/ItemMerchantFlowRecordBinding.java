/*
 * Inflates or wraps the item_merchant_flow_record layout and exposes its ConstraintLayout root and
 * four TextViews as final fields. Both inflate overloads end in bind. bind looks up each child by
 * ID in a fixed order and constructs the object only once every lookup has succeeded, so an
 * existing instance never holds a null view. Callers can also call bind directly on a root that
 * was inflated elsewhere.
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

public final class ItemMerchantFlowRecordBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemMerchantFlowRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMerchantFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout attributes are resolved
    // against it. Attachment is always false here and is done separately below, so the returned
    // view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_merchant_flow_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantFlowRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_currency_flow_detail;
      TextView tvCurrencyFlowDetail = rootView.findViewById(id);
      if (tvCurrencyFlowDetail == null) {
        // Jumps past the return to the code after the block with id still set to
        // R.id.tv_currency_flow_detail, so the later three views are never looked up.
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

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ItemMerchantFlowRecordBinding((ConstraintLayout) rootView, tvCurrencyFlowDetail,
          tvCurrencyFlowMoney, tvCurrencyFlowTime, tvCurrencyFlowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
