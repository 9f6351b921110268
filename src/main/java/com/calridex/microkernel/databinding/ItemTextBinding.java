/*
 * Binds the text item layout, which has one required child. The inflate overloads build the layout
 * and pass its root to bind. bind requires a StrokedTextView with id TextView and returns a
 * binding that holds it and the LinearLayout root.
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
import com.calridex.microkernel.shortvideo.widget.StrokedTextView;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokedTextView TextView;

  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull StrokedTextView TextView) {
    this.rootView = rootView;
    this.TextView = TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TextView;
      StrokedTextView TextView = rootView.findViewById(id);
      if (TextView == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ItemTextBinding((LinearLayout) rootView, TextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
