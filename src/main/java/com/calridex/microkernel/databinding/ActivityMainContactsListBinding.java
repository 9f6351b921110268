/*
 * Connects the activity_main_contacts_list layout to typed view fields. inflate builds the view
 * tree and passes its root to bind, which finds the frame container and the search text view by id
 * and stores them, with the root, in a new instance. Callers then read the public fields and
 * getRoot instead of searching the tree again.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityMainContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvSearchFriend;

  private ActivityMainContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView tvSearchFriend) {
    this.rootView = rootView;
    this.container = container;
    this.tvSearchFriend = tvSearchFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but
    // still returns the root itself. Attaching is then done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContactsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_search_friend;
      TextView tvSearchFriend = rootView.findViewById(id);
      if (tvSearchFriend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, so bind
      // accepts only roots of this layout's type.
      return new ActivityMainContactsListBinding((LinearLayout) rootView, container,
          tvSearchFriend);
    }
    // Each break comes right after id is assigned, so id holds the failed lookup. The message
    // names that view in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
