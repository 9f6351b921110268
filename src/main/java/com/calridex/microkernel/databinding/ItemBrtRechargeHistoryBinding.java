/*
 * Binds the eight TextViews of the item_brt_recharge_history layout under a ConstraintLayout root,
 * so a row can be filled without repeated findViewById calls. inflate creates the view tree from
 * the layout and passes it to bind. bind resolves each id once, in declaration order, and returns
 * a binding only when all eight views exist. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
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

public final class ItemBrtRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyBrtAmount;

  @NonNull
  public final TextView tvBuyBrtToCny;

  @NonNull
  public final TextView tvBuyBrtToUsd;

  @NonNull
  public final TextView tvBuyBrtToUsdTitle;

  @NonNull
  public final TextView tvBuyCnyAmount;

  @NonNull
  public final TextView tvBuyCnyAmountTitle;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvHistoryTitle;

  private ItemBrtRechargeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuyBrtAmount, @NonNull TextView tvBuyBrtToCny,
      @NonNull TextView tvBuyBrtToUsd, @NonNull TextView tvBuyBrtToUsdTitle,
      @NonNull TextView tvBuyCnyAmount, @NonNull TextView tvBuyCnyAmountTitle,
      @NonNull TextView tvBuyTime, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.tvBuyBrtAmount = tvBuyBrtAmount;
    this.tvBuyBrtToCny = tvBuyBrtToCny;
    this.tvBuyBrtToUsd = tvBuyBrtToUsd;
    this.tvBuyBrtToUsdTitle = tvBuyBrtToUsdTitle;
    this.tvBuyCnyAmount = tvBuyCnyAmount;
    this.tvBuyCnyAmountTitle = tvBuyCnyAmountTitle;
    this.tvBuyTime = tvBuyTime;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrtRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached, so the root's
    // layout_ attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrtRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root; attaching is done separately
    // below, so the returned view is the item and not the parent.
    View root = inflater.inflate(R.layout.item_brt_recharge_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrtRechargeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById. If, say, tv_buy_brt_to_usd is absent, the
    // block exits with id still equal to R.id.tv_buy_brt_to_usd, and the later views are never
    // looked up.
    missingId: {
      id = R.id.tv_buy_brt_amount;
      TextView tvBuyBrtAmount = rootView.findViewById(id);
      if (tvBuyBrtAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_brt_to_cny;
      TextView tvBuyBrtToCny = rootView.findViewById(id);
      if (tvBuyBrtToCny == null) {
        break missingId;
      }

      id = R.id.tv_buy_brt_to_usd;
      TextView tvBuyBrtToUsd = rootView.findViewById(id);
      if (tvBuyBrtToUsd == null) {
        break missingId;
      }

      id = R.id.tv_buy_brt_to_usd_title;
      TextView tvBuyBrtToUsdTitle = rootView.findViewById(id);
      if (tvBuyBrtToUsdTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_cny_amount;
      TextView tvBuyCnyAmount = rootView.findViewById(id);
      if (tvBuyCnyAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_cny_amount_title;
      TextView tvBuyCnyAmountTitle = rootView.findViewById(id);
      if (tvBuyCnyAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be that type. findViewById also
      // matches the root itself, so ids are searched across the whole tree.
      return new ItemBrtRechargeHistoryBinding((ConstraintLayout) rootView, tvBuyBrtAmount,
          tvBuyBrtToCny, tvBuyBrtToUsd, tvBuyBrtToUsdTitle, tvBuyCnyAmount, tvBuyCnyAmountTitle,
          tvBuyTime, tvHistoryTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
