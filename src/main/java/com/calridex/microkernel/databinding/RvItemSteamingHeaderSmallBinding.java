/*
 * Binds the rv_item_steaming_header_small layout, a ConstraintLayout root with a RoundImageView
 * and an ivStreaming image. inflate loads it and calls bind, which finds the two children by ID,
 * first R.id.iv_portrait and then R.id.ivStreaming, and wraps them with the root. A missing child
 * ends bind with a NullPointerException naming its ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;

public final class RvItemSteamingHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID iv_portrait, so the field name and the resource ID differ in
   * form.
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final ImageView ivStreaming;

  private RvItemSteamingHeaderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPortrait, @NonNull ImageView ivStreaming) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivStreaming = ivStreaming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSteamingHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSteamingHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; the view joins parent solely through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_steaming_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSteamingHeaderSmallBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      RoundImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivStreaming;
      ImageView ivStreaming = rootView.findViewById(id);
      if (ivStreaming == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type with both children present throws ClassCastException.
      return new RvItemSteamingHeaderSmallBinding((ConstraintLayout) rootView, ivPortrait,
          ivStreaming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
