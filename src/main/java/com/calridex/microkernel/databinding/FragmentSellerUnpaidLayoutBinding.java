/*
 * Wraps a layout whose LinearLayout root has no bound children, so the binding keeps only that
 * root. Each inflate overload ends in bind, which null-checks and casts the root, and getRoot
 * hands it back unchanged.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FragmentSellerUnpaidLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSellerUnpaidLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerUnpaidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerUnpaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView below is called on
    // it directly.
    View root = inflater.inflate(R.layout.fragment_seller_unpaid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerUnpaidLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, only a root that is not a LinearLayout makes binding fail, at this
    // cast.
    return new FragmentSellerUnpaidLayoutBinding((LinearLayout) rootView);
  }
}
