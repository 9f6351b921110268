/*
 * Wraps an inflated item_discovery_header layout, whose root is a ConstraintLayout, and holds
 * direct references to fourteen of its child views so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind, which finds each view by resource ID in a fixed
 * order and builds the binding only when every one is found. Every reference is final and set once
 * by the private constructor, so an instance stays tied to the one view tree it was bound from.
 * The first ID that cannot be found stops binding with a NullPointerException naming that
 * resource.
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

public final class ItemDiscoveryHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, so ViewBinding callers
   * get it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DragPointView dpvMomentsUnread;

  @NonNull
  public final ImageView imNewsMessage;

  @NonNull
  public final ImageView ivMoments;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMicroMessage;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSmallVideo;

  @NonNull
  public final TextView tvMicro;

  @NonNull
  public final TextView tvMoreId;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemDiscoveryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull DragPointView dpvMomentsUnread, @NonNull ImageView imNewsMessage,
      @NonNull ImageView ivMoments, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llMicroMessage, @NonNull LinearLayout llMoments,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llShop, @NonNull LinearLayout llSmallVideo,
      @NonNull TextView tvMicro, @NonNull TextView tvMoreId, @NonNull TextView tvNews,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.dpvMomentsUnread = dpvMomentsUnread;
    this.imNewsMessage = imNewsMessage;
    this.ivMoments = ivMoments;
    this.llLive = llLive;
    this.llMicroMessage = llMicroMessage;
    this.llMoments = llMoments;
    this.llSearch = llSearch;
    this.llShop = llShop;
    this.llSmallVideo = llSmallVideo;
    this.tvMicro = tvMicro;
    this.tvMoreId = tvMoreId;
    this.tvNews = tvNews;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot stays false and attaching is done below with addView, so the value handed to
    // bind is always the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_discovery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. When a lookup fails, the break leaves it set to
    // that ID so the error below can name it.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, so the code
    // after the block runs only when a view is missing. Example: if ll_live is absent, the first
    // four lookups succeed, id equals R.id.ll_live at the break, and the message names that
    // resource.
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

      id = R.id.im_news_message;
      ImageView imNewsMessage = rootView.findViewById(id);
      if (imNewsMessage == null) {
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

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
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

      id = R.id.tv_more_id;
      TextView tvMoreId = rootView.findViewById(id);
      if (tvMoreId == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemDiscoveryHeaderBinding((ConstraintLayout) rootView, banner, dpvMomentsUnread,
          imNewsMessage, ivMoments, llLive, llMicroMessage, llMoments, llSearch, llShop,
          llSmallVideo, tvMicro, tvMoreId, tvNews, tvNewsTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
