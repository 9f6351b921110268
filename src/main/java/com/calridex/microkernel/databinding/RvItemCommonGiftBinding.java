/*
 * Binds the common gift item: a FrameLayout root holding a ConstraintLayout, a gift image, and
 * name and price text views. Inflation goes through bind, which finds the ConstraintLayout first
 * and then the other three. It fails with a NullPointerException that names the first ID absent.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class RvItemCommonGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This inner container is a different view from the root. getRoot returns the FrameLayout, not
   * this one.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RvItemCommonGiftBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clGift,
      @NonNull ImageView ivGift, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommonGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommonGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind gets the inflated FrameLayout. Attaching, if asked for,
    // happens at addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_common_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCommonGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so a layout without clGift reports clGift even if the
      // image and text views are also missing.
      id = R.id.clGift;
      ConstraintLayout clGift = (ConstraintLayout) rootView.findViewById(id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RvItemCommonGiftBinding((FrameLayout) rootView, clGift, ivGift, tvName, tvPrice);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
