/*
 * Wraps the widget_cancel_reason_radio_button layout, which is one RadioButton root with no ID'd
 * children, so the binding holds only that root as returned by inflate or bind.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class WidgetCancelReasonRadioButtonBinding implements ViewBinding {
  @NonNull private final RadioButton rootView;

  private WidgetCancelReasonRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCancelReasonRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCancelReasonRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is the RadioButton itself; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_cancel_reason_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCancelReasonRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RadioButton.
    return new WidgetCancelReasonRadioButtonBinding((RadioButton) rootView);
  }
}
