/*
 * Binds item_sku_color_layout, whose whole tree is a single TextView, so there are no child fields
 * and getRoot is the only view handle. inflate builds that view and passes it to bind, which only
 * checks it for null and casts it.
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

public final class ItemSkuColorLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSkuColorLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only gives layout params. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sku_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuColorLayoutBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure checked here. A root
    // that is not a TextView still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSkuColorLayoutBinding((TextView) rootView);
  }
}
