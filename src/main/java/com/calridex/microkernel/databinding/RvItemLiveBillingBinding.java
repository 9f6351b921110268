/*
 * Gives typed access to the five text views of the rv_item_live_billing layout under a
 * ConstraintLayout root. Either inflate overload creates the tree and delegates to bind. bind
 * resolves the views one by one in a fixed order and stops at the first missing one. Only bind
 * calls the private constructor, so every instance holds all five views.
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

public final class RvItemLiveBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBRT;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTitle;

  private RvItemLiveBillingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBRT,
      @NonNull TextView tvCash, @NonNull TextView tvDate, @NonNull TextView tvPercent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBRT = tvBRT;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLiveBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLiveBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind expects; the parent
    // only provides layout params. Attaching afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_live_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLiveBillingBinding bind(@NonNull View rootView) {
    int id;
    // The order is tvBRT, tvCash, tvDate, tvPercent, tvTitle. If tvPercent is absent, the first
    // three lookups succeed, the break happens with id equal to R.id.tvPercent, and tvTitle is
    // never checked. The message then reports tvPercent alone.
    missingId: {
      id = R.id.tvBRT;
      TextView tvBRT = (TextView) rootView.findViewById(id);
      if (tvBRT == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = (TextView) rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException even though all five children were found.
      return new RvItemLiveBillingBinding((ConstraintLayout) rootView, tvBRT, tvCash, tvDate,
          tvPercent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
