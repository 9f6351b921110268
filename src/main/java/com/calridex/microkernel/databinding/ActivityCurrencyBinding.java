/*
 * Binds the currency screen layout to typed fields. The inflate overloads build the tree from
 * R.layout.activity_currency and pass its root to bind, which looks up five required children by
 * ID and stores them with the root in one immutable holder. bind also works on a tree inflated
 * elsewhere. The first absent child stops binding with a NullPointerException naming its ID.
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

public final class ActivityCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  private ActivityCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnExchange, @NonNull ImageView ivCurrency,
      @NonNull TextView tvBalance, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExchange = btnExchange;
    this.ivCurrency = ivCurrency;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params from it. attachToRoot
    // stays false because with true, inflate returns the parent rather than the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first one
    // not found and skips the later checks.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      TextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new ActivityCurrencyBinding((ConstraintLayout) rootView, btnConfirm, btnExchange,
          ivCurrency, tvBalance, tvCurrency);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
