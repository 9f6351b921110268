/*
 * Binds fifteen required views of fragment_short_video_home to final fields under a
 * ConstraintLayout root. The views mix platform widgets with library ones (EpoxyRecyclerView,
 * XTabLayout, SVGAImageView) and the project's StatusBarViewPlaceHolder. inflate takes the
 * inflater's result detached from the parent, optionally adds it, and then bind resolves every
 * view by id. bind checks the ids in the alphabetical order of their fields and stops at the first
 * one findViewById does not return, reporting its resource name in a NullPointerException. Only
 * when all fifteen are found does it call the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.androidkun.xtablayout.XTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentShortVideoHomeBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; clTitle is a separate ConstraintLayout child,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMyVideo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout llSteaming;

  @NonNull
  public final EpoxyRecyclerView rvSteaming;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final SVGAImageView svgaIvLoading;

  @NonNull
  public final XTabLayout tabTitle;

  @NonNull
  public final FrameLayout teenModeView;

  @NonNull
  public final TextView tvSteamingClose;

  @NonNull
  public final TextView tvSteamingOpen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the same order as bind's lookups, so adding or removing a view means
   * changing the fields, this signature and the final call in bind together.
   */
  private FragmentShortVideoHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivLive,
      @NonNull ImageView ivMyVideo, @NonNull ImageView ivSearch, @NonNull ImageView ivUpload,
      @NonNull LinearLayout llSteaming, @NonNull EpoxyRecyclerView rvSteaming,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull SVGAImageView svgaIvLoading,
      @NonNull XTabLayout tabTitle, @NonNull FrameLayout teenModeView,
      @NonNull TextView tvSteamingClose, @NonNull TextView tvSteamingOpen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivLive = ivLive;
    this.ivMyVideo = ivMyVideo;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.llSteaming = llSteaming;
    this.rvSteaming = rvSteaming;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.svgaIvLoading = svgaIvLoading;
    this.tabTitle = tabTitle;
    this.teenModeView = teenModeView;
    this.tvSteamingClose = tvSteamingClose;
    this.tvSteamingOpen = tvSteamingOpen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's ConstraintLayout root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_short_video_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each step stores the id before looking it up; if, say, iv_search is missing, the break
    // leaves id equal to R.id.iv_search and later views are never queried.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // Resource names here mix camelCase (ivBack, llSteaming) and snake_case (iv_live,
      // view_pager); the field names are camelCase either way, so the id constant, not the field
      // name, is what must match the layout.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_my_video;
      ImageView ivMyVideo = rootView.findViewById(id);
      if (ivMyVideo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.llSteaming;
      LinearLayout llSteaming = rootView.findViewById(id);
      if (llSteaming == null) {
        break missingId;
      }

      id = R.id.rvSteaming;
      // findViewById's result is cast to EpoxyRecyclerView on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      EpoxyRecyclerView rvSteaming = rootView.findViewById(id);
      if (rvSteaming == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.svga_iv_loading;
      SVGAImageView svgaIvLoading = rootView.findViewById(id);
      if (svgaIvLoading == null) {
        break missingId;
      }

      id = R.id.tab_title;
      XTabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.teenModeView;
      FrameLayout teenModeView = rootView.findViewById(id);
      if (teenModeView == null) {
        break missingId;
      }

      id = R.id.tvSteamingClose;
      TextView tvSteamingClose = rootView.findViewById(id);
      if (tvSteamingClose == null) {
        break missingId;
      }

      id = R.id.tvSteamingOpen;
      TextView tvSteamingOpen = rootView.findViewById(id);
      if (tvSteamingOpen == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all fifteen views were found.
      return new FragmentShortVideoHomeBinding((ConstraintLayout) rootView, clTitle, ivBack, ivLive,
          ivMyVideo, ivSearch, ivUpload, llSteaming, rvSteaming, statusbarPlaceholder, svgaIvLoading,
          tabTitle, teenModeView, tvSteamingClose, tvSteamingOpen, viewPager);
    }
    // The message ends with the failing view's resource name, for example one ending in
    // :id/tab_title when the XTabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
