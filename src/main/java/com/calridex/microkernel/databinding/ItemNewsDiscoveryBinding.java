/*
 * Binds item_news_discovery, rooted at a RelativeLayout, to a RoundedImageView image and title,
 * summary and time TextViews. Views come either from inflate, which creates the tree and forwards
 * it to bind, or from a root passed to bind directly. bind checks the children in the order image,
 * summary, time, title and stops at the first one missing.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;

public final class ItemNewsDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imImage;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imImage, @NonNull TextView tvSummary, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imImage = imImage;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the addView below does the attaching instead. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_news_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. A break skips construction and lands on the throw
    // with id set to the view that was not found.
    missingId: {
      id = R.id.im_image;
      RoundedImageView imImage = rootView.findViewById(id);
      if (imImage == null) {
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

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ItemNewsDiscoveryBinding((RelativeLayout) rootView, imImage, tvSummary, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
