/*
 * Binds the card usage log layout, an Epoxy recycler view and a month text view under a
 * ConstraintLayout root, to typed fields. inflate creates the root and hands it to bind. bind
 * looks up both children and throws at the first one not found, giving the missing ID's resource
 * name.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ActivityCardUseLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth;

  private ActivityCardUseLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardUseLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardUseLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_use_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardUseLogBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked first, so when both views are missing, the message names
    // recyclerView, not tvMonth.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast of the root is unchecked; a root that is not a ConstraintLayout throws here.
      return new ActivityCardUseLogBinding((ConstraintLayout) rootView, recyclerView, tvMonth);
    }
    // getResourceName gives the package-qualified name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
