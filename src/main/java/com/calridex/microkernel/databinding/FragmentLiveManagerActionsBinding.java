/*
 * Binds the fragment_live_manager_actions layout, exposing its FrameLayout root and a single
 * RecyclerView. The inflate overloads create the tree and hand it to bind. bind looks up the list
 * by id and either returns the wrapper or throws with the absent id's resource name.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentLiveManagerActionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveManagerActionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveManagerActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container, so they
    // are only set once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveManagerActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Passing true relies on the manual
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_manager_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveManagerActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means the layout's root must be a FrameLayout. Any other root type throws
      // ClassCastException here, even when the list was found.
      return new FragmentLiveManagerActionsBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
