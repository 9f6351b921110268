/*
 * Holds typed references to the rv_item_live_admin layout: a LinearLayout root with a round
 * avatar, a remove text view and a username text view. The inflate overloads produce the tree and
 * send it through bind. bind is the single place that resolves child IDs and builds an instance
 * through the private constructor.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RvItemLiveAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUsername;

  private RvItemLiveAdminBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvRemove, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvRemove = tvRemove;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLiveAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLiveAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's params are resolved against it, while attachToRoot
    // stays false so that bind receives the item root and not the parent. A caller asking to
    // attach must supply a parent.
    View root = inflater.inflate(R.layout.rv_item_live_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLiveAdminBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. The first lookup that returns null ends
    // the block with id still naming that view. For example, a missing tvRemove yields an error
    // for tvRemove even if tvUsername also exists.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = (TextView) rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after the ID
      // checks have passed.
      return new RvItemLiveAdminBinding((LinearLayout) rootView, ivAvatar, tvRemove, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
