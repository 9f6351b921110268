/*
 * Binds the payment record layout, a LinearLayout root holding two SettingItemView entries for
 * recharge history and complaint history. inflate creates the tree and calls bind. bind finds both
 * entries by id and throws naming the first absent one; otherwise it returns an instance whose
 * final fields fix those references.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivComplainHistory;

  @NonNull
  public final SettingItemView sivRechargeHistory;

  private ActivityPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivComplainHistory, @NonNull SettingItemView sivRechargeHistory) {
    this.rootView = rootView;
    this.sivComplainHistory = sivComplainHistory;
    this.sivRechargeHistory = sivRechargeHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies parent's layout params to the root. parent.addView
    // then attaches it, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // siv_complain_history is checked first, so when both entries are missing the exception
      // names it rather than siv_recharge_history.
      id = R.id.siv_complain_history;
      SettingItemView sivComplainHistory = rootView.findViewById(id);
      if (sivComplainHistory == null) {
        break missingId;
      }

      id = R.id.siv_recharge_history;
      SettingItemView sivRechargeHistory = rootView.findViewById(id);
      if (sivRechargeHistory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPaymentRecordBinding((LinearLayout) rootView, sivComplainHistory,
          sivRechargeHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
