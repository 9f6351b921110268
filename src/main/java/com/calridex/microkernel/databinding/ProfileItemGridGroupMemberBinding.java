/*
 * Builds and holds the views of the profile_item_grid_group_member layout: two status image views,
 * a RoundImageView and a username text view under a ConstraintLayout root. inflate creates the
 * tree and hands it to bind. bind looks up each child by id in a fixed order and returns one
 * holder with final fields. If any child is absent, no holder is made and bind throws a
 * NullPointerException that names the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ProfileItemGridGroupMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with a cast, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStreaming;

  /**
   * findViewById's generic result is assigned here without an explicit cast, so a view with this
   * id that is not a RoundImageView throws ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView profileIvGridMemberAvatar;

  @NonNull
  public final TextView profileIvGridTvUsername;

  private ProfileItemGridGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStreaming,
      @NonNull RoundImageView profileIvGridMemberAvatar,
      @NonNull TextView profileIvGridTvUsername) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivStreaming = ivStreaming;
    this.profileIvGridMemberAvatar = profileIvGridMemberAvatar;
    this.profileIvGridTvUsername = profileIvGridTvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent below only on request. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.profile_item_grid_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemGridGroupMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: ivStatus is checked first, then ivStreaming, the avatar
      // and the username.
      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStreaming;
      ImageView ivStreaming = rootView.findViewById(id);
      if (ivStreaming == null) {
        break missingId;
      }

      id = R.id.profile_iv_grid_member_avatar;
      RoundImageView profileIvGridMemberAvatar = rootView.findViewById(id);
      if (profileIvGridMemberAvatar == null) {
        break missingId;
      }

      id = R.id.profile_iv_grid_tv_username;
      TextView profileIvGridTvUsername = rootView.findViewById(id);
      if (profileIvGridTvUsername == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ProfileItemGridGroupMemberBinding((ConstraintLayout) rootView, ivStatus,
          ivStreaming, profileIvGridMemberAvatar, profileIvGridTvUsername);
    }
    // id still holds the lookup that broke out. For example, if ivStatus and ivStreaming are found
    // but the avatar is not, the message names profile_iv_grid_member_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
