/*
 * Binds a layout made of a LinearLayout root and one Button. bind finds the button by id, and the
 * constructor keeps both references unchanged for the life of the holder.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNumber;

  private ViewPaypassGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNumber) {
    this.rootView = rootView;
    this.btNumber = btNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root element's layout_ attributes, so callers that need
    // them should pass a parent to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so addView below is the only thing that attaches the view. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports btNumber.
      id = R.id.btNumber;
      Button btNumber = rootView.findViewById(id);
      if (btNumber == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new ViewPaypassGridviewItemBinding((LinearLayout) rootView, btNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
