/*
 * Binds the item_loan_history layout, whose ConstraintLayout root holds a Button and five
 * TextViews. The two inflate overloads turn the layout resource into a view tree and pass it to
 * bind. bind resolves the children in a fixed order and only then builds the immutable binding;
 * the first absent child aborts with a NullPointerException naming its resource. The root is
 * exposed twice, through getRoot and through the public constraintLayout field, and both point at
 * the same object.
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

public final class ItemLoanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoanRepay;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvLoanMoney;

  @NonNull
  public final TextView tvLoanRate;

  @NonNull
  public final TextView tvLoanState;

  @NonNull
  public final TextView tvLoanTime;

  @NonNull
  public final TextView tvLoanTitle;

  private ItemLoanHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoanRepay, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tvLoanMoney, @NonNull TextView tvLoanRate, @NonNull TextView tvLoanState,
      @NonNull TextView tvLoanTime, @NonNull TextView tvLoanTitle) {
    this.rootView = rootView;
    this.btnLoanRepay = btnLoanRepay;
    this.constraintLayout = constraintLayout;
    this.tvLoanMoney = tvLoanMoney;
    this.tvLoanRate = tvLoanRate;
    this.tvLoanState = tvLoanState;
    this.tvLoanTime = tvLoanTime;
    this.tvLoanTitle = tvLoanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by hand so the method can
    // return the inflated root; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_loan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btn_loan_repay;
      Button btnLoanRepay = rootView.findViewById(id);
      if (btnLoanRepay == null) {
        break missingId;
      }

      // There is no findViewById and no null check here, so this step never reaches the missing-ID
      // path; it fails only with ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_loan_money;
      TextView tvLoanMoney = rootView.findViewById(id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = R.id.tv_loan_rate;
      TextView tvLoanRate = rootView.findViewById(id);
      if (tvLoanRate == null) {
        break missingId;
      }

      id = R.id.tv_loan_state;
      TextView tvLoanState = rootView.findViewById(id);
      if (tvLoanState == null) {
        break missingId;
      }

      id = R.id.tv_loan_time;
      TextView tvLoanTime = rootView.findViewById(id);
      if (tvLoanTime == null) {
        break missingId;
      }

      id = R.id.tv_loan_title;
      TextView tvLoanTitle = rootView.findViewById(id);
      if (tvLoanTitle == null) {
        break missingId;
      }

      return new ItemLoanHistoryBinding((ConstraintLayout) rootView, btnLoanRepay, constraintLayout,
          tvLoanMoney, tvLoanRate, tvLoanState, tvLoanTime, tvLoanTitle);
    }
    // Example: if tv_loan_state is absent, the money and rate lookups have already passed, id was
    // just set to tv_loan_state, and the break leaves it there for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
