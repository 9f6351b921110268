/*
 * Wraps the view_recharge_money_pick layout, whose root is a LinearLayout, and keeps typed
 * references to its three ID'd children. Both inflate overloads end in bind, which finds each
 * child once and builds the holder, so callers can read the public final fields instead of
 * searching the tree again.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ClearWriteEditText;

public final class ViewRechargeMoneyPickBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ClearWriteEditText cetCustomMoney;

  @NonNull public final LinearLayout llCustomMoney;

  @NonNull public final RecyclerView recyclerView;

  private ViewRechargeMoneyPickBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetCustomMoney, @NonNull LinearLayout llCustomMoney,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cetCustomMoney = cetCustomMoney;
    this.llCustomMoney = llCustomMoney;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeMoneyPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeMoneyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so bind receives the
    // inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.view_recharge_money_pick, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeMoneyPickBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cet_custom_money;
      ClearWriteEditText cetCustomMoney = rootView.findViewById(id);
      if (cetCustomMoney == null) {
        break missingId;
      }

      id = R.id.ll_custom_money;
      LinearLayout llCustomMoney = rootView.findViewById(id);
      if (llCustomMoney == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is checked only after all children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewRechargeMoneyPickBinding((LinearLayout) rootView, cetCustomMoney,
          llCustomMoney, recyclerView);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
