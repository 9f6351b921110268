/*
 * Binds a view history row: a ConstraintLayout root holding a rounded avatar, three status images
 * and three text views. The inflate overloads build the layout and hand it to bind, which resolves
 * the seven children in a fixed order and stops at the first absent one. The resulting object only
 * keeps references; putting data into those views is left to its callers.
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

public final class RvItemLiveViewHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivIsLive;

  @NonNull
  public final ImageView ivRemoveSub;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvUsername;

  private RvItemLiveViewHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivIsLive,
      @NonNull ImageView ivRemoveSub, @NonNull ImageView ivVipSign, @NonNull TextView tvSignature,
      @NonNull TextView tvSub, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIsLive = ivIsLive;
    this.ivRemoveSub = ivRemoveSub;
    this.ivVipSign = ivVipSign;
    this.tvSignature = tvSignature;
    this.tvSub = tvSub;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLiveViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLiveViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; when it is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.rv_item_live_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLiveViewHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, ivAvatar through tvUsername. When several views are absent,
      // only the first in this order is reported, so a layout missing both ivVipSign and tvSub
      // fails naming ivVipSign.
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIsLive;
      ImageView ivIsLive = rootView.findViewById(id);
      if (ivIsLive == null) {
        break missingId;
      }

      id = R.id.ivRemoveSub;
      ImageView ivRemoveSub = rootView.findViewById(id);
      if (ivRemoveSub == null) {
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

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException rather than as the missing-view message.
      return new RvItemLiveViewHistoryBinding((ConstraintLayout) rootView, ivAvatar, ivIsLive,
          ivRemoveSub, ivVipSign, tvSignature, tvSub, tvUsername);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
