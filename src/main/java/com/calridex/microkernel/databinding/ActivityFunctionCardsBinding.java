/*
 * Binds the function cards screen: a ConstraintLayout root with a buy TextView, a hint FrameLayout
 * and an EpoxyRecyclerView. inflate creates the tree from R.layout.activity_function_cards and
 * hands it to bind. bind fetches the three children by ID and stops at the first one it cannot
 * find, reporting that one by its resource name.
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

public final class ActivityFunctionCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get TextView methods; click handling still works through the
   * setOnClickListener that TextView inherits from View.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final FrameLayout flHint;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityFunctionCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuy, @NonNull FrameLayout flHint,
      @NonNull EpoxyRecyclerView recyclerView) {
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
  public static ActivityFunctionCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_function_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The order is btnBuy, flHint, then recyclerView; if flHint and recyclerView are both
      // absent, btnBuy is found and the exception names flHint.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException even when
      // all three lookups succeed.
      return new ActivityFunctionCardsBinding((ConstraintLayout) rootView, btnBuy, flHint,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
