/*
 * Binds activity_coupon_list, a ConstraintLayout root with a TextView, a FrameLayout and an
 * EpoxyRecyclerView. The inflate overloads hand the new hierarchy to bind. bind requires all three
 * views and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final FrameLayout flHint;

  /**
   * Typed as the Epoxy library's EpoxyRecyclerView, so the element under recyclerView must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull FrameLayout flHint, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flHint = flHint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null here, and the root's layout_* attributes
    // produce no LayoutParams.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in the order btnBuy, flHint, recyclerView; only the first missing one is
      // reported.
      id = R.id.btnBuy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flHint;
      FrameLayout flHint = rootView.findViewById(id);
      if (flHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other top element makes bind throw
      // ClassCastException even after all three lookups succeed.
      return new ActivityCouponListBinding((ConstraintLayout) rootView, btnBuy, flHint,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
