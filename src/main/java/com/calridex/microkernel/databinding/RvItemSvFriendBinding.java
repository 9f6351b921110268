/*
 * Exposes the children of the rv_item_sv_friend layout: a RoundImageView avatar, edit and VIP-sign
 * ImageViews, and signature and username TextViews under a ConstraintLayout root. Both inflate
 * overloads feed the inflated view to bind, the only place an instance is built. bind stops at the
 * first child it cannot find and throws with that id's resource name, so a returned binding has
 * all five views.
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

public final class RvItemSvFriendBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind; a top view that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its class is RoundImageView, so a view with this id of another class throws ClassCastException
   * in bind.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUsername;

  private RvItemSvFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivVipSign,
      @NonNull TextView tvSignature, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivVipSign = ivVipSign;
    this.tvSignature = tvSignature;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSvFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSvFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens via addView, which requires
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_sv_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSvFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the message: with ivAvatar and ivEdit found but ivVipSign missing, id is
    // R.id.ivVipSign at the break.
    missingId: {
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = rootView.findViewById(id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new RvItemSvFriendBinding((ConstraintLayout) rootView, ivAvatar, ivEdit, ivVipSign,
          tvSignature, tvUsername);
    }
    // getResourceName maps the id to package:type/entry text so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
