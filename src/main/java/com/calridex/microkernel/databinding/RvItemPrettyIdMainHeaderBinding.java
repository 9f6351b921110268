/*
 * Wraps a layout whose root is nothing but a TextView and exposes it only through getRoot, since
 * there are no child fields. inflate creates it from rv_item_pretty_id_main_header, and bind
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

public final class RvItemPrettyIdMainHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvItemPrettyIdMainHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPrettyIdMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPrettyIdMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_pretty_id_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPrettyIdMainHeaderBinding bind(@NonNull View rootView) {
    // The null check throws a NullPointerException naming rootView. A non-null root that is not a
    // TextView fails with ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemPrettyIdMainHeaderBinding((TextView) rootView);
  }
}
