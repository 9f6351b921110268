/*
 * Maps the item_nearly_discovery_header layout, a ConstraintLayout root, onto nine typed child
 * fields: a Banner, a DragPointView, an ImageView, four LinearLayouts and two TextViews. inflate
 * builds the view tree and passes its root to bind. bind resolves every child in a fixed order and
 * constructs the binding only once all nine are found. The fields are final and set once in the
 * private constructor, so a binding always points at the views of a single inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.DragPointView;
import com.youth.banner.Banner;

public final class ItemNearlyDiscoveryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DragPointView dpvMomentsUnread;

  @NonNull
  public final ImageView ivMoments;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMicroMessage;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llSmallVideo;

  @NonNull
  public final TextView tvMicro;

  @NonNull
  public final TextView tvNews;

  private ItemNearlyDiscoveryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull DragPointView dpvMomentsUnread, @NonNull ImageView ivMoments,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llMicroMessage,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llSmallVideo,
      @NonNull TextView tvMicro, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.banner = banner;
    this.dpvMomentsUnread = dpvMomentsUnread;
    this.ivMoments = ivMoments;
    this.llLive = llLive;
    this.llMicroMessage = llMicroMessage;
    this.llMoments = llMoments;
    this.llSmallVideo = llSmallVideo;
    this.tvMicro = tvMicro;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearlyDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearlyDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearly_discovery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearlyDiscoveryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and each sets id before searching. When one comes back
    // null, the break leaves id on that view. For example, if banner exists but dpv_moments_unread
    // does not, the exception names dpv_moments_unread and the later views are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dpv_moments_unread;
      DragPointView dpvMomentsUnread = rootView.findViewById(id);
      if (dpvMomentsUnread == null) {
        break missingId;
      }

      id = R.id.iv_moments;
      ImageView ivMoments = rootView.findViewById(id);
      if (ivMoments == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_micro_message;
      LinearLayout llMicroMessage = rootView.findViewById(id);
      if (llMicroMessage == null) {
        break missingId;
      }

      id = R.id.ll_moments;
      LinearLayout llMoments = rootView.findViewById(id);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.ll_small_video;
      LinearLayout llSmallVideo = rootView.findViewById(id);
      if (llSmallVideo == null) {
        break missingId;
      }

      id = R.id.tv_micro;
      TextView tvMicro = rootView.findViewById(id);
      if (tvMicro == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ItemNearlyDiscoveryHeaderBinding((ConstraintLayout) rootView, banner,
          dpvMomentsUnread, ivMoments, llLive, llMicroMessage, llMoments, llSmallVideo, tvMicro,
          tvNews);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
