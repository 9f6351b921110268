/*
 * Wraps a layout that binds nothing beyond its FrameLayout root, so bind only rejects a null view
 * and casts it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class SearchFragmentRecyclerDivLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchFragmentRecyclerDivLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.search_fragment_recycler_div_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only failure that gets a name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new SearchFragmentRecyclerDivLayoutBinding((FrameLayout) rootView);
  }
}
