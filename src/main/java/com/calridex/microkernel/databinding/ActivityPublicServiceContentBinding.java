/*
 * Wraps the activity_public_service_content layout, whose root FrameLayout is itself the fragment
 * container. Unlike bindings that search for children, bind does no id lookup at all; it only
 * casts the root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPublicServiceContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  private ActivityPublicServiceContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentContainer) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the FrameLayout root rather than the parent.
    // Attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_public_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicServiceContentBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is the only missing-view case checked. It is reported
    // as a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot() and flFragmentContainer refer to the same object. A root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout flFragmentContainer = (FrameLayout) rootView;

    return new ActivityPublicServiceContentBinding((FrameLayout) rootView, flFragmentContainer);
  }
}
