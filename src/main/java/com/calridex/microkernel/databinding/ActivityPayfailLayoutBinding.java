/*
 * Gives typed access to the views of the activity_payfail_layout layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind, which finds three views by id in a fixed
 * order. bind returns a holder only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityPayfailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPaysusId;

  @NonNull
  public final TextView tvFailId;

  @NonNull
  public final TextView tvGotoshopId;

  /**
   * Private, so only bind creates instances and none of the three view fields can be null.
   */
  private ActivityPayfailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPaysusId, @NonNull TextView tvFailId, @NonNull TextView tvGotoshopId) {
    this.rootView = rootView;
    this.imgPaysusId = imgPaysusId;
    this.tvFailId = tvFailId;
    this.tvGotoshopId = tvGotoshopId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_payfail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.img_paysus_id;
      ImageView imgPaysusId = rootView.findViewById(id);
      if (imgPaysusId == null) {
        break missingId;
      }

      id = R.id.tv_fail_id;
      TextView tvFailId = rootView.findViewById(id);
      if (tvFailId == null) {
        break missingId;
      }

      id = R.id.tv_gotoshop_id;
      TextView tvGotoshopId = rootView.findViewById(id);
      if (tvGotoshopId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three views were found.
      return new ActivityPayfailLayoutBinding((RelativeLayout) rootView, imgPaysusId, tvFailId,
          tvGotoshopId);
    }
    // Example: if img_paysus_id is found but tv_fail_id is not, the message ends with the resource
    // name of tv_fail_id and tv_gotoshop_id is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
