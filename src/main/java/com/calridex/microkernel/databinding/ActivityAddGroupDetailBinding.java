/*
 * Gives direct access to the six views of the activity_add_group_detail layout: a RoundedImageView
 * and five TextViews under a ConstraintLayout root. The inflate overloads build the tree and hand
 * it to bind, which looks up every view by id in a fixed order. The first id not found makes bind
 * throw NullPointerException with that id's resource name; when all are present it returns an
 * instance with every field set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

/**
 * Only bind constructs instances, so each public field has already passed its null check.
 */
public final class ActivityAddGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the root and the six views without checks; bind has already ruled out nulls.
   */
  private ActivityAddGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvIntro,
      @NonNull TextView tvJoin, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityAddGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root for bind; a true
   * attachToParent then calls addView on parent, which therefore must be non-null.
   */
  @NonNull
  public static ActivityAddGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ivAvatar to tvStatus, and the first failure ends the search.
   */
  @NonNull
  public static ActivityAddGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ActivityAddGroupDetailBinding((ConstraintLayout) rootView, ivAvatar, tvDesc,
          tvIntro, tvJoin, tvName, tvStatus);
    }
    // If both tvJoin and tvStatus are missing, the search stops at tvJoin, so only tvJoin is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
