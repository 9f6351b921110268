/*
 * Binds the rv_item_function_card_shop layout: a ConstraintLayout root with two plain Views, a
 * CollapsibleTextView and eight TextViews found by id. The inflate methods create the layout and
 * call bind, and bind can also be called directly on an inflated view. bind checks the eleven ids
 * in a fixed order, from divider to tvUseLimit. It either returns a binding holding all of them or
 * throws naming the first id not found.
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

public final class RvItemFunctionCardShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider and divider2 are typed only as View, so callers get no widget-specific methods on
   * them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final CollapsibleTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvUseLimit;

  private RvItemFunctionCardShopBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView tvBuy, @NonNull CollapsibleTextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvTag, @NonNull TextView tvTimeLimit,
      @NonNull TextView tvUseLimit) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvTag = tvTag;
    this.tvTimeLimit = tvTimeLimit;
    this.tvUseLimit = tvUseLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFunctionCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent creates no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFunctionCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while attaching is done below so bind gets
    // the layout root and not the parent; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.rv_item_function_card_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFunctionCardShopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id unchanged: with tvPrice missing, the six views before
    // it are found and discarded and the exception names tvPrice. Only the first missing id is
    // reported, even when later ones are also absent.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // A view with this id that is not a CollapsibleTextView throws ClassCastException here
      // instead of producing the missing-view message.
      CollapsibleTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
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

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      // The root cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new RvItemFunctionCardShopBinding((ConstraintLayout) rootView, divider, divider2,
          tvBuy, tvDesc, tvName, tvOriginPrice, tvPrice, tvPriceDesc, tvTag, tvTimeLimit,
          tvUseLimit);
    }
    // getResourceName maps the int back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
