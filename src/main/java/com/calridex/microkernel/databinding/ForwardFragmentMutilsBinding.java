/*
 * Binds the forward_fragment_mutils layout: a RelativeLayout root with a FrameLayout container and
 * a nested layout, which is itself wrapped in a SelectBottomLayoutBinding. inflate produces the
 * view tree and passes it to bind. bind finds the container, then the nested layout's view, and
 * only then binds the nested layout, so if either lookup fails the nested binding is never made. A
 * missing id raises a NullPointerException that names it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ForwardFragmentMutilsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMutilFragmentContainer;

  /**
   * Built from the view found under select_bottom_layout, so this field holds a binding object
   * rather than a view.
   */
  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private ForwardFragmentMutilsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMutilFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flMutilFragmentContainer = flMutilFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardFragmentMutilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFragmentMutilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_fragment_mutils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardFragmentMutilsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_mutil_fragment_container;
      FrameLayout flMutilFragmentContainer = rootView.findViewById(id);
      if (flMutilFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // The nested bind does its own work on the found view. Nothing here catches the exceptions
      // it throws, so they leave this method unchanged.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new ForwardFragmentMutilsBinding((RelativeLayout) rootView, flMutilFragmentContainer,
          binding_selectBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
