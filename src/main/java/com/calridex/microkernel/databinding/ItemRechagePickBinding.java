/*
 * Binds the item_rechage_pick layout, whose root element is a single TextView, and exposes that
 * same view both through getRoot and as tvRechargePick.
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

public final class ItemRechagePickBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView; no child lookup is made, and bind simply reuses the
   * root.
   */
  @NonNull
  public final TextView tvRechargePick;

  private ItemRechagePickBinding(@NonNull TextView rootView, @NonNull TextView tvRechargePick) {
    this.rootView = rootView;
    this.tvRechargePick = tvRechargePick;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rechage_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechagePickBinding bind(@NonNull View rootView) {
    // An explicit check, since no findViewById call exists that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts here target the same object, so a non-TextView root fails at this line with
    // ClassCastException before construction.
    TextView tvRechargePick = (TextView) rootView;

    return new ItemRechagePickBinding((TextView) rootView, tvRechargePick);
  }
}
