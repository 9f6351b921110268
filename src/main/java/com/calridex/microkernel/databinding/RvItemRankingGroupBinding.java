/*
 * Wraps an inflated rv_item_ranking_group row: inflate builds the tree, and bind looks up ivRank,
 * tvRank, ivAvatar, tvName and tvDesc in that order, building the binding only when all five
 * exist. The root is a ConstraintLayout, and a missing view makes bind throw a
 * NullPointerException whose message is that id's resource name.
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
 * Binds the views of the rv_item_ranking_group layout.
 */
public final class RvItemRankingGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  private RvItemRankingGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRank, @NonNull TextView tvRank, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvRank = tvRank;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRankingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view the row's own root even
    // when a parent is given; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_ranking_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRankingGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves the failed one for the message.
    missingId: {
      id = R.id.ivRank;
      // The explicit cast only narrows the View that findViewById returns; a view with this id but
      // of another type throws ClassCastException.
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

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new RvItemRankingGroupBinding((ConstraintLayout) rootView, ivRank, tvRank, ivAvatar, tvName, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
