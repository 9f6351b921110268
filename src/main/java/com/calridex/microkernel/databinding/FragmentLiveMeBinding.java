/*
 * Binds the fragment_live_me layout: a ConstraintLayout root holding a divider, a circular avatar
 * image, a RecyclerView and six TextViews, each exposed as a final field. inflate creates the tree
 * and defers to bind. bind finds all nine children in the same order as the constructor parameters
 * and throws, naming the first id it could not find, if any is absent. Once built, the instance
 * never changes which views it refers to.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBRTCoin;

  @NonNull
  public final TextView tvBRTCoinTitle;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentLiveMeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CircleImageView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBRTCoin, @NonNull TextView tvBRTCoinTitle, @NonNull TextView tvID,
      @NonNull TextView tvProfit, @NonNull TextView tvProfitTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvBRTCoin = tvBRTCoin;
    this.tvBRTCoinTitle = tvBRTCoinTitle;
    this.tvID = tvID;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView so that
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_live_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run top to bottom, and id is overwritten before each one. If only tvProfit is
    // missing, six lookups succeed, the seventh breaks out, and the message names tvProfit.
    missingId: {
      id = R.id.divider;
      // No cast is applied here, so any view type carrying the divider id is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Lookup is scoped to this rootView, so this id can be reused by other layouts without
      // clashing with views in those trees.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBRTCoin;
      TextView tvBRTCoin = (TextView) rootView.findViewById(id);
      if (tvBRTCoin == null) {
        break missingId;
      }

      id = R.id.tvBRTCoinTitle;
      TextView tvBRTCoinTitle = (TextView) rootView.findViewById(id);
      if (tvBRTCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = (TextView) rootView.findViewById(id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      TextView tvProfitTitle = (TextView) rootView.findViewById(id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Each found child has already passed its cast. This last cast checks the root, and a root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      return new FragmentLiveMeBinding((ConstraintLayout) rootView, divider, ivAvatar, recyclerView,
          tvBRTCoin, tvBRTCoinTitle, tvID, tvProfit, tvProfitTitle, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
