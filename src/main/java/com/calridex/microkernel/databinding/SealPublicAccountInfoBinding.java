/*
 * Wraps a layout whose only bound view is its LinearLayout root, so binding amounts to a null
 * check and a cast.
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

public final class SealPublicAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SealPublicAccountInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealPublicAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealPublicAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens on the next line, if
    // requested.
    View root = inflater.inflate(R.layout.seal_public_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealPublicAccountInfoBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SealPublicAccountInfoBinding((LinearLayout) rootView);
  }
}
