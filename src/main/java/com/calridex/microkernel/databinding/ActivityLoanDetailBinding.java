/*
 * Ties the views of the loan detail layout, R.layout.activity_loan_detail, to typed fields so
 * callers can use them without their own lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up each required child by ID and stops at the first one that
 * is absent. The resulting object holds the root LinearLayout, one button, six SettingItemView
 * rows and eight text views, and getRoot returns that root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityLoanDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; its type is fixed as LinearLayout
   * by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRepay;

  @NonNull
  public final SettingItemView sivDetailTitle;

  @NonNull
  public final SettingItemView sivFixDays;

  @NonNull
  public final SettingItemView sivInterest;

  @NonNull
  public final SettingItemView sivIsTakeOut;

  @NonNull
  public final SettingItemView sivOrderName;

  @NonNull
  public final SettingItemView sivRatio;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddTimeTitle;

  @NonNull
  public final TextView tvFromCurrencyAmount;

  @NonNull
  public final TextView tvFromCurrencyName;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvRemainingTimeTitle;

  @NonNull
  public final TextView tvToCurrencyAmount;

  @NonNull
  public final TextView tvToCurrencyName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores references and does no checks of its own.
   */
  private ActivityLoanDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnRepay,
      @NonNull SettingItemView sivDetailTitle, @NonNull SettingItemView sivFixDays,
      @NonNull SettingItemView sivInterest, @NonNull SettingItemView sivIsTakeOut,
      @NonNull SettingItemView sivOrderName, @NonNull SettingItemView sivRatio,
      @NonNull TextView tvAddTime, @NonNull TextView tvAddTimeTitle,
      @NonNull TextView tvFromCurrencyAmount, @NonNull TextView tvFromCurrencyName,
      @NonNull TextView tvRemainingDays, @NonNull TextView tvRemainingTimeTitle,
      @NonNull TextView tvToCurrencyAmount, @NonNull TextView tvToCurrencyName) {
    this.rootView = rootView;
    this.btnRepay = btnRepay;
    this.sivDetailTitle = sivDetailTitle;
    this.sivFixDays = sivFixDays;
    this.sivInterest = sivInterest;
    this.sivIsTakeOut = sivIsTakeOut;
    this.sivOrderName = sivOrderName;
    this.sivRatio = sivRatio;
    this.tvAddTime = tvAddTime;
    this.tvAddTimeTitle = tvAddTimeTitle;
    this.tvFromCurrencyAmount = tvFromCurrencyAmount;
    this.tvFromCurrencyName = tvFromCurrencyName;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRemainingTimeTitle = tvRemainingTimeTitle;
    this.tvToCurrencyAmount = tvToCurrencyAmount;
    this.tvToCurrencyName = tvToCurrencyName;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout instead of the plain View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout params, and attaching happens through an explicit addView. When attachToParent is true
   * the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out with id still holding that view's ID, and every later lookup is
   * skipped. For example, if btn_repay and siv_detail_title are found but siv_fix_days is not, id
   * ends as R.id.siv_fix_days and the exception names that view.
   */
  @NonNull
  public static ActivityLoanDetailBinding bind(@NonNull View rootView) {
    int id;
    // The only normal exit is the return at the end of this block; reaching the code after it
    // always means a view was missing.
    missingId: {
      // id is assigned before each lookup so that the failure path can report exactly which view
      // was not found.
      id = R.id.btn_repay;
      Button btnRepay = rootView.findViewById(id);
      if (btnRepay == null) {
        break missingId;
      }

      id = R.id.siv_detail_title;
      SettingItemView sivDetailTitle = rootView.findViewById(id);
      if (sivDetailTitle == null) {
        break missingId;
      }

      id = R.id.siv_fix_days;
      SettingItemView sivFixDays = rootView.findViewById(id);
      if (sivFixDays == null) {
        break missingId;
      }

      id = R.id.siv_interest;
      SettingItemView sivInterest = rootView.findViewById(id);
      if (sivInterest == null) {
        break missingId;
      }

      id = R.id.siv_is_take_out;
      SettingItemView sivIsTakeOut = rootView.findViewById(id);
      if (sivIsTakeOut == null) {
        break missingId;
      }

      id = R.id.siv_order_name;
      SettingItemView sivOrderName = rootView.findViewById(id);
      if (sivOrderName == null) {
        break missingId;
      }

      id = R.id.siv_ratio;
      SettingItemView sivRatio = rootView.findViewById(id);
      if (sivRatio == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_add_time_title;
      TextView tvAddTimeTitle = rootView.findViewById(id);
      if (tvAddTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_currency_amount;
      TextView tvFromCurrencyAmount = rootView.findViewById(id);
      if (tvFromCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_from_currency_name;
      TextView tvFromCurrencyName = rootView.findViewById(id);
      if (tvFromCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      TextView tvRemainingDays = rootView.findViewById(id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time_title;
      TextView tvRemainingTimeTitle = rootView.findViewById(id);
      if (tvRemainingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_currency_amount;
      TextView tvToCurrencyAmount = rootView.findViewById(id);
      if (tvToCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_to_currency_name;
      TextView tvToCurrencyName = rootView.findViewById(id);
      if (tvToCurrencyName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityLoanDetailBinding((LinearLayout) rootView, btnRepay, sivDetailTitle,
          sivFixDays, sivInterest, sivIsTakeOut, sivOrderName, sivRatio, tvAddTime,
          tvAddTimeTitle, tvFromCurrencyAmount, tvFromCurrencyName, tvRemainingDays,
          tvRemainingTimeTitle, tvToCurrencyAmount, tvToCurrencyName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A required ID that has been dropped from or renamed in the layout therefore fails on the
    // first bind, instead of leaving a null field to be discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
