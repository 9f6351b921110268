/*
 * Binds a list screen made of a FrameLayout root, a RecyclerView and a TextView for the empty
 * state. Callers reach the views through the fields after inflate or bind, and bind fails with the
 * name of the first view it cannot find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class SearchFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvEmptyView;

  private SearchFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContacts, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root is attached below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.search_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    missingId: {
      // The snake_case layout IDs map to the camelCase fields, so rv_contacts fills rvContacts and
      // tv_empty_view fills tvEmptyView.
      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new SearchFragmentListBinding((FrameLayout) rootView, rvContacts, tvEmptyView);
    }
    // A missing tv_empty_view after a found rv_contacts yields a message ending in
    // id/tv_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
