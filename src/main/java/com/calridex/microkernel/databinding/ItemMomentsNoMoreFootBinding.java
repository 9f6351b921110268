/*
 * Wraps the ConstraintLayout root of the item_moments_no_more_foot layout, which exposes no child
 * views as fields. Inflating goes through bind, which only checks for a null root before casting
 * it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemMomentsNoMoreFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMomentsNoMoreFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsNoMoreFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsNoMoreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moments_no_more_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsNoMoreFootBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked, and it is reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemMomentsNoMoreFootBinding((ConstraintLayout) rootView);
  }
}
