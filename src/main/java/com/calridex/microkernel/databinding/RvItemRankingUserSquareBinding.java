/*
 * Binds one rv_item_ranking_user_square item: a ConstraintLayout holding avatar, VIP sign, name,
 * level, pretty-ID sign and ID views. Callers either inflate it, which creates the view tree and
 * then calls bind, or call bind directly on a root they already have. bind resolves the six
 * children by id and fails as a whole if any one is missing, so a binding it returns has every
 * field set.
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
 * Binds the views of the rv_item_ranking_user_square layout.
 */
public final class RvItemRankingUserSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVIPSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView ivPrettyIDSign;

  @NonNull
  public final TextView tvID;

  private RvItemRankingUserSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivVIPSign, @NonNull TextView tvName, @NonNull TextView tvLevel, @NonNull ImageView ivPrettyIDSign, @NonNull TextView tvID) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVIPSign = ivVIPSign;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.ivPrettyIDSign = ivPrettyIDSign;
    this.tvID = tvID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRankingUserSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRankingUserSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attaching computes the root's layout params against parent but
    // leaves the addView decision to this method; the one-argument inflate passes a null parent.
    View root = inflater.inflate(R.layout.rv_item_ranking_user_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRankingUserSquareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the single error
    // path; id is set before every lookup, so it names the view that was just sought.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVIPSign;
      ImageView ivVIPSign = (ImageView) rootView.findViewById(id);
      if (ivVIPSign == null) {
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

      return new RvItemRankingUserSquareBinding((ConstraintLayout) rootView, ivAvatar, ivVIPSign, tvName, tvLevel, ivPrettyIDSign, tvID);
    }
    // This point is reached only through a break, so id is the missing view's id. Turning it into
    // a resource name makes the exception message readable, for instance one ending in
    // id/ivVIPSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
