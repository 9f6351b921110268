/*
 * Wraps a layout whose top-level element is itself a CheckBox, so the binding holds only the root
 * and exposes no child fields.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemProductServiceBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemProductServiceBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductServiceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard; without it a null
    // root would pass straight into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the item_product_service root is not a CheckBox.
    return new ItemProductServiceBinding((CheckBox) rootView);
  }
}
