/*
 * Wraps the view tree of the item_invest_history layout, a ConstraintLayout root holding five
 * TextViews, so callers reach each child through a final field instead of repeated lookups.
 * Callers either use one of the two inflate methods, which build the tree from the layout resource
 * and hand it to bind, or call bind directly on a tree they already have. bind checks every child
 * and only then constructs the object, which is immutable once built.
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

public final class ItemInvestHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvestDetail;

  @NonNull
  public final TextView tvInvestMoney;

  @NonNull
  public final TextView tvInvestRate;

  @NonNull
  public final TextView tvInvestTime;

  @NonNull
  public final TextView tvInvestTitle;

  /**
   * Private so that an instance only comes from bind, which has already checked that every
   * argument is a non-null view found in the tree.
   */
  private ItemInvestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvestDetail, @NonNull TextView tvInvestMoney,
      @NonNull TextView tvInvestRate, @NonNull TextView tvInvestTime,
      @NonNull TextView tvInvestTitle) {
    this.rootView = rootView;
    this.tvInvestDetail = tvInvestDetail;
    this.tvInvestMoney = tvInvestMoney;
    this.tvInvestRate = tvInvestRate;
    this.tvInvestTime = tvInvestTime;
    this.tvInvestTitle = tvInvestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false gives the root layout params from
   * parent but returns the root itself rather than the parent; when attachToParent is true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static ItemInvestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.tv_invest_detail;
      TextView tvInvestDetail = rootView.findViewById(id);
      if (tvInvestDetail == null) {
        break missingId;
      }

      id = R.id.tv_invest_money;
      TextView tvInvestMoney = rootView.findViewById(id);
      if (tvInvestMoney == null) {
        break missingId;
      }

      id = R.id.tv_invest_rate;
      TextView tvInvestRate = rootView.findViewById(id);
      if (tvInvestRate == null) {
        break missingId;
      }

      id = R.id.tv_invest_time;
      TextView tvInvestTime = rootView.findViewById(id);
      if (tvInvestTime == null) {
        break missingId;
      }

      id = R.id.tv_invest_title;
      TextView tvInvestTitle = rootView.findViewById(id);
      if (tvInvestTitle == null) {
        break missingId;
      }

      return new ItemInvestHistoryBinding((ConstraintLayout) rootView, tvInvestDetail,
          tvInvestMoney, tvInvestRate, tvInvestTime, tvInvestTitle);
    }
    // id still holds the last ID tried, which is the first missing one. For example, with
    // tv_invest_money absent the lookups stop there and the message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
