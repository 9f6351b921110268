/*
 * Holds typed references to the views of the portrait widget: the root frame, a RoundImageView for
 * the portrait and two ImageViews. Both inflate methods build the tree and pass it to bind, which
 * checks three child ids in order. bind then returns a holder whose fields never change after it
 * is built.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ViewImageUserPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final ImageView ivVipAvatar;

  private ViewImageUserPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivLiving,
      @NonNull RoundImageView ivPortrait, @NonNull ImageView ivVipAvatar) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.ivLiving = ivLiving;
    this.ivPortrait = ivPortrait;
    this.ivVipAvatar = ivVipAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageUserPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_image_user_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageUserPortraitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // flBackground needs no lookup, so id is first assigned at iv_living, and only the three child
    // ids can ever appear in the error message.
    missingId: {
      // No id is searched for here: the root itself is cast and stored, so flBackground and
      // getRoot() are the same FrameLayout object. A root that is not a FrameLayout fails here
      // with ClassCastException before any child id is checked.
      FrameLayout flBackground = (FrameLayout) rootView;

      id = R.id.iv_living;
      ImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivVipAvatar;
      ImageView ivVipAvatar = rootView.findViewById(id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      return new ViewImageUserPortraitBinding((FrameLayout) rootView, flBackground, ivLiving,
          ivPortrait, ivVipAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
