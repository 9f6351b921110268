/*
 * Binds the popup_bottom_add layout's two image views and two text views to typed fields, under a
 * FrameLayout root. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * the four children in order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class PopupBottomAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as FrameLayout; bind's cast throws
   * ClassCastException if the layout root is another class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOpenLive;

  @NonNull
  public final ImageView ivTakeShortVideo;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvTakeShortVideo;

  private PopupBottomAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOpenLive,
      @NonNull ImageView ivTakeShortVideo, @NonNull TextView tvOpenLive,
      @NonNull TextView tvTakeShortVideo) {
    this.rootView = rootView;
    this.ivOpenLive = ivOpenLive;
    this.ivTakeShortVideo = ivTakeShortVideo;
    this.tvOpenLive = tvOpenLive;
    this.tvTakeShortVideo = tvTakeShortVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root whose XML layout params are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching, if asked, is done next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_bottom_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If only the text views are missing, both image lookups succeed, the break leaves id at
    // R.id.tv_open_live, and that name is reported.
    missingId: {
      id = R.id.iv_open_live;
      ImageView ivOpenLive = (ImageView) rootView.findViewById(id);
      if (ivOpenLive == null) {
        break missingId;
      }

      id = R.id.iv_take_short_video;
      ImageView ivTakeShortVideo = (ImageView) rootView.findViewById(id);
      if (ivTakeShortVideo == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = (TextView) rootView.findViewById(id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_take_short_video;
      TextView tvTakeShortVideo = (TextView) rootView.findViewById(id);
      if (tvTakeShortVideo == null) {
        break missingId;
      }

      return new PopupBottomAddBinding((FrameLayout) rootView, ivOpenLive, ivTakeShortVideo,
          tvOpenLive, tvTakeShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
