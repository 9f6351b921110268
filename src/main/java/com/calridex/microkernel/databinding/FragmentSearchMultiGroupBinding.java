/*
 * Binds the fragment_search_multi_group layout: a list and a text view under a FrameLayout root.
 * inflate builds the views and passes the root to bind, which returns a binding only when both are
 * found. Otherwise it throws, naming the missing ID.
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

public final class FragmentSearchMultiGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvEmptyView;

  private FragmentSearchMultiGroupBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSearchMultiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMultiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root only for
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_search_multi_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMultiGroupBinding bind(@NonNull View rootView) {
    int id;
    // rv_contacts is checked before tv_empty_view, so if both are missing the message names
    // rv_contacts.
    missingId: {
      id = R.id.rv_contacts;
      RecyclerView rvContacts = (RecyclerView) rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_empty_view;
      TextView tvEmptyView = (TextView) rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new FragmentSearchMultiGroupBinding((FrameLayout) rootView, rvContacts, tvEmptyView);
    }
    // Reached only through a break, so id is one of the two IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
