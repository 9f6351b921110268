/*
 * Binds the activity_group_exited layout: a FrameLayout root holding a list of groups and a text
 * view named tvIsNull. Inflation ends in bind, which finds the list first and the text second. It
 * builds the binding only if both exist; otherwise it throws NullPointerException naming the first
 * id it could not find.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityGroupExitedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvGroupExitedList;

  @NonNull
  public final TextView tvIsNull;

  private ActivityGroupExitedBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvGroupExitedList, @NonNull TextView tvIsNull) {
    this.rootView = rootView;
    this.lvGroupExitedList = lvGroupExitedList;
    this.tvIsNull = tvIsNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupExitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupExitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives the layout's own root, not the
    // parent; the root is added to the parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_group_exited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupExitedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.lv_group_exited_list;
      ListView lvGroupExitedList = rootView.findViewById(id);
      if (lvGroupExitedList == null) {
        break missingId;
      }

      // This check runs only once the list lookup has succeeded, so a layout missing both views
      // reports lv_group_exited_list.
      id = R.id.tv_is_null;
      TextView tvIsNull = rootView.findViewById(id);
      if (tvIsNull == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a root of another type throws ClassCastException,
      // not the missing-view error.
      return new ActivityGroupExitedBinding((FrameLayout) rootView, lvGroupExitedList, tvIsNull);
    }
    // getResourceName turns the failing int id back into its package:type/name form, so the
    // exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
