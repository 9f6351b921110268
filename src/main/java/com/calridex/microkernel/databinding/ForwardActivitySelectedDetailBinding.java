/*
 * Wraps the forward_activity_selected_detail layout, whose single bound view is its LinearLayout
 * root. That root is exposed both through getRoot and through the llSelectedDetailContainer field.
 * bind does no id lookups: it rejects a null view and casts any other.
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

public final class ForwardActivitySelectedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind takes it from the root itself.
   */
  @NonNull
  public final LinearLayout llSelectedDetailContainer;

  private ForwardActivitySelectedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedDetailContainer) {
    this.rootView = rootView;
    this.llSelectedDetailContainer = llSelectedDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardActivitySelectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardActivitySelectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_activity_selected_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardActivitySelectedDetailBinding bind(@NonNull View rootView) {
    // A null root is refused with a NullPointerException carrying the parameter name. A root that
    // is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llSelectedDetailContainer = (LinearLayout) rootView;

    return new ForwardActivitySelectedDetailBinding((LinearLayout) rootView,
        llSelectedDetailContainer);
  }
}
