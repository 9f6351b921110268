/*
 * Binds the frame_selector_view layout, a LinearLayout root holding a handler_body view and left
 * and right handler images. inflate funnels into bind, which resolves handler_body, handler_left
 * and handler_right by id and throws a NullPointerException naming the first one not found.
 * handlerGroup is the root itself rather than a looked-up child.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class FrameSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View handlerBody;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout handlerGroup;

  @NonNull
  public final ImageView handlerLeft;

  @NonNull
  public final ImageView handlerRight;

  private FrameSelectorViewBinding(@NonNull LinearLayout rootView, @NonNull View handlerBody,
      @NonNull LinearLayout handlerGroup, @NonNull ImageView handlerLeft,
      @NonNull ImageView handlerRight) {
    this.rootView = rootView;
    this.handlerBody = handlerBody;
    this.handlerGroup = handlerGroup;
    this.handlerLeft = handlerLeft;
    this.handlerRight = handlerRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, not the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static FrameSelectorViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.handler_body;
      // Typed as a plain View, so any view class with this id is accepted; only the two handler
      // views must be ImageViews.
      View handlerBody = rootView.findViewById(id);
      if (handlerBody == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before handler_left and handler_right are checked.
      LinearLayout handlerGroup = (LinearLayout) rootView;

      id = R.id.handler_left;
      ImageView handlerLeft = rootView.findViewById(id);
      if (handlerLeft == null) {
        break missingId;
      }

      id = R.id.handler_right;
      ImageView handlerRight = rootView.findViewById(id);
      if (handlerRight == null) {
        break missingId;
      }

      return new FrameSelectorViewBinding((LinearLayout) rootView, handlerBody, handlerGroup,
          handlerLeft, handlerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
