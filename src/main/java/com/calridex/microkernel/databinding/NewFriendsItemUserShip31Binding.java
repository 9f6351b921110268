/*
 * Binds the six views of the new_friends_item_user_ship_3_1 layout: agree and ignore text views, a
 * RoundImageView header, and message, name and state texts. inflate reads the layout and passes
 * the root to bind, and bind can also wrap an already inflated tree. bind resolves ids in field
 * order and stops at the first absent one, so if both btn_agree and tv_state are missing, only
 * btn_agree is reported. The root is cast to FrameLayout without a check.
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

public final class NewFriendsItemUserShip31Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final RoundImageView ivNewHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Called only from bind, after each view has been confirmed present.
   */
  private NewFriendsItemUserShip31Binding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnIgnore,
      @NonNull RoundImageView ivNewHeader, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnIgnore = btnIgnore;
    this.ivNewHeader = ivNewHeader;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendsItemUserShip31Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendsItemUserShip31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching during
    // inflation, but the returned view stays the item root that bind needs.
    View root = inflater.inflate(R.layout.new_friends_item_user_ship_3_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendsItemUserShip31Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.iv_new_header;
      // An absent id yields null and breaks out; a view of another class under this id instead
      // fails on the implicit cast with ClassCastException.
      RoundImageView ivNewHeader = rootView.findViewById(id);
      if (ivNewHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new NewFriendsItemUserShip31Binding((FrameLayout) rootView, btnAgree, btnIgnore,
          ivNewHeader, tvMessage, tvName, tvState);
    }
    // Reached only by a break, so id holds the first view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
