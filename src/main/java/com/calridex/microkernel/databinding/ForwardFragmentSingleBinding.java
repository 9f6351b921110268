/*
 * Wraps the forward_fragment_single layout, a FrameLayout whose root is also exposed as
 * flSignleFragmentContainer. inflate creates the view tree and hands it to bind. bind needs no id
 * lookups, so it only rejects null and casts the root.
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

public final class ForwardFragmentSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout instance as rootView, assigned from the root in bind instead of found by
   * id.
   */
  @NonNull
  public final FrameLayout flSignleFragmentContainer;

  private ForwardFragmentSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSignleFragmentContainer) {
    this.rootView = rootView;
    this.flSignleFragmentContainer = flSignleFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_fragment_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardFragmentSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a FrameLayout, so bind accepts
    // only this layout's root type.
    FrameLayout flSignleFragmentContainer = (FrameLayout) rootView;

    return new ForwardFragmentSingleBinding((FrameLayout) rootView, flSignleFragmentContainer);
  }
}
