/*
 * Binds the view_sv_controller layout: a ConstraintLayout root and 24 ID'd descendants of mixed
 * types, including a CircleImageView, an SVGAImageView, an AutoLinkTextView and a FrameLayout.
 * inflate creates the tree and hands it to bind, which searches for every child once, in a fixed
 * order, and passes them all to the private constructor; the resulting object only stores those
 * references. If any one ID is absent the whole bind fails, so the layout and this class must
 * declare the same IDs with compatible view types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.autolinktextview.AutoLinkTextView;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewSvControllerBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which already returns it as a
   * ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout flErrorView;

  @NonNull public final ImageView ivAddCare;

  @NonNull public final ImageView ivComment;

  @NonNull public final ImageView ivError;

  @NonNull public final CircleImageView ivHead;

  @NonNull public final ImageView ivLike;

  @NonNull public final ImageView ivReward;

  @NonNull public final ImageView ivShare;

  @NonNull public final ImageView ivStreaming;

  @NonNull public final LinearLayout llSvRightBar;

  @NonNull public final SVGAImageView svgaImageView;

  @NonNull public final TextView tvCommentCount;

  @NonNull public final AutoLinkTextView tvContent;

  @NonNull public final TextView tvCreateTime;

  @NonNull public final TextView tvError;

  @NonNull public final TextView tvErrorTimeCountDown;

  @NonNull public final TextView tvFriend;

  @NonNull public final TextView tvLikeCount;

  @NonNull public final TextView tvLocation;

  @NonNull public final TextView tvNickname;

  @NonNull public final TextView tvRewardCount;

  @NonNull public final TextView tvShareCount;

  @NonNull public final TextView tvSvViewCount;

  /**
   * The only FrameLayout field; bind looks it up last, so a missing video_container is reported
   * only when every other view was found.
   */
  @NonNull public final FrameLayout videoContainer;

  /**
   * Takes views in the same order bind finds them and stores each as-is without checks, since bind
   * has already ruled out nulls.
   */
  private ViewSvControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flErrorView, @NonNull ImageView ivAddCare,
      @NonNull ImageView ivComment, @NonNull ImageView ivError, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivReward, @NonNull ImageView ivShare,
      @NonNull ImageView ivStreaming, @NonNull LinearLayout llSvRightBar,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvCommentCount,
      @NonNull AutoLinkTextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvError, @NonNull TextView tvErrorTimeCountDown,
      @NonNull TextView tvFriend, @NonNull TextView tvLikeCount, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname, @NonNull TextView tvRewardCount,
      @NonNull TextView tvShareCount, @NonNull TextView tvSvViewCount,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.flErrorView = flErrorView;
    this.ivAddCare = ivAddCare;
    this.ivComment = ivComment;
    this.ivError = ivError;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivReward = ivReward;
    this.ivShare = ivShare;
    this.ivStreaming = ivStreaming;
    this.llSvRightBar = llSvRightBar;
    this.svgaImageView = svgaImageView;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvError = tvError;
    this.tvErrorTimeCountDown = tvErrorTimeCountDown;
    this.tvFriend = tvFriend;
    this.tvLikeCount = tvLikeCount;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvRewardCount = tvRewardCount;
    this.tvShareCount = tvShareCount;
    this.tvSvViewCount = tvSvViewCount;
    this.videoContainer = videoContainer;
  }

  /**
   * Part of the ViewBinding contract; the covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params; attaching is
    // deferred so bind gets the inflated ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.view_sv_controller, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvControllerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while a full
    // success returns from inside it.
    missingId: {
      id = R.id.fl_error_view;
      // Each lookup is assigned to a typed local, so a view of an incompatible class under this ID
      // fails with ClassCastException rather than yielding null.
      ConstraintLayout flErrorView = rootView.findViewById(id);
      if (flErrorView == null) {
        break missingId;
      }

      id = R.id.iv_add_care;
      ImageView ivAddCare = rootView.findViewById(id);
      if (ivAddCare == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // ivHead is the only CircleImageView here; the layout must use that class or a subclass at
      // iv_head.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_streaming;
      ImageView ivStreaming = rootView.findViewById(id);
      if (ivStreaming == null) {
        break missingId;
      }

      id = R.id.ll_sv_right_bar;
      LinearLayout llSvRightBar = rootView.findViewById(id);
      if (llSvRightBar == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      // The SVGAImageView and, further down, the AutoLinkTextView are not android.widget classes,
      // so the views with these IDs in the layout must be those classes or subclasses.
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AutoLinkTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_time_count_down;
      TextView tvErrorTimeCountDown = rootView.findViewById(id);
      if (tvErrorTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = rootView.findViewById(id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_sv_view_count;
      TextView tvSvViewCount = rootView.findViewById(id);
      if (tvSvViewCount == null) {
        break missingId;
      }

      // Last lookup: if several views are absent, only the earliest in this sequence is reported,
      // e.g. with iv_like and tv_nickname both gone the message names iv_like.
      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root cast is checked only now, after all 24 lookups; a root that is not a
      // ConstraintLayout but contains the IDs throws ClassCastException here.
      return new ViewSvControllerBinding((ConstraintLayout) rootView, flErrorView, ivAddCare,
          ivComment, ivError, ivHead, ivLike, ivReward, ivShare, ivStreaming, llSvRightBar,
          svgaImageView, tvCommentCount, tvContent, tvCreateTime, tvError, tvErrorTimeCountDown,
          tvFriend, tvLikeCount, tvLocation, tvNickname, tvRewardCount, tvShareCount,
          tvSvViewCount, videoContainer);
    }
    // id still holds the ID that failed, because each step assigns id before searching;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
