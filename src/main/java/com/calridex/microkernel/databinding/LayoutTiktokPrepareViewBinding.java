/*
 * Exposes the views of the prepare-view layout. Under a FrameLayout root these are a thumbnail, a
 * start-play icon, a loading animation view, a message text, a status button text and a
 * net-warning FrameLayout. Inflation goes through bind, which requires all six by ID and throws
 * NullPointerException naming the first one that is missing. The fields are final and set only by
 * the private constructor, so bind, directly or through inflate, is the only way to obtain an
 * instance.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutTiktokPrepareViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as SVGAImageView, so the layout's loading view must be that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final SVGAImageView loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final ImageView thumb;

  private LayoutTiktokPrepareViewBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView loading, @NonNull TextView message,
      @NonNull FrameLayout netWarningLayout, @NonNull ImageView startPlay,
      @NonNull TextView statusBtn, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.loading = loading;
    this.message = message;
    this.netWarningLayout = netWarningLayout;
    this.startPlay = startPlay;
    this.statusBtn = statusBtn;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards means the root is attached at most
    // once, and only when asked. parent must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tiktok_prepare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokPrepareViewBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block replaces nested ifs: any failed lookup breaks to the shared error
    // path with id already set to the failing ID. For example, id holds R.id.message if loading
    // was found and message was not.
    missingId: {
      id = R.id.loading;
      SVGAImageView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.net_warning_layout;
      FrameLayout netWarningLayout = rootView.findViewById(R.id.net_warning_layout);
      if (netWarningLayout == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = rootView.findViewById(R.id.start_play);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = rootView.findViewById(R.id.status_btn);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      return new LayoutTiktokPrepareViewBinding((FrameLayout) rootView, loading, message, netWarningLayout, startPlay, statusBtn, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
