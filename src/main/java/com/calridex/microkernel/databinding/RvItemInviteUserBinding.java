/*
 * Gives typed access to the views of the rv_item_invite_user layout: a ConstraintLayout root
 * holding a round avatar image and two text views. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by ID and is the only path to the private
 * constructor. bind can also wrap a root that was inflated elsewhere, such as a recycled item
 * view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RvItemInviteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUsername;

  private RvItemInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvInfo, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInfo = tvInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params but returns
    // the item root itself, which bind needs. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.rv_item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first view not found. If
    // tvInfo is absent, for example, tvUsername is never searched for and the exception names
    // tvInfo.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new RvItemInviteUserBinding((ConstraintLayout) rootView, ivAvatar, tvInfo, tvUsername);
    }
    // getResourceName turns the integer ID into its full resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
