/*
 * Binds the item_comment_layout layout: a LinearLayout root with an ImageView, three TextViews and
 * a PhotoContents container from the razerdp widget library. inflate builds the view tree and
 * hands it to bind, which finds the five children by id in a fixed order. The first child not
 * found stops the search, and its resource name goes into a NullPointerException, so a returned
 * binding has every field set.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

import razerdp.github.com.widget.PhotoContents;

public final class ItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PhotoContents, so the view with this id must be of that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PhotoContents circleImageContainer;

  @NonNull
  public final ImageView ivCommentId;

  @NonNull
  public final TextView tvCommentId;

  @NonNull
  public final TextView tvCommentNameId;

  @NonNull
  public final TextView tvCommentTimeId;

  private ItemCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoContents circleImageContainer, @NonNull ImageView ivCommentId,
      @NonNull TextView tvCommentId, @NonNull TextView tvCommentNameId,
      @NonNull TextView tvCommentTimeId) {
    this.rootView = rootView;
    this.circleImageContainer = circleImageContainer;
    this.ivCommentId = ivCommentId;
    this.tvCommentId = tvCommentId;
    this.tvCommentNameId = tvCommentNameId;
    this.tvCommentTimeId = tvCommentTimeId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the comment row itself for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so it is the view reported when several are missing.
      id = R.id.circle_image_container;
      PhotoContents circleImageContainer = rootView.findViewById(id);
      if (circleImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_comment_id;
      ImageView ivCommentId = rootView.findViewById(id);
      if (ivCommentId == null) {
        break missingId;
      }

      id = R.id.tv_comment_id;
      TextView tvCommentId = rootView.findViewById(id);
      if (tvCommentId == null) {
        break missingId;
      }

      id = R.id.tv_commentName_id;
      TextView tvCommentNameId = rootView.findViewById(id);
      if (tvCommentNameId == null) {
        break missingId;
      }

      id = R.id.tv_comment_time_id;
      TextView tvCommentTimeId = rootView.findViewById(id);
      if (tvCommentTimeId == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemCommentLayoutBinding((LinearLayout) rootView, circleImageContainer,
          ivCommentId, tvCommentId, tvCommentNameId, tvCommentTimeId);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
