/*
 * Binds the card order log row to typed references for six text views under a ConstraintLayout
 * root: discount name, name, pay price, price, quality and time. Both inflate overloads finish in
 * bind, which walks those IDs in order. It stops at the first missing one with a
 * NullPointerException naming it. Callers fill the fields from the binding and place getRoot in
 * their list or container.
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

public final class RvItemCardOrderLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTime;

  private RvItemCardOrderLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscountName, @NonNull TextView tvName, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvQuality, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDiscountName = tvDiscountName;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCardOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCardOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the value passed to bind
    // is always the inflated row and never the parent.
    View root = inflater.inflate(R.layout.rv_item_card_order_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCardOrderLogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. If, for example, tvPayPrice is absent, the block
    // exits with id holding R.id.tvPayPrice, and tvPrice, tvQuality and tvTime are never looked
    // up.
    missingId: {
      id = R.id.tvDiscountName;
      TextView tvDiscountName = (TextView) rootView.findViewById(id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = (TextView) rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = (TextView) rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded, so only the root cast can still fail,
      // with ClassCastException.
      return new RvItemCardOrderLogBinding((ConstraintLayout) rootView, tvDiscountName, tvName,
          tvPayPrice, tvPrice, tvQuality, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
