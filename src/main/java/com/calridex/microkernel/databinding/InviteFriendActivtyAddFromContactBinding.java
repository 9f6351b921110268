/*
 * Binds the invite_friend_activty_add_from_contact layout, a LinearLayout root whose only required
 * child is the FrameLayout fragment_container. inflate builds the tree and bind checks that
 * container before wrapping it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class InviteFriendActivtyAddFromContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private InviteFriendActivtyAddFromContactBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendActivtyAddFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendActivtyAddFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. An attach request is then
    // carried out by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_friend_activty_add_from_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendActivtyAddFromContactBinding bind(@NonNull View rootView) {
    // With a single required view, bind checks it directly instead of tracking an ID through a
    // labeled block. The explicit cast throws ClassCastException if the view with this ID is not a
    // FrameLayout.
    FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragment_container);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout for this cast to succeed.
    return new InviteFriendActivtyAddFromContactBinding((LinearLayout) rootView, fragmentContainer);
  }
}
