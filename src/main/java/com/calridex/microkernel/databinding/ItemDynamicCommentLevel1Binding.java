/*
 * Binds the item_dynamic_comment_level_1 layout: a ConstraintLayout root with a Barrier, a
 * CircleImageView, a LinearLayout and four TextViews. inflate creates the tree and passes its root
 * to bind, which looks up the seven views in field order and builds the binding only if every one
 * is present. Each reference is final, so the binding stays tied to the tree it was bound from.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicCommentLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper rather than a visible widget, but it is still
   * required: binding fails if the layout lacks it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView ivPortrait;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after every lookup has succeeded, so all seven child arguments are
   * non-null.
   */
  private ItemDynamicCommentLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CircleImageView ivPortrait,
      @NonNull LinearLayout llShowMore, @NonNull TextView tvCommentContent,
      @NonNull TextView tvNickname, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivPortrait = ivPortrait;
    this.llShowMore = llShowMore;
    this.tvCommentContent = tvCommentContent;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params. attachToRoot is false, so inflate returns this
    // layout's own root, which bind then requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.item_dynamic_comment_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentLevel1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that
    // lookup's ID. Example: if tv_reply is missing, barrier through tv_nickname resolve, id
    // becomes R.id.tv_reply, and the thrown message names that resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      CircleImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_show_more;
      LinearLayout llShowMore = rootView.findViewById(id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDynamicCommentLevel1Binding((ConstraintLayout) rootView, barrier, ivPortrait,
          llShowMore, tvCommentContent, tvNickname, tvReply, tvTime);
    }
    // Converts the failing ID to its resource name, so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
