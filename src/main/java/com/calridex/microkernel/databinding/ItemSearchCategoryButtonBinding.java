/*
 * Binds the item_search_category_button resource, a FrameLayout around a single TextView, to a
 * typed field. inflate builds the view tree and delegates to bind, which finds the TextView by ID
 * and wraps it with the root. A missing ID ends in a NullPointerException instead of a binding.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemSearchCategoryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSearchCategory;

  private ItemSearchCategoryButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSearchCategory) {
    this.rootView = rootView;
    this.tvSearchCategory = tvSearchCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on separately below, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_category_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_category;
      TextView tvSearchCategory = rootView.findViewById(id);
      if (tvSearchCategory == null) {
        break missingId;
      }

      return new ItemSearchCategoryButtonBinding((FrameLayout) rootView, tvSearchCategory);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message names the
    // absent view, for example ending in id/tv_search_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
