/*
 * Binds the points shop layout: a ConstraintLayout root with a TextView btnGet, a FrameLayout
 * flHint and an EpoxyRecyclerView. Inflation goes through inflate, which attaches to the parent by
 * hand if asked and then calls bind. bind resolves the three children in field order and hands
 * them to the private constructor, so every public field is non-null once an instance exists. The
 * first child not found ends binding with a NullPointerException naming it.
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

public final class ActivityPointsShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final FrameLayout flHint;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityPointsShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGet,
      @NonNull FrameLayout flHint, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.flHint = flHint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; with attachToParent true, a
    // null parent makes that call throw.
    View root = inflater.inflate(R.layout.activity_points_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btnGet, flHint, recyclerView; if flHint and recyclerView are both missing, id
      // is R.id.flHint at the break, so only flHint is reported.
      id = R.id.btnGet;
      TextView btnGet = rootView.findViewById(R.id.btnGet);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.flHint;
      FrameLayout flHint = rootView.findViewById(R.id.flHint);
      if (flHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ActivityPointsShopBinding((ConstraintLayout) rootView, btnGet, flHint,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
