/*
 * Gives typed access to the interactive filter list item: a ConstraintLayout root with a
 * check-mark ImageView and a TextView for the filter name. Both inflate overloads inflate the item
 * layout and then pass its root to bind, adding it to the parent first when asked. bind looks up
 * iv_checked and then tv_filter_name and throws a NullPointerException naming the first that is
 * absent, so every instance has both fields non-null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemInteractiveFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvFilterName;

  private ItemInteractiveFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and the root layout parameters from the layout
    // file are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching separately keeps the
    // return value as the ConstraintLayout root that bind needs.
    View root = inflater.inflate(R.layout.item_interactive_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_checked is searched first: if it is absent, id stays R.id.iv_checked and tv_filter_name
      // is not looked up.
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Both children were found; the cast still fails with ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemInteractiveFilterBinding((ConstraintLayout) rootView, ivChecked, tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
