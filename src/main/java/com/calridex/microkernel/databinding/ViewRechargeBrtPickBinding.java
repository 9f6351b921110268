/*
 * Binds a layout with a ClearWriteEditText, a LinearLayout and a RecyclerView under a LinearLayout
 * root. Both inflate methods end in bind, which looks up the three children in order and builds an
 * immutable holder.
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

public final class ViewRechargeBrtPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result to this project type adds a cast. A plain
   * EditText under cet_custom_money would fail in bind with ClassCastException.
   */
  @NonNull
  public final ClearWriteEditText cetCustomMoney;

  @NonNull
  public final LinearLayout llCustomMoney;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewRechargeBrtPickBinding(@NonNull LinearLayout rootView,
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
  public static ViewRechargeBrtPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must set params when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeBrtPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and addView attaches the view only on request. That needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_recharge_brt_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeBrtPickBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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

      // This lookup comes last. The holder sets no adapter or layout manager on the RecyclerView,
      // so the caller must supply both before it shows any items.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewRechargeBrtPickBinding((LinearLayout) rootView, cetCustomMoney, llCustomMoney,
          recyclerView);
    }
    // The error names the first id that failed, in the order cet_custom_money, ll_custom_money,
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
