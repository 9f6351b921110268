/*
 * Binds the rv_item_edit_area layout, whose root SettingItemView is also the single bound view
 * siv. Both inflate methods end in bind, which only null-checks and casts the root.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class RvItemEditAreaBinding implements ViewBinding {
  @NonNull
  private final SettingItemView rootView;

  @NonNull
  public final SettingItemView siv;

  private RvItemEditAreaBinding(@NonNull SettingItemView rootView, @NonNull SettingItemView siv) {
    this.rootView = rootView;
    this.siv = siv;
  }

  @Override
  @NonNull
  public SettingItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so bind receives the layout's own view; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_item_edit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEditAreaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: siv is the root itself, and a root of another type throws
    // ClassCastException.
    SettingItemView siv = (SettingItemView) rootView;

    return new RvItemEditAreaBinding((SettingItemView) rootView, siv);
  }
}
