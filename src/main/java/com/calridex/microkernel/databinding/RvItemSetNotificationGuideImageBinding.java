/*
 * Binds the rv_item_set_notification_guide_image layout, a LinearLayout root with an image view
 * and a tvDesc text view. Inflation goes through bind, which searches the tree for the two IDs in
 * order and wraps them with the root. The first ID not found is turned into its resource name and
 * thrown as a NullPointerException.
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

public final class RvItemSetNotificationGuideImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDesc;

  private RvItemSetNotificationGuideImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSetNotificationGuideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSetNotificationGuideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from it without
    // being added; the explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.rv_item_set_notification_guide_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSetNotificationGuideImageBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This lookup runs only once imageView is found, so a message naming tvDesc means imageView
      // exists in the tree.
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new RvItemSetNotificationGuideImageBinding((LinearLayout) rootView, imageView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
