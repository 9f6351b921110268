/*
 * Holds typed references to the views of the activity_dynamic_detail layout, so callers can reach
 * them without calling findViewById themselves. Both inflate overloads end in bind. bind looks up
 * each required id under the root and stops at the first one that is absent, throwing with that
 * id's resource name; otherwise it passes every view to the private constructor. The footer and
 * header ids are wrapped by their own binding classes' bind, so their child views are reached
 * through those nested bindings. All references are final and set once, so a binding keeps
 * pointing at the views that existed when bind ran.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.commentwidget.ExTextView;
import com.calridex.microkernel.videoview.IjkVideoView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is exposed through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Barrier draws nothing, but bind still requires its id to be present, like any other view
   * here.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout dynamicDetailTabLayout;

  @NonNull
  public final ConstraintLayout flDynamicDeleted;

  /**
   * Holds a nested binding rather than the footer view itself, so the footer's children are
   * reached as fields of this object.
   */
  @NonNull
  public final ViewDynamicDetailBottomBinding footer;

  /**
   * Like footer, this is the nested binding made from the view with id header, not the raw view.
   */
  @NonNull
  public final ItemDynamicHeader31Binding header;

  @NonNull
  public final ImageView ivDynamicDeleted;

  @NonNull
  public final ImageView ivDynamicLocation;

  @NonNull
  public final EpoxyRecyclerView likeRecyclerView;

  @NonNull
  public final LinearLayout llDynamicDesc;

  @NonNull
  public final FrameLayout llPhotoContents;

  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final ExTextView tvContent;

  @NonNull
  public final TextView tvDynamicDetailGiftDesc;

  @NonNull
  public final TextView tvDynamicLocation;

  @NonNull
  public final TextView tvFirstSendGift;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final IjkVideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before the call.
   */
  private ActivityDynamicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull View bottomDivider, @NonNull ConstraintLayout clContent,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout dynamicDetailTabLayout,
      @NonNull ConstraintLayout flDynamicDeleted, @NonNull ViewDynamicDetailBottomBinding footer,
      @NonNull ItemDynamicHeader31Binding header, @NonNull ImageView ivDynamicDeleted,
      @NonNull ImageView ivDynamicLocation, @NonNull EpoxyRecyclerView likeRecyclerView,
      @NonNull LinearLayout llDynamicDesc, @NonNull FrameLayout llPhotoContents,
      @NonNull BGANinePhotoLayout nplItemMomentPhotos, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SVGAImageView svgaImageView, @NonNull ExTextView tvContent,
      @NonNull TextView tvDynamicDetailGiftDesc, @NonNull TextView tvDynamicLocation,
      @NonNull TextView tvFirstSendGift, @NonNull TextView tvLikeTitle,
      @NonNull IjkVideoView videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.bottomDivider = bottomDivider;
    this.clContent = clContent;
    this.coordinator = coordinator;
    this.dynamicDetailTabLayout = dynamicDetailTabLayout;
    this.flDynamicDeleted = flDynamicDeleted;
    this.footer = footer;
    this.header = header;
    this.ivDynamicDeleted = ivDynamicDeleted;
    this.ivDynamicLocation = ivDynamicLocation;
    this.likeRecyclerView = likeRecyclerView;
    this.llDynamicDesc = llDynamicDesc;
    this.llPhotoContents = llPhotoContents;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.refreshLayout = refreshLayout;
    this.svgaImageView = svgaImageView;
    this.tvContent = tvContent;
    this.tvDynamicDetailGiftDesc = tvDynamicDetailGiftDesc;
    this.tvDynamicLocation = tvDynamicLocation;
    this.tvFirstSendGift = tvFirstSendGift;
    this.tvLikeTitle = tvLikeTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Returns whatever view was handed to bind, so it is the layout's top view only when bind was
   * called on that view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no LayoutParams from a
   * parent, and its layout_ attributes have nothing to apply to.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root's layout_ attributes
    // become LayoutParams for that parent type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, searching rootView and its descendants, and reports
   * only the first absent one. For example, if barrier2 is missing, app_bar_layout and barrier are
   * found, id is left at R.id.barrier2, and the message carries that name. If a view exists with
   * the wrong class, the generic findViewById assignment throws ClassCastException instead.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dynamic_detail_tab_layout;
      TabLayout dynamicDetailTabLayout = rootView.findViewById(id);
      if (dynamicDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_dynamic_deleted;
      ConstraintLayout flDynamicDeleted = rootView.findViewById(id);
      if (flDynamicDeleted == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes; if it throws for one of the
      // footer's own children, header is never looked up.
      ViewDynamicDetailBottomBinding binding_footer = ViewDynamicDetailBottomBinding.bind(footer);

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Bound right after its null check, in the same way as footer, before the remaining views
      // are searched.
      ItemDynamicHeader31Binding binding_header = ItemDynamicHeader31Binding.bind(header);

      id = R.id.iv_dynamic_deleted;
      ImageView ivDynamicDeleted = rootView.findViewById(id);
      if (ivDynamicDeleted == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_location;
      ImageView ivDynamicLocation = rootView.findViewById(id);
      if (ivDynamicLocation == null) {
        break missingId;
      }

      id = R.id.like_recycler_view;
      EpoxyRecyclerView likeRecyclerView = rootView.findViewById(id);
      if (likeRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_desc;
      LinearLayout llDynamicDesc = rootView.findViewById(id);
      if (llDynamicDesc == null) {
        break missingId;
      }

      id = R.id.ll_photo_contents;
      FrameLayout llPhotoContents = rootView.findViewById(id);
      if (llPhotoContents == null) {
        break missingId;
      }

      id = R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = rootView.findViewById(id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_detail_gift_desc;
      TextView tvDynamicDetailGiftDesc = rootView.findViewById(id);
      if (tvDynamicDetailGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_location;
      TextView tvDynamicLocation = rootView.findViewById(id);
      if (tvDynamicLocation == null) {
        break missingId;
      }

      id = R.id.tv_first_send_gift;
      TextView tvFirstSendGift = rootView.findViewById(id);
      if (tvFirstSendGift == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = rootView.findViewById(id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view given to bind to be a
      // FrameLayout, otherwise ClassCastException is thrown here.
      return new ActivityDynamicDetailBinding((FrameLayout) rootView, appBarLayout, barrier,
          barrier2, barrier3, bottomDivider, clContent, coordinator, dynamicDetailTabLayout,
          flDynamicDeleted, binding_footer, binding_header, ivDynamicDeleted, ivDynamicLocation,
          likeRecyclerView, llDynamicDesc, llPhotoContents, nplItemMomentPhotos, refreshLayout,
          svgaImageView, tvContent, tvDynamicDetailGiftDesc, tvDynamicLocation, tvFirstSendGift,
          tvLikeTitle, videoView, viewPager);
    }
    // getResourceName returns the full package:type/entry form, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
