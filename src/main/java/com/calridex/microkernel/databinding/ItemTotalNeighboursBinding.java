/*
 * Binds the total-neighbours item layout, whose ConstraintLayout root must contain a TextView with
 * id tv_my_neighbours_number. inflate builds the layout, and bind checks for that view before
 * wrapping both in a new binding.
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

public final class ItemTotalNeighboursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyNeighboursNumber;

  private ItemTotalNeighboursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyNeighboursNumber) {
    this.rootView = rootView;
    this.tvMyNeighboursNumber = tvMyNeighboursNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalNeighboursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The addView below runs when attachToParent is
    // true and throws if parent is null.
    View root = inflater.inflate(R.layout.item_total_neighbours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalNeighboursBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_my_neighbours_number;
      TextView tvMyNeighboursNumber = rootView.findViewById(id);
      if (tvMyNeighboursNumber == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root of another type gives ClassCastException
      // rather than the missing-view error.
      return new ItemTotalNeighboursBinding((ConstraintLayout) rootView, tvMyNeighboursNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
