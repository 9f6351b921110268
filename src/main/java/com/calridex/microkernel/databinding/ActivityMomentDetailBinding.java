/*
 * Binds the moment detail layout. inflate loads R.layout.activity_moment_detail. bind then looks
 * up twenty-two child views by ID and passes them, with the root cast to NestedScrollView, to the
 * private constructor, which stores each one in a final field. Both inflate overloads end in bind,
 * so a view produced either way passes the same checks. Any absent ID stops construction with an
 * exception, so every public field of a returned instance is non-null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentContentsLayout;
import com.calridex.microkernel.microkernel.widget.common.ClickShowMoreLayout;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.praisewidget.PraiseWidget;

import razerdp.github.com.widget.PhotoContents;

public final class ActivityMomentDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is the concrete
   * NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final PhotoContents circleImageContainer;

  @NonNull
  public final CommentContentsLayout commentLayout;

  @NonNull
  public final LinearLayout commentPraiseLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ClickShowMoreLayout itemTextField;

  @NonNull
  public final ImageView ivPrivacyIcon;

  @NonNull
  public final TextView nick;

  @NonNull
  public final PraiseWidget praise;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDeleteMoment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardScoreboard;

  @NonNull
  public final ImageView videoItemPlayer;

  /**
   * Only bind calls this constructor, after it has checked that every argument is non-null. The
   * constructor stores the references without wrapping them.
   */
  private ActivityMomentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView avatar, @NonNull PhotoContents circleImageContainer,
      @NonNull CommentContentsLayout commentLayout, @NonNull LinearLayout commentPraiseLayout,
      @NonNull LinearLayout content, @NonNull TextView createTime, @NonNull View divider,
      @NonNull FrameLayout flVideoLayout, @NonNull ClickShowMoreLayout itemTextField,
      @NonNull ImageView ivPrivacyIcon, @NonNull TextView nick, @NonNull PraiseWidget praise,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImBack, @NonNull TextView toolbarTitle,
      @NonNull TextView tvComment, @NonNull TextView tvDeleteMoment, @NonNull TextView tvLike,
      @NonNull TextView tvLocation, @NonNull TextView tvReward, @NonNull TextView tvRewardScoreboard,
      @NonNull ImageView videoItemPlayer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.circleImageContainer = circleImageContainer;
    this.commentLayout = commentLayout;
    this.commentPraiseLayout = commentPraiseLayout;
    this.content = content;
    this.createTime = createTime;
    this.divider = divider;
    this.flVideoLayout = flVideoLayout;
    this.itemTextField = itemTextField;
    this.ivPrivacyIcon = ivPrivacyIcon;
    this.nick = nick;
    this.praise = praise;
    this.toolbar = toolbar;
    this.toolbarImBack = toolbarImBack;
    this.toolbarTitle = toolbarTitle;
    this.tvComment = tvComment;
    this.tvDeleteMoment = tvDeleteMoment;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvReward = tvReward;
    this.tvRewardScoreboard = tvRewardScoreboard;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance that bind received, so every child field was found within
    // this view.
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes give it no layout params until a container attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout's own root. With attach true it would return the parent instead,
    // and that parent, not this layout's root, would be handed to bind.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads lead here, so a layout missing any expected ID fails at this call
    // rather than later at a field access.
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still names the missing view. Reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.avatar;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared type. A view with this ID but another class therefore throws ClassCastException
      // here instead of taking the missing-ID path.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.circle_image_container;
      PhotoContents circleImageContainer = rootView.findViewById(id);
      if (circleImageContainer == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      CommentContentsLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_praise_layout;
      LinearLayout commentPraiseLayout = rootView.findViewById(id);
      if (commentPraiseLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = rootView.findViewById(id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.item_text_field;
      ClickShowMoreLayout itemTextField = rootView.findViewById(id);
      if (itemTextField == null) {
        break missingId;
      }

      id = R.id.iv_privacy_icon;
      ImageView ivPrivacyIcon = rootView.findViewById(id);
      if (ivPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.praise;
      PraiseWidget praise = rootView.findViewById(id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_im_back;
      ImageView toolbarImBack = rootView.findViewById(id);
      if (toolbarImBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delete_moment;
      TextView tvDeleteMoment = rootView.findViewById(id);
      if (tvDeleteMoment == null) {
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

      id = R.id.video_item_player;
      ImageView videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView. Any other root type
      // throws ClassCastException here, even after all child lookups passed.
      return new ActivityMomentDetailBinding((NestedScrollView) rootView, avatar,
          circleImageContainer, commentLayout, commentPraiseLayout, content, createTime, divider,
          flVideoLayout, itemTextField, ivPrivacyIcon, nick, praise, toolbar, toolbarImBack,
          toolbarTitle, tvComment, tvDeleteMoment, tvLike, tvLocation, tvReward,
          tvRewardScoreboard, videoItemPlayer);
    }
    // For example, if avatar is found but circle_image_container is not, id equals
    // R.id.circle_image_container at this point, and getResourceName yields its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and a binding that disagree fail when bind runs, with the offending ID named,
    // instead of leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
