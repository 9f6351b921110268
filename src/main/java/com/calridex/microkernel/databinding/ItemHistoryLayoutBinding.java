/*
 * Binds a layout whose root is itself a TextView, so there are no child views to look up. That
 * root is the only view exposed, through getRoot.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHistoryLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the TextView root, which bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLayoutBinding bind(@NonNull View rootView) {
    // Only an explicit null check and the cast below run here. A root that is not a TextView
    // throws ClassCastException rather than the missing-view NullPointerException used elsewhere.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHistoryLayoutBinding((TextView) rootView);
  }
}
