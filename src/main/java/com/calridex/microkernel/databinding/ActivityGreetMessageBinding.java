/*
 * Wraps the activity_greet_message layout, whose root is itself an EpoxyRecyclerView, so the
 * binding exposes that one view twice: as getRoot() and as recyclerView. Both inflate overloads
 * end in bind, which checks only that the view is non-null and then casts it. A root of any other
 * type therefore fails with ClassCastException instead of a missing-view error.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;

public final class ActivityGreetMessageBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityGreetMessageBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is left to the
    // step below; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_greet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root and the list are one object, so both fields end up
    // holding the same reference.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new ActivityGreetMessageBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
