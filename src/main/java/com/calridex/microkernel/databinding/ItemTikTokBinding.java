/*
 * Binds the TikTok item layout, whose FrameLayout root also serves as the container field. The
 * inflate overloads build the layout and pass the root to bind. bind looks up the controller and
 * the tiktok view by id and throws with the resource name of the first one not found.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.feature.homepage.view.ControllerView;
import com.calridex.microkernel.shortvideo.widget.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ControllerView controller;

  @NonNull
  public final TikTokView tiktokView;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ControllerView controller, @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.controller = controller;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root view itself.
      FrameLayout container = (FrameLayout) rootView;

      // The root has already been cast by this point, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      id = R.id.controller;
      ControllerView controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.tiktok_View;
      TikTokView tiktokView = rootView.findViewById(id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemTikTokBinding((FrameLayout) rootView, container, controller, tiktokView);
    }
    // If the controller is missing, the tiktok view is never looked up, so only the first absent
    // id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
