/*
 * Binds the product-details screen layout to typed view references. inflate builds the view tree
 * from R.layout.activity_productdetails_layout and hands its root to bind. bind looks up each
 * required child by ID and passes all forty of them, plus the root, to the private constructor.
 * Callers then reach views through the final fields instead of calling findViewById again. Because
 * the only way to construct an instance is through bind, an instance exists only once every listed
 * view has been found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayoutold.CommonTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.sensetime.RoundImageView;
import com.youth.banner.Banner;

public final class ActivityProductdetailsLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is kept private and exposed only through
   * getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerDetailsId;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBakcId;

  /**
   * This field is bound to R.id.iv_share, while ivShare1 below is bound to R.id.ivShare, so the
   * field names do not track the ID spelling for these two; check the lookups in bind before
   * renaming or swapping either.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare1;

  @NonNull
  public final RoundImageView ivShopPortrait;

  @NonNull
  public final LinearLayout llAddressId;

  @NonNull
  public final LinearLayout llDetaBotId;

  @NonNull
  public final LinearLayout llDetailsId;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final LinearLayout llSpecificationId;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlEvaluationId;

  @NonNull
  public final RecyclerView rvCommentId;

  @NonNull
  public final RecyclerView rvProductlistId;

  @NonNull
  public final CommonTabLayout tlTopBar;

  @NonNull
  public final TextView tvAddCarId;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextView tvBuyNowId;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustomerServiceId;

  @NonNull
  public final TextView tvDetailCartId;

  @NonNull
  public final TextView tvDetailContentId;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDiscountPriceDecimals;

  @NonNull
  public final TextView tvDiscountPriceId;

  @NonNull
  public final TextView tvEnterShop;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvInventoryId;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSellingPointId;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final View vdId;

  /**
   * Private so that instances come only from bind, which supplies every argument after its null
   * checks. The constructor does no checking of its own and just stores each reference.
   */
  private ActivityProductdetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerDetailsId, @NonNull ConstraintLayout clShopInfo,
      @NonNull ImageView ivBack, @NonNull ImageView ivBakcId, @NonNull ImageView ivShare,
      @NonNull ImageView ivShare1, @NonNull RoundImageView ivShopPortrait,
      @NonNull LinearLayout llAddressId, @NonNull LinearLayout llDetaBotId,
      @NonNull LinearLayout llDetailsId, @NonNull LinearLayout llSecurity,
      @NonNull LinearLayout llSku, @NonNull LinearLayout llSpecificationId,
      @NonNull FrameLayout llTopBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlEvaluationId, @NonNull RecyclerView rvCommentId,
      @NonNull RecyclerView rvProductlistId, @NonNull CommonTabLayout tlTopBar,
      @NonNull TextView tvAddCarId, @NonNull TextView tvAddress, @NonNull TextView tvBannerIndex,
      @NonNull TextView tvBuyNowId, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerServiceId, @NonNull TextView tvDetailCartId,
      @NonNull TextView tvDetailContentId, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvDiscountPriceDecimals, @NonNull TextView tvDiscountPriceId,
      @NonNull TextView tvEnterShop, @NonNull TextView tvGoodRate,
      @NonNull TextView tvInventoryId, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvSellingPointId, @NonNull TextView tvServices,
      @NonNull TextView tvShopName, @NonNull TextView tvSpecification,
      @NonNull TextView tvTitleId, @NonNull View vdId) {
    this.rootView = rootView;
    this.bannerDetailsId = bannerDetailsId;
    this.clShopInfo = clShopInfo;
    this.ivBack = ivBack;
    this.ivBakcId = ivBakcId;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.ivShopPortrait = ivShopPortrait;
    this.llAddressId = llAddressId;
    this.llDetaBotId = llDetaBotId;
    this.llDetailsId = llDetailsId;
    this.llSecurity = llSecurity;
    this.llSku = llSku;
    this.llSpecificationId = llSpecificationId;
    this.llTopBar = llTopBar;
    this.nestedScrollView = nestedScrollView;
    this.rlEvaluationId = rlEvaluationId;
    this.rvCommentId = rvCommentId;
    this.rvProductlistId = rvProductlistId;
    this.tlTopBar = tlTopBar;
    this.tvAddCarId = tvAddCarId;
    this.tvAddress = tvAddress;
    this.tvBannerIndex = tvBannerIndex;
    this.tvBuyNowId = tvBuyNowId;
    this.tvCollect = tvCollect;
    this.tvCustomerServiceId = tvCustomerServiceId;
    this.tvDetailCartId = tvDetailCartId;
    this.tvDetailContentId = tvDetailContentId;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDiscountPriceDecimals = tvDiscountPriceDecimals;
    this.tvDiscountPriceId = tvDiscountPriceId;
    this.tvEnterShop = tvEnterShop;
    this.tvGoodRate = tvGoodRate;
    this.tvInventoryId = tvInventoryId;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSellingPointId = tvSellingPointId;
    this.tvServices = tvServices;
    this.tvShopName = tvShopName;
    this.tvSpecification = tvSpecification;
    this.tvTitleId = tvTitleId;
    this.vdId = vdId;
  }

  /**
   * Returns the same root instance on every call. The RelativeLayout return type narrows the View
   * required by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes are not resolved
   * against any container. The caller must place getRoot() into a hierarchy itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityProductdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With a parent and true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. Passing the parent still lets the inflater build LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.activity_productdetails_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent only supplies layout parameters and the view is not added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductdetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and the first null result breaks out of this labeled
    // block, skipping the return. Only if every lookup succeeds does the return inside the block
    // run. Lookups run in this fixed order, so when several views are absent only the first one in
    // the sequence is reported.
    missingId: {
      id = R.id.banner_details_id;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type at the assignment, so a view with this ID but a different class in the XML fails with
      // ClassCastException rather than the missing-view error.
      Banner bannerDetailsId = rootView.findViewById(id);
      if (bannerDetailsId == null) {
        break missingId;
      }

      id = R.id.clShopInfo;
      ConstraintLayout clShopInfo = rootView.findViewById(id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bakc_id;
      ImageView ivBakcId = rootView.findViewById(id);
      if (ivBakcId == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // This lookup uses R.id.ivShare but stores the result into ivShare1; the R.id.iv_share
      // lookup just above feeds the field ivShare.
      id = R.id.ivShare;
      ImageView ivShare1 = rootView.findViewById(id);
      if (ivShare1 == null) {
        break missingId;
      }

      id = R.id.iv_shop_portrait;
      RoundImageView ivShopPortrait = rootView.findViewById(id);
      if (ivShopPortrait == null) {
        break missingId;
      }

      id = R.id.ll_address_id;
      LinearLayout llAddressId = rootView.findViewById(id);
      if (llAddressId == null) {
        break missingId;
      }

      id = R.id.ll_deta_bot_id;
      LinearLayout llDetaBotId = rootView.findViewById(id);
      if (llDetaBotId == null) {
        break missingId;
      }

      id = R.id.ll_details_id;
      LinearLayout llDetailsId = rootView.findViewById(id);
      if (llDetailsId == null) {
        break missingId;
      }

      id = R.id.llSecurity;
      LinearLayout llSecurity = rootView.findViewById(id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.llSku;
      LinearLayout llSku = rootView.findViewById(id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.ll_specification_id;
      LinearLayout llSpecificationId = rootView.findViewById(id);
      if (llSpecificationId == null) {
        break missingId;
      }

      // The declared type FrameLayout must match the element carrying R.id.llTopBar in the XML, or
      // this assignment throws ClassCastException.
      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_evaluation_id;
      RelativeLayout rlEvaluationId = rootView.findViewById(id);
      if (rlEvaluationId == null) {
        break missingId;
      }

      id = R.id.rv_comment_id;
      RecyclerView rvCommentId = rootView.findViewById(id);
      if (rvCommentId == null) {
        break missingId;
      }

      id = R.id.rv_productlist_id;
      RecyclerView rvProductlistId = rootView.findViewById(id);
      if (rvProductlistId == null) {
        break missingId;
      }

      id = R.id.tl_top_bar;
      CommonTabLayout tlTopBar = rootView.findViewById(id);
      if (tlTopBar == null) {
        break missingId;
      }

      id = R.id.tv_addCar_id;
      TextView tvAddCarId = rootView.findViewById(id);
      if (tvAddCarId == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_banner_index;
      TextView tvBannerIndex = rootView.findViewById(id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = R.id.tv_buyNow_id;
      TextView tvBuyNowId = rootView.findViewById(id);
      if (tvBuyNowId == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_id;
      TextView tvCustomerServiceId = rootView.findViewById(id);
      if (tvCustomerServiceId == null) {
        break missingId;
      }

      id = R.id.tv_detail_cart_id;
      TextView tvDetailCartId = rootView.findViewById(id);
      if (tvDetailCartId == null) {
        break missingId;
      }

      id = R.id.tv_detailContent_id;
      TextView tvDetailContentId = rootView.findViewById(id);
      if (tvDetailContentId == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_decimals;
      TextView tvDiscountPriceDecimals = rootView.findViewById(id);
      if (tvDiscountPriceDecimals == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_id;
      TextView tvDiscountPriceId = rootView.findViewById(id);
      if (tvDiscountPriceId == null) {
        break missingId;
      }

      id = R.id.tv_enter_shop;
      TextView tvEnterShop = rootView.findViewById(id);
      if (tvEnterShop == null) {
        break missingId;
      }

      id = R.id.tvGoodRate;
      TextView tvGoodRate = rootView.findViewById(id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_inventory_id;
      TextView tvInventoryId = rootView.findViewById(id);
      if (tvInventoryId == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = rootView.findViewById(id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_sellingPoint_id;
      TextView tvSellingPointId = rootView.findViewById(id);
      if (tvSellingPointId == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // vdId is typed as plain View, so any view class carrying vd_id satisfies this lookup. It is
      // the last check, so reaching the return below means every required view was found.
      id = R.id.vd_id;
      View vdId = rootView.findViewById(id);
      if (vdId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Binding a root of another class
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new ActivityProductdetailsLayoutBinding((RelativeLayout) rootView, bannerDetailsId,
          clShopInfo, ivBack, ivBakcId, ivShare, ivShare1, ivShopPortrait, llAddressId,
          llDetaBotId, llDetailsId, llSecurity, llSku, llSpecificationId, llTopBar, nestedScrollView,
          rlEvaluationId, rvCommentId, rvProductlistId, tlTopBar, tvAddCarId, tvAddress,
          tvBannerIndex, tvBuyNowId, tvCollect, tvCustomerServiceId, tvDetailCartId,
          tvDetailContentId, tvDetailTitle, tvDiscountPriceDecimals, tvDiscountPriceId, tvEnterShop,
          tvGoodRate, tvInventoryId, tvRecommendTitle, tvSellingPointId, tvServices, tvShopName,
          tvSpecification, tvTitleId, vdId);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns that number into a full name of the form package:id/entry, for example
    // ending in id/vd_id, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view therefore fails at bind time rather than later when a
    // field is used, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
