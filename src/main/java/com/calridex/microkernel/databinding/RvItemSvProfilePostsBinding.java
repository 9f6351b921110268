/*
 * Binds the rv_item_sv_profile_posts layout, holding references to a cover ImageView, a cover
 * foreground View, delete and play ImageViews and three TextViews under a ConstraintLayout root.
 * inflate produces the view tree, optionally adds it to a parent, and hands it to bind. bind finds
 * the seven children in a fixed order and throws a NullPointerException naming the first absent
 * id, so every field of a returned binding is non-null.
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

public final class RvItemSvProfilePostsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View ivCoverForeground;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; bind calls it only once all seven lookups have returned views.
   */
  private RvItemSvProfilePostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull View ivCoverForeground, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlay, @NonNull TextView tvDraft, @NonNull TextView tvPlayCount,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverForeground = ivCoverForeground;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.tvDraft = tvDraft;
    this.tvPlayCount = tvPlayCount;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSvProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSvProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_sv_profile_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSvProfilePostsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with ivCover, ivCoverForeground and ivDelete present but ivPlay missing, id is
    // R.id.ivPlay at the break and the last three lookups are skipped.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverForeground;
      // Unlike the ImageView and TextView lookups, this assignment cannot fail on the view's
      // class.
      View ivCoverForeground = rootView.findViewById(id);
      if (ivCoverForeground == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new RvItemSvProfilePostsBinding((ConstraintLayout) rootView, ivCover,
          ivCoverForeground, ivDelete, ivPlay, tvDraft, tvPlayCount, tvReason);
    }
    // Reached only from a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
