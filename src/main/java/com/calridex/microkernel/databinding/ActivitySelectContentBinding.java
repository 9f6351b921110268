/*
 * Binds activity_select_content, whose sole bound view, flContentFragment, is the FrameLayout root
 * itself. bind therefore makes no id lookups, and getRoot and flContentFragment return the same
 * object.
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

public final class ActivitySelectContentBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentFragment;

  private ActivitySelectContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentFragment) {
    this.rootView = rootView;
    this.flContentFragment = flContentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only missing-view case, so it is reported
    // by parameter name rather than by resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast instead of findViewById: a root of another type throws ClassCastException, and no id is
    // checked.
    FrameLayout flContentFragment = (FrameLayout) rootView;

    return new ActivitySelectContentBinding((FrameLayout) rootView, flContentFragment);
  }
}
