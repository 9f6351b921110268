/*
 * Maps the activity_invest_detail layout onto typed fields: seven SettingItemView rows and eight
 * TextViews named for currency names and amounts, times and days with their titles. Both inflate
 * overloads end in bind, which performs fifteen id lookups in a fixed order and builds the binding
 * only after all of them succeed. A failed lookup becomes a NullPointerException naming that id's
 * resource, so a layout change that drops or renames one of these ids surfaces at the first bind,
 * not later when a field is used.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityInvestDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven SettingItemView fields require the found views to be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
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
  public final SettingItemView sivRate;

  @NonNull
  public final SettingItemView sivRatio;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddTimeTitle;

  /**
   * tvFromCurrencyAmount, tvFromCurrencyName and their To counterparts are all TextViews, so only
   * the ids in bind keep them apart; a swapped id compiles and silently binds the wrong view.
   */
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
   * Parameter order matches the field order and the return statement in bind; because many
   * parameters share a type, a reordering would compile and mix up fields.
   */
  private ActivityInvestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDetailTitle, @NonNull SettingItemView sivFixDays,
      @NonNull SettingItemView sivInterest, @NonNull SettingItemView sivIsTakeOut,
      @NonNull SettingItemView sivOrderName, @NonNull SettingItemView sivRate,
      @NonNull SettingItemView sivRatio, @NonNull TextView tvAddTime,
      @NonNull TextView tvAddTimeTitle, @NonNull TextView tvFromCurrencyAmount,
      @NonNull TextView tvFromCurrencyName, @NonNull TextView tvRemainingDays,
      @NonNull TextView tvRemainingTimeTitle, @NonNull TextView tvToCurrencyAmount,
      @NonNull TextView tvToCurrencyName) {
    this.rootView = rootView;
    this.sivDetailTitle = sivDetailTitle;
    this.sivFixDays = sivFixDays;
    this.sivInterest = sivInterest;
    this.sivIsTakeOut = sivIsTakeOut;
    this.sivOrderName = sivOrderName;
    this.sivRate = sivRate;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root; attachment is then done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so missing views are reported whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityInvestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; the first null stops the chain, so later ids
      // are not searched.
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

      id = R.id.siv_rate;
      SettingItemView sivRate = rootView.findViewById(id);
      if (sivRate == null) {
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

      // All fifteen views were found; the cast still requires the root to be a LinearLayout, else
      // ClassCastException.
      return new ActivityInvestDetailBinding((LinearLayout) rootView, sivDetailTitle, sivFixDays,
          sivInterest, sivIsTakeOut, sivOrderName, sivRate, sivRatio, tvAddTime, tvAddTimeTitle,
          tvFromCurrencyAmount, tvFromCurrencyName, tvRemainingDays, tvRemainingTimeTitle,
          tvToCurrencyAmount, tvToCurrencyName);
    }
    // For example, with siv_rate absent, id holds R.id.siv_rate, the nine lookups after it never
    // run, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
