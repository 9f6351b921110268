/*
 * Binds the BRT recharge layout, with a next button, a title and a custom RechargeBRTPickView, to
 * typed fields on a ConstraintLayout root. inflate creates the root and passes it to bind. bind
 * finds the three children by ID in order and throws, naming the first absent one, if any lookup
 * returns null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.ui.widget.RechargeBRTPickView;

public final class ActivityBrtRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * findViewById's generic result is assigned to this type. A view with this ID of another class
   * therefore fails in bind with ClassCastException rather than as a missing view.
   */
  @NonNull
  public final RechargeBRTPickView rechargeMoneyPickView;

  @NonNull
  public final TextView tvRechargeTitle;

  private ActivityBrtRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RechargeBRTPickView rechargeMoneyPickView, @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rechargeMoneyPickView = rechargeMoneyPickView;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrtRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root stays detached and gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrtRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brt_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrtRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_next, then recharge_money_pick_view, then tv_recharge_title; a break leaves id on
    // the one that failed.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recharge_money_pick_view;
      RechargeBRTPickView rechargeMoneyPickView = rootView.findViewById(id);
      if (rechargeMoneyPickView == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = rootView.findViewById(id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityBrtRechargeBinding((ConstraintLayout) rootView, btnNext,
          rechargeMoneyPickView, tvRechargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
