/*
 * Binds the item_category_left_layout layout: a RelativeLayout root holding a text view and a
 * plain view. The rlRootId field is not looked up but is the root itself, so the binding keeps the
 * same object in both rootView and rlRootId.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCategoryLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootId;

  @NonNull
  public final AppCompatTextView tvCateNameId;

  @NonNull
  public final View viewId;

  private ItemCategoryLeftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootId, @NonNull AppCompatTextView tvCateNameId,
      @NonNull View viewId) {
    this.rootView = rootView;
    this.rlRootId = rlRootId;
    this.tvCateNameId = tvCateNameId;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated item root, not parent, is returned and bound;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_category_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlRootId needs no lookup because it is the root view cast. This cast is its only check,
      // and a root that is not a RelativeLayout throws ClassCastException before any id is tried.
      RelativeLayout rlRootId = (RelativeLayout) rootView;

      id = R.id.tv_cateName_id;
      AppCompatTextView tvCateNameId = rootView.findViewById(id);
      if (tvCateNameId == null) {
        break missingId;
      }

      id = R.id.view_id;
      // viewId is typed only as View, so a view of any type with this id is accepted.
      View viewId = rootView.findViewById(id);
      if (viewId == null) {
        break missingId;
      }

      return new ItemCategoryLeftLayoutBinding((RelativeLayout) rootView, rlRootId, tvCateNameId,
          viewId);
    }
    // id here is either R.id.tv_cateName_id or R.id.view_id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
