/*
 * Wraps the view tree inflated from R.layout.fragment_main_square, whose root is a
 * NestedScrollView, and exposes twenty-six of its descendants as final, non-null fields. Callers
 * either use inflate, which inflates the layout and hands the root to bind, or call bind directly
 * on a root that is already inflated. bind looks up every view by ID in a fixed order and builds
 * the object only once all of them are found. The first view it cannot find stops the lookup with
 * a NullPointerException that names its resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

/**
 * All fields are final, so an instance always refers to the views bind found under one root.
 */
public final class FragmentMainSquareBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), as ViewBinding requires; it is the very object
   * passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final RoundedImageView imgAdvertiId;

  @NonNull
  public final RoundedImageView imgAdvertiId1;

  @NonNull
  public final RoundedImageView imgAdvertiId2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAdvertiId;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final EpoxyRecyclerView rvRanking;

  @NonNull
  public final EpoxyRecyclerView rvShortVideo;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvMoreVideo;

  @NonNull
  public final TextView tvRanking;

  /**
   * Typed as ImageView, not TextView, so only ImageView methods are available on it without a
   * further cast.
   */
  @NonNull
  public final ImageView tvRankingBG;

  @NonNull
  public final TextView tvRefreshRanking;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so bind accepts any widget type under this ID and fails only if it is
   * absent.
   */
  @NonNull
  public final View vRankingBG;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private FragmentMainSquareBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clShop, @NonNull ConstraintLayout clVideo,
      @NonNull RoundedImageView imgAdvertiId, @NonNull RoundedImageView imgAdvertiId1,
      @NonNull RoundedImageView imgAdvertiId2, @NonNull ImageView ivBack, @NonNull ImageView ivShop,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llAdvertiId, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llLocal, @NonNull LinearLayout llMenu1, @NonNull LinearLayout llMenu2,
      @NonNull LinearLayout llRanking, @NonNull LinearLayout llSafe,
      @NonNull RecyclerView rvProduct, @NonNull EpoxyRecyclerView rvRanking,
      @NonNull EpoxyRecyclerView rvShortVideo, @NonNull StatusBarViewPlaceHolder statusbarPlaceholder,
      @NonNull TextView tvGoShop, @NonNull TextView tvMoreVideo, @NonNull TextView tvRanking,
      @NonNull ImageView tvRankingBG, @NonNull TextView tvRefreshRanking,
      @NonNull TextView tvTitle, @NonNull View vRankingBG) {
    this.rootView = rootView;
    this.clShop = clShop;
    this.clVideo = clVideo;
    this.imgAdvertiId = imgAdvertiId;
    this.imgAdvertiId1 = imgAdvertiId1;
    this.imgAdvertiId2 = imgAdvertiId2;
    this.ivBack = ivBack;
    this.ivShop = ivShop;
    this.ivVideo = ivVideo;
    this.llAdvertiId = llAdvertiId;
    this.llLive = llLive;
    this.llLocal = llLocal;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llRanking = llRanking;
    this.llSafe = llSafe;
    this.rvProduct = rvProduct;
    this.rvRanking = rvRanking;
    this.rvShortVideo = rvShortVideo;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvGoShop = tvGoShop;
    this.tvMoreVideo = tvMoreVideo;
    this.tvRanking = tvRanking;
    this.tvRankingBG = tvRankingBG;
    this.tvRefreshRanking = tvRefreshRanking;
    this.tvTitle = tvTitle;
    this.vRankingBG = vRankingBG;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise parent.addView is called
   * on it.
   */
  @NonNull
  public static FragmentMainSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies layout params; attaching by
    // hand below keeps the returned view the layout's own root rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_main_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a NestedScrollView that contains every
   * listed ID; the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentMainSquareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, skipping the return; only a full pass through every lookup reaches the constructor.
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // first one; if clShop is found but clVideo is not, id is left at R.id.clVideo and the
      // message names that resource.
      id = R.id.clShop;
      // findViewById searches rootView and all its descendants and returns null when nothing has
      // the ID; its generic result is cast to the local's type, so a view of another type under
      // this ID throws ClassCastException instead of reaching the null check.
      ConstraintLayout clShop = rootView.findViewById(id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.img_adverti_id;
      RoundedImageView imgAdvertiId = rootView.findViewById(id);
      if (imgAdvertiId == null) {
        break missingId;
      }

      id = R.id.img_adverti_id1;
      RoundedImageView imgAdvertiId1 = rootView.findViewById(id);
      if (imgAdvertiId1 == null) {
        break missingId;
      }

      id = R.id.img_adverti_id2;
      RoundedImageView imgAdvertiId2 = rootView.findViewById(id);
      if (imgAdvertiId2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_adverti_id;
      LinearLayout llAdvertiId = rootView.findViewById(id);
      if (llAdvertiId == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llLocal;
      LinearLayout llLocal = rootView.findViewById(id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.llMenu1;
      LinearLayout llMenu1 = rootView.findViewById(id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.llMenu2;
      LinearLayout llMenu2 = rootView.findViewById(id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.llRanking;
      LinearLayout llRanking = rootView.findViewById(id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.llSafe;
      LinearLayout llSafe = rootView.findViewById(id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rvRanking;
      EpoxyRecyclerView rvRanking = rootView.findViewById(id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.rvShortVideo;
      EpoxyRecyclerView rvShortVideo = rootView.findViewById(id);
      if (rvShortVideo == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvGoShop;
      TextView tvGoShop = rootView.findViewById(id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tvMoreVideo;
      TextView tvMoreVideo = rootView.findViewById(id);
      if (tvMoreVideo == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingBG;
      ImageView tvRankingBG = rootView.findViewById(id);
      if (tvRankingBG == null) {
        break missingId;
      }

      id = R.id.tvRefreshRanking;
      TextView tvRefreshRanking = rootView.findViewById(id);
      if (tvRefreshRanking == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRankingBG;
      View vRankingBG = rootView.findViewById(id);
      if (vRankingBG == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root itself is cast, not looked
      // up, so a root of another type fails here even though every child exists.
      return new FragmentMainSquareBinding((NestedScrollView) rootView, clShop, clVideo,
          imgAdvertiId, imgAdvertiId1, imgAdvertiId2, ivBack, ivShop, ivVideo, llAdvertiId, llLive,
          llLocal, llMenu1, llMenu2, llRanking, llSafe, rvProduct, rvRanking, rvShortVideo,
          statusbarPlaceholder, tvGoShop, tvMoreVideo, tvRanking, tvRankingBG, tvRefreshRanking,
          tvTitle, vRankingBG);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
