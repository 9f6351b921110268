/*
 * Wraps a layout whose LinearLayout root has no bound children, so the binding holds just that
 * root. The inflate overloads inflate the layout and pass the root to bind, which null-checks and
 * casts it; getRoot returns the same view.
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

public final class FragmentSellerShippedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSellerShippedLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerShippedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerShippedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView, since the parent is used
    // without a check.
    View root = inflater.inflate(R.layout.fragment_seller_shipped_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerShippedLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are resolved, so the cast to LinearLayout is the only way binding a non-null
    // root can fail.
    return new FragmentSellerShippedLayoutBinding((LinearLayout) rootView);
  }
}
