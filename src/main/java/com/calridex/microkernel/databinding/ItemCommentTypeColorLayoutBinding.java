/*
 * Wraps the item_comment_type_color_layout layout, whose root is a single TextView with no
 * children to look up, so bind only checks for null and casts.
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

public final class ItemCommentTypeColorLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCommentTypeColorLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTypeColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTypeColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated TextView itself relies on attachToRoot being false; attaching to
    // parent happens below, and only if asked.
    View root = inflater.inflate(R.layout.item_comment_type_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTypeColorLayoutBinding bind(@NonNull View rootView) {
    // This check is reached only if a caller ignores the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view throws ClassCastException here.
    return new ItemCommentTypeColorLayoutBinding((TextView) rootView);
  }
}
