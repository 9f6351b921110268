/*
 * Binds the four child views of the item_dynamic_friend layout to typed fields under a
 * ConstraintLayout root. Either inflate method inflates that layout and passes it to bind. bind
 * looks up each view in turn and throws with the missing view's resource name instead of returning
 * a partly filled binding.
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
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class ItemDynamicFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's RoundImageView. The assignment in bind casts the found view to it, so a plain
   * ImageView at iv_portrait would throw ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvUserInfo;

  private ItemDynamicFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPortrait, @NonNull TextView tvNickname,
      @NonNull TextView tvSendMessage, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvNickname = tvNickname;
    this.tvSendMessage = tvSendMessage;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the new root, not the parent, is returned and bound; the
    // optional parent only provides layout params.
    View root = inflater.inflate(R.layout.item_dynamic_friend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with iv_portrait and tv_nickname present and tv_send_message absent, the third
    // check breaks out with id set to R.id.tv_send_message. tv_user_info is then never searched.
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

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      return new ItemDynamicFriendBinding((ConstraintLayout) rootView, ivPortrait, tvNickname,
          tvSendMessage, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
