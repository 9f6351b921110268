/*
 * Wraps one inflated shop header layout, whose root is a ConstraintLayout, in an object holding
 * direct references to seventeen of its views plus a nested binding for the included
 * recommendation block. Both inflate overloads end in bind, which resolves every view once by ID
 * and then builds the binding through the private constructor, or throws if any ID is absent. The
 * references are final and set only in the constructor, so callers read the public fields instead
 * of calling findViewById.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * The ViewBinding contract only asks for getRoot; every other member is a typed reference that
 * bind fills in.
 */
public final class ItemShopEmallheadviewLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot so the root keeps its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerId;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imgAdvertiId;

  @NonNull
  public final RoundedImageView imgAdvertiId1;

  @NonNull
  public final RoundedImageView imgAdvertiId2;

  @NonNull
  public final ImageView imgRecmId;

  /**
   * Holds a binding rather than a View because the included block has its own child views; its
   * root is the view found under item_recommend_layout.
   */
  @NonNull
  public final ItemRecommendLayoutBinding itemRecommendLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final LinearLayout llAdvertiId;

  @NonNull
  public final LinearLayout llTopId;

  @NonNull
  public final RelativeLayout rlLikeId;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final FrameLayout rlSearchId;

  @NonNull
  public final RecyclerView rvMenuId;

  @NonNull
  public final RecyclerView rvRecomendId;

  @NonNull
  public final TextView tvRcmdmoreId;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before passing it here.
   */
  private ItemShopEmallheadviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerId, @NonNull View divider, @NonNull RoundedImageView imgAdvertiId,
      @NonNull RoundedImageView imgAdvertiId1, @NonNull RoundedImageView imgAdvertiId2,
      @NonNull ImageView imgRecmId, @NonNull ItemRecommendLayoutBinding itemRecommendLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivCategory, @NonNull ImageView ivShopCart,
      @NonNull LinearLayout llAdvertiId, @NonNull LinearLayout llTopId,
      @NonNull RelativeLayout rlLikeId, @NonNull RelativeLayout rlRecommend,
      @NonNull FrameLayout rlSearchId, @NonNull RecyclerView rvMenuId,
      @NonNull RecyclerView rvRecomendId, @NonNull TextView tvRcmdmoreId) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.divider = divider;
    this.imgAdvertiId = imgAdvertiId;
    this.imgAdvertiId1 = imgAdvertiId1;
    this.imgAdvertiId2 = imgAdvertiId2;
    this.imgRecmId = imgRecmId;
    this.itemRecommendLayout = itemRecommendLayout;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivShopCart = ivShopCart;
    this.llAdvertiId = llAdvertiId;
    this.llTopId = llTopId;
    this.rlLikeId = rlLikeId;
    this.rlRecommend = rlRecommend;
    this.rlSearchId = rlSearchId;
    this.rvMenuId = rvMenuId;
    this.rvRecomendId = rvRecomendId;
    this.tvRcmdmoreId = tvRcmdmoreId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemShopEmallheadviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEmallheadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that container, while false
    // keeps it from attaching the root; attachment is left to the next step.
    View root = inflater.inflate(R.layout.item_shop_emallheadview_layout, parent, false);
    // When attachToParent is true, addView appends the root as the parent's last child before bind
    // resolves the views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is this layout; each findViewById searches
   * rootView and its descendants.
   */
  @NonNull
  public static ItemShopEmallheadviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before looking it up, and the first null breaks out of this block
    // with id still holding that ID. Because lookups run in this fixed order, only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.banner_id;
      Banner bannerId = rootView.findViewById(id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.img_recm_id;
      ImageView imgRecmId = rootView.findViewById(id);
      if (imgRecmId == null) {
        break missingId;
      }

      id = R.id.item_recommend_layout;
      View itemRecommendLayout = rootView.findViewById(id);
      if (itemRecommendLayout == null) {
        break missingId;
      }
      // The nested bind runs the same checks on the included view and throws its own exception if
      // one of that block's views is missing, before the IDs below are checked.
      ItemRecommendLayoutBinding binditemRecommendLayout = ItemRecommendLayoutBinding.bind(itemRecommendLayout);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivShopCart;
      ImageView ivShopCart = rootView.findViewById(id);
      if (ivShopCart == null) {
        break missingId;
      }

      id = R.id.ll_adverti_id;
      LinearLayout llAdvertiId = rootView.findViewById(id);
      if (llAdvertiId == null) {
        break missingId;
      }

      id = R.id.ll_top_id;
      LinearLayout llTopId = rootView.findViewById(id);
      if (llTopId == null) {
        break missingId;
      }

      id = R.id.rl_like_id;
      RelativeLayout rlLikeId = rootView.findViewById(id);
      if (rlLikeId == null) {
        break missingId;
      }

      id = R.id.rlRecommend;
      RelativeLayout rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_search_id;
      FrameLayout rlSearchId = rootView.findViewById(id);
      if (rlSearchId == null) {
        break missingId;
      }

      id = R.id.rv_menu_id;
      RecyclerView rvMenuId = rootView.findViewById(id);
      if (rvMenuId == null) {
        break missingId;
      }

      id = R.id.rv_recomend_id;
      RecyclerView rvRecomendId = rootView.findViewById(id);
      if (rvRecomendId == null) {
        break missingId;
      }

      id = R.id.tv_rcmdmore_id;
      TextView tvRcmdmoreId = rootView.findViewById(id);
      if (tvRcmdmoreId == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemShopEmallheadviewLayoutBinding((ConstraintLayout) rootView, bannerId, divider,
          imgAdvertiId, imgAdvertiId1, imgAdvertiId2, imgRecmId, binditemRecommendLayout, ivBack,
          ivCategory, ivShopCart, llAdvertiId, llTopId, rlLikeId, rlRecommend, rlSearchId, rvMenuId,
          rvRecomendId, tvRcmdmoreId);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing divider gives a message ending in id/divider rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
