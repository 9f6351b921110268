/*
 * Binds the include_moments_bottom layout to nine typed child views under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind checks every required ID in a
 * fixed order and either returns the filled holder or throws a NullPointerException naming the
 * first absent ID. Fields typed as CommentContentsLayout and PraiseWidget tie this holder to those
 * widget classes, so the layout must use them for those IDs.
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
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentContentsLayout;
import com.calridex.microkernel.microkernel.widget.praisewidget.PraiseWidget;

public final class IncludeMomentsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentContentsLayout commentLayout;

  @NonNull
  public final LinearLayout commentPraiseLayout;

  /**
   * Typed as a plain View, so any widget class carrying the divider ID satisfies this binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PraiseWidget praise;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardScoreboard;

  private IncludeMomentsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CommentContentsLayout commentLayout, @NonNull LinearLayout commentPraiseLayout,
      @NonNull View divider, @NonNull PraiseWidget praise, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvLocation, @NonNull TextView tvReward,
      @NonNull TextView tvRewardScoreboard) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentPraiseLayout = commentPraiseLayout;
    this.divider = divider;
    this.praise = praise;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvReward = tvReward;
    this.tvRewardScoreboard = tvRewardScoreboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMomentsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMomentsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself and not the parent.
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_moments_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMomentsBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the labeled break stops at the first miss. For example, if
    // tv_like is absent, the four lookups before it succeed, id holds R.id.tv_like at the break,
    // and tv_location, tv_reward and tv_reward_scoreboard are never searched.
    missingId: {
      id = R.id.comment_layout;
      // findViewById infers its result type from the assignment. A view with this ID but of
      // another class fails with ClassCastException, not with the missing-view exception.
      CommentContentsLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_praise_layout;
      LinearLayout commentPraiseLayout = rootView.findViewById(id);
      if (commentPraiseLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.praise;
      PraiseWidget praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_scoreboard;
      TextView tvRewardScoreboard = rootView.findViewById(id);
      if (tvRewardScoreboard == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another class fails here.
      return new IncludeMomentsBottomBinding((LinearLayout) rootView, commentLayout,
          commentPraiseLayout, divider, praise, tvComment, tvLike, tvLocation, tvReward,
          tvRewardScoreboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
