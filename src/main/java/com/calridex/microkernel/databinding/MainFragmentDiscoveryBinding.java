/*
 * Holds typed references to the fourteen child views of the main_fragment_discovery layout and to
 * its ConstraintLayout root, so callers reach them through fields instead of repeated lookups.
 * Both inflate methods end in bind, and bind can also be called directly on a view that is already
 * inflated. bind resolves every required id under the root and throws a NullPointerException
 * naming the first id it cannot find. All fields are final and are set once in the private
 * constructor, so an instance never changes which views it points to.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;
import com.calridex.microkernel.ui.view.SettingItemView;
import com.youth.banner.Banner;

public final class MainFragmentDiscoveryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flDiscoveryList;

  /**
   * Despite the fl prefix this field is a ConstraintLayout, matching the cast that bind applies to
   * its lookup.
   */
  @NonNull
  public final ConstraintLayout flDiscoveryMoreList;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDiscovery;

  @NonNull
  public final EpoxyRecyclerView recyclerViewMore;

  @NonNull
  public final EpoxyRecyclerView rvThirdJump;

  @NonNull
  public final SettingItemView sivMoment;

  @NonNull
  public final SettingItemView sivSafe;

  @NonNull
  public final SettingItemView sivShop;

  @NonNull
  public final SettingItemView sivSquare;

  @NonNull
  public final SettingItemView sivVideo;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvMoreTitle;

  private MainFragmentDiscoveryBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flDiscoveryList,
      @NonNull ConstraintLayout flDiscoveryMoreList,
      @NonNull EpoxyRecyclerView recyclerViewDiscovery,
      @NonNull EpoxyRecyclerView recyclerViewMore, @NonNull EpoxyRecyclerView rvThirdJump,
      @NonNull SettingItemView sivMoment, @NonNull SettingItemView sivSafe,
      @NonNull SettingItemView sivShop, @NonNull SettingItemView sivSquare,
      @NonNull SettingItemView sivVideo, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTitle = clTitle;
    this.flDiscoveryList = flDiscoveryList;
    this.flDiscoveryMoreList = flDiscoveryMoreList;
    this.recyclerViewDiscovery = recyclerViewDiscovery;
    this.recyclerViewMore = recyclerViewMore;
    this.rvThirdJump = rvThirdJump;
    this.sivMoment = sivMoment;
    this.sivSafe = sivSafe;
    this.sivShop = sivShop;
    this.sivSquare = sivSquare;
    this.sivVideo = sivVideo;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvMoreTitle = tvMoreTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so that callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params
    // for the root, and attachment, if wanted, happens next through addView.
    View root = inflater.inflate(R.layout.main_fragment_discovery, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first one that is missing; for example, if
   * banner is found but cl_title is not, id still holds R.id.cl_title when the block is left, and
   * that name is the one reported.
   */
  @NonNull
  public static MainFragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_discovery_list;
      FrameLayout flDiscoveryList = (FrameLayout) rootView.findViewById(id);
      if (flDiscoveryList == null) {
        break missingId;
      }

      id = R.id.fl_discovery_more_list;
      ConstraintLayout flDiscoveryMoreList = (ConstraintLayout) rootView.findViewById(id);
      if (flDiscoveryMoreList == null) {
        break missingId;
      }

      id = R.id.recycler_view_discovery;
      EpoxyRecyclerView recyclerViewDiscovery = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerViewDiscovery == null) {
        break missingId;
      }

      id = R.id.recycler_view_more;
      EpoxyRecyclerView recyclerViewMore = (EpoxyRecyclerView) rootView.findViewById(id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      id = R.id.rvThirdJump;
      EpoxyRecyclerView rvThirdJump = (EpoxyRecyclerView) rootView.findViewById(id);
      if (rvThirdJump == null) {
        break missingId;
      }

      id = R.id.sivMoment;
      SettingItemView sivMoment = (SettingItemView) rootView.findViewById(id);
      if (sivMoment == null) {
        break missingId;
      }

      id = R.id.sivSafe;
      SettingItemView sivSafe = (SettingItemView) rootView.findViewById(id);
      if (sivSafe == null) {
        break missingId;
      }

      id = R.id.sivShop;
      SettingItemView sivShop = (SettingItemView) rootView.findViewById(id);
      if (sivShop == null) {
        break missingId;
      }

      id = R.id.sivSquare;
      SettingItemView sivSquare = (SettingItemView) rootView.findViewById(id);
      if (sivSquare == null) {
        break missingId;
      }

      id = R.id.sivVideo;
      SettingItemView sivVideo = (SettingItemView) rootView.findViewById(id);
      if (sivVideo == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder =
          (StatusBarViewPlaceHolder) rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = (TextView) rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new MainFragmentDiscoveryBinding((ConstraintLayout) rootView, banner, clTitle,
          flDiscoveryList, flDiscoveryMoreList, recyclerViewDiscovery, recyclerViewMore,
          rvThirdJump, sivMoment, sivSafe, sivShop, sivSquare, sivVideo, statusbarPlaceholder,
          tvMoreTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
