/*
 * Binds the rv_item_function_card_shop_point layout: a ConstraintLayout root with one plain View,
 * a CollapsibleTextView and six TextViews found by id. Both inflate methods produce the layout and
 * call bind. bind looks up the eight ids in a fixed order and returns a binding only when each one
 * is present. Otherwise it throws with the first absent id's name.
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
import com.calridex.microkernel.microkernel.widget.common.CollapsibleTextView;

public final class RvItemFunctionCardShopPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final CollapsibleTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvUseLimit;

  private RvItemFunctionCardShopPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvBuy, @NonNull CollapsibleTextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvTimeLimit, @NonNull TextView tvUseLimit) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvTimeLimit = tvTimeLimit;
    this.tvUseLimit = tvUseLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFunctionCardShopPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFunctionCardShopPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching follows separately so bind sees the
    // layout root; attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.rv_item_function_card_shop_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFunctionCardShopPointBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks here with id holding its id: if divider and tvBuy are found but tvDesc
    // is not, the message names tvDesc and nothing is returned.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // A view with this id of another class throws ClassCastException instead of reaching the
      // missing-view path.
      CollapsibleTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = rootView.findViewById(id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      TextView tvTimeLimit = rootView.findViewById(id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvUseLimit;
      TextView tvUseLimit = rootView.findViewById(id);
      if (tvUseLimit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RvItemFunctionCardShopPointBinding((ConstraintLayout) rootView, divider, tvBuy,
          tvDesc, tvName, tvPrice, tvPriceDesc, tvTimeLimit, tvUseLimit);
    }
    // The int id is turned back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
