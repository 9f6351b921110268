/*
 * Gives typed access to the portrait image, nickname text and un-mute text of the item_muted_user
 * layout, whose root is a FrameLayout rather than a ConstraintLayout. The inflate overloads build
 * the tree and pass it to bind. bind looks up the portrait, nickname and un-mute views in that
 * order and throws naming the first id not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ItemMutedUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RoundImageView from the sensetime widget package, unlike the RoundedImageView
   * portraits in the moment and family item bindings.
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnMute;

  private ItemMutedUserBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivPortrait,
      @NonNull TextView tvNickname, @NonNull TextView tvUnMute) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvNickname = tvNickname;
    this.tvUnMute = tvUnMute;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMutedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMutedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_muted_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMutedUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_un_mute;
      TextView tvUnMute = rootView.findViewById(id);
      if (tvUnMute == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemMutedUserBinding((FrameLayout) rootView, ivPortrait, tvNickname, tvUnMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
