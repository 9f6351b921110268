/*
 * Binds one rv_item_ranking_user row rooted in a ConstraintLayout: rank image and text, avatar,
 * VIP status image, name, level, pretty-ID sign, ID text and experience text. inflate builds the
 * view tree from the layout and passes its root to bind. bind resolves all nine children by id and
 * returns a binding that holds them as final fields. getRoot hands back the root for the adapter
 * to use as the item view.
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

/**
 * Binds the views of the rv_item_ranking_user layout.
 */
public final class RvItemRankingUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView ivPrettyIDSign;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvExp;

  private RvItemRankingUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank, @NonNull TextView tvRank, @NonNull ImageView ivAvatar, @NonNull ImageView ivVipStatus, @NonNull TextView tvName, @NonNull TextView tvLevel, @NonNull ImageView ivPrettyIDSign, @NonNull TextView tvID, @NonNull TextView tvExp) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
    this.ivAvatar = ivAvatar;
    this.ivVipStatus = ivVipStatus;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.ivPrettyIDSign = ivPrettyIDSign;
    this.tvID = tvID;
    this.tvExp = tvExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout params here; the view is added to it in the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRankingUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: ivRank, tvRank, ivAvatar, ivVipStatus, tvName, tvLevel,
    // ivPrettyIDSign, tvID, tvExp. The first null breaks out with id still holding that view's id,
    // so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.ivRank;
      ImageView ivRank = (ImageView) rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipStatus;
      ImageView ivVipStatus = (ImageView) rootView.findViewById(id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.ivPrettyIDSign;
      ImageView ivPrettyIDSign = (ImageView) rootView.findViewById(id);
      if (ivPrettyIDSign == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = (TextView) rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // throws ClassCastException here, after every child was found.
      return new RvItemRankingUserBinding((ConstraintLayout) rootView, ivRank, tvRank, ivAvatar, ivVipStatus, tvName, tvLevel, ivPrettyIDSign, tvID, tvExp);
    }
    // For example, if tvLevel is absent, id is R.id.tvLevel and the message ends with its full
    // resource name, in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
