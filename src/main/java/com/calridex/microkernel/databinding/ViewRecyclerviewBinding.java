/*
 * Gives a typed handle on the view_recyclerview layout, whose root is itself the RecyclerView and
 * has no bound children, so inflate and bind just wrap that root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ViewRecyclerviewBinding implements ViewBinding {
  @NonNull private final RecyclerView rootView;

  private ViewRecyclerviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind receives the inflated RecyclerView, not the
    // parent.
    View root = inflater.inflate(R.layout.view_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRecyclerviewBinding((RecyclerView) rootView);
  }
}
