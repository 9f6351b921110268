/*
 * Binds the rv_item_coupon layout to typed references: a ConstraintLayout root and seven
 * TextViews. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order. It
 * either returns a binding holding all seven or throws naming the first id it could not find, so a
 * returned binding never lacks a view.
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

public final class RvItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountSuffix;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseFor;

  private RvItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountSuffix, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUse, @NonNull TextView tvUseFor) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvDiscountSuffix = tvDiscountSuffix;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvUseFor = tvUseFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately so bind always
    // receives the layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rv_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return with id still set: if tvTime is absent, the three
    // views found before it are dropped and the message names tvTime.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountSuffix;
      TextView tvDiscountSuffix = rootView.findViewById(id);
      if (tvDiscountSuffix == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUseFor;
      TextView tvUseFor = rootView.findViewById(id);
      if (tvUseFor == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new RvItemCouponBinding((ConstraintLayout) rootView, tvDesc, tvDiscount,
          tvDiscountSuffix, tvTime, tvTitle, tvUse, tvUseFor);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
