/*
 * Binds a layout whose only view is an EpoxyRecyclerView. Because the root itself is that
 * recycler, bind needs no id lookup, and getRoot and recyclerView return the same object.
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

public final class ActivityNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityNotifyMessageBinding(@NonNull EpoxyRecyclerView rootView,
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
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyMessageBinding bind(@NonNull View rootView) {
    // With no id lookup, the only failures are this null check and a ClassCastException from a
    // root of another class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root. Anything set through recyclerView applies to the view getRoot
    // returns.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;
    return new ActivityNotifyMessageBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
