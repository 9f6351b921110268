/*
 * Binds the item_main_discovery layout: a ConstraintLayout root holding a RoundedImageView and
 * four TextViews. Both inflate overloads build the tree from the resource and go through bind.
 * bind checks each child by ID and builds the binding only once all five are found, so every
 * public field is non-null for the life of the instance.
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

public final class ItemMainDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView: the generic result of findViewById is cast to this type, so a view
   * with the im_image ID of another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imImage;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMainDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imImage, @NonNull TextView tvActor, @NonNull TextView tvSummary,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.tvActor = tvActor;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so the inflater
    // returns the root. addView then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_main_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDiscoveryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.im_image;
      RoundedImageView imImage = rootView.findViewById(id);
      if (imImage == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = rootView.findViewById(id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainDiscoveryBinding((ConstraintLayout) rootView, imImage, tvActor, tvSummary,
          tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception says
    // which child the layout lacks rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
