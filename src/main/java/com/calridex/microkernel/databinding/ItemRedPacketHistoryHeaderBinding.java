/*
 * Binds the item_red_packet_history_header tree, whose root is a ConstraintLayout, to ten typed
 * child views: a RoundedImageView, two LinearLayouts and seven TextViews. Both inflate overloads
 * create the tree and pass it to bind, which runs ten findViewById lookups in field order. Only if
 * every lookup returns a view does bind call the private constructor, so each public final field
 * is set once and is never null. The first missing id stops the search and is reported by its
 * resource name in a NullPointerException. A root that is not a ConstraintLayout fails at the
 * final cast.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemRedPacketHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imPortrait;

  @NonNull
  public final LinearLayout llCoinSelect;

  @NonNull
  public final LinearLayout llYearSelect;

  @NonNull
  public final TextView tvCoinKind;

  @NonNull
  public final TextView tvHistoryYear;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvReceiverMoney;

  @NonNull
  public final TextView tvReceiverPacketNumber;

  @NonNull
  public final TextView tvReceiverPacketNumberTitle;

  @NonNull
  public final TextView tvReceiverTitle;

  /**
   * Arguments are positional, and seven of them are TextViews. Swapping two in the call from bind
   * would still compile but bind the wrong views.
   */
  private ItemRedPacketHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imPortrait, @NonNull LinearLayout llCoinSelect,
      @NonNull LinearLayout llYearSelect, @NonNull TextView tvCoinKind,
      @NonNull TextView tvHistoryYear, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvReceiverMoney, @NonNull TextView tvReceiverPacketNumber,
      @NonNull TextView tvReceiverPacketNumberTitle, @NonNull TextView tvReceiverTitle) {
    this.rootView = rootView;
    this.imPortrait = imPortrait;
    this.llCoinSelect = llCoinSelect;
    this.llYearSelect = llYearSelect;
    this.tvCoinKind = tvCoinKind;
    this.tvHistoryYear = tvHistoryYear;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvReceiverMoney = tvReceiverMoney;
    this.tvReceiverPacketNumber = tvReceiverPacketNumber;
    this.tvReceiverPacketNumberTitle = tvReceiverPacketNumberTitle;
    this.tvReceiverTitle = tvReceiverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no parent-derived LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root, which bind requires. Passing
    // parent still lets layout_ attributes on the root become LayoutParams.
    View root = inflater.inflate(R.layout.item_red_packet_history_header, parent, false);
    // Attaching calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketHistoryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_portrait;
      // findViewById searches the root and its descendants. If two views share one of these ids,
      // only one of them is bound.
      RoundedImageView imPortrait = rootView.findViewById(id);
      if (imPortrait == null) {
        break missingId;
      }

      id = R.id.ll_coin_select;
      LinearLayout llCoinSelect = rootView.findViewById(id);
      if (llCoinSelect == null) {
        break missingId;
      }

      id = R.id.ll_year_select;
      LinearLayout llYearSelect = rootView.findViewById(id);
      if (llYearSelect == null) {
        break missingId;
      }

      id = R.id.tv_coin_kind;
      TextView tvCoinKind = rootView.findViewById(id);
      if (tvCoinKind == null) {
        break missingId;
      }

      id = R.id.tv_history_year;
      TextView tvHistoryYear = rootView.findViewById(id);
      if (tvHistoryYear == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_receiver_money;
      TextView tvReceiverMoney = rootView.findViewById(id);
      if (tvReceiverMoney == null) {
        break missingId;
      }

      id = R.id.tv_receiver_packet_number;
      TextView tvReceiverPacketNumber = rootView.findViewById(id);
      if (tvReceiverPacketNumber == null) {
        break missingId;
      }

      // tv_receiver_packet_number_title is a separate id from tv_receiver_packet_number. Each is
      // checked on its own, and either one missing ends the lookup.
      id = R.id.tv_receiver_packet_number_title;
      TextView tvReceiverPacketNumberTitle = rootView.findViewById(id);
      if (tvReceiverPacketNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_title;
      TextView tvReceiverTitle = rootView.findViewById(id);
      if (tvReceiverTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The argument order must match the
      // constructor's parameter order, not the order of the lookups.
      return new ItemRedPacketHistoryHeaderBinding((ConstraintLayout) rootView, imPortrait,
          llCoinSelect, llYearSelect, tvCoinKind, tvHistoryYear, tvMoneyUnit, tvReceiverMoney,
          tvReceiverPacketNumber, tvReceiverPacketNumberTitle, tvReceiverTitle);
    }
    // Only the earliest failure in lookup order is named. For example, if ll_year_select and
    // tv_money_unit are both absent, the message names ll_year_select, and tv_money_unit and the
    // ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
