/*
 * Holds typed references to the views of the merchant shop layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and then hands its root to bind.
 * bind finds each required child by id, wraps the included empty-state view in its own binding,
 * and builds the instance through the private constructor. It throws naming the first child it
 * cannot find, so a returned instance never has a missing view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.systembar.StatusBarViewPlaceHolder;

public final class ActivityMerchantshopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgMerId;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Holds the binding made from the view with id ll_empty_id, not that view itself.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlShnameId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final StatusBarViewPlaceHolder statusbarPlaceholder;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvIsFavId;

  @NonNull
  public final TextView tvShopDescId;

  @NonNull
  public final TextView tvShopNameId;

  @NonNull
  public final TextView tvShopadrsId;

  @NonNull
  public final View vCentId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores each
   * reference once and does no checks of its own.
   */
  private ActivityMerchantshopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgMerId, @NonNull ImageView ivBackId,
      @NonNull ItemShopEmptyLayoutBinding llEmptyId, @NonNull RelativeLayout rlShnameId,
      @NonNull RelativeLayout rlTopId, @NonNull RecyclerView rvId,
      @NonNull StatusBarViewPlaceHolder statusbarPlaceholder, @NonNull TextView tvCustomerId,
      @NonNull TextView tvIsFavId, @NonNull TextView tvShopDescId, @NonNull TextView tvShopNameId,
      @NonNull TextView tvShopadrsId, @NonNull View vCentId, @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.imgMerId = imgMerId;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlShnameId = rlShnameId;
    this.rlTopId = rlTopId;
    this.rvId = rvId;
    this.statusbarPlaceholder = statusbarPlaceholder;
    this.tvCustomerId = tvCustomerId;
    this.tvIsFavId = tvIsFavId;
    this.tvShopDescId = tvShopDescId;
    this.tvShopNameId = tvShopNameId;
    this.tvShopadrsId = tvShopadrsId;
    this.vCentId = vCentId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout params until a parent is known.
   */
  @NonNull
  public static ActivityMerchantshopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantshopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout params suited to it;
    // attaching by hand afterwards keeps the returned view the layout root that bind expects,
    // where attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_merchantshop_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById in a fixed order, stopping at the first null. For
   * example, if ll_empty_id is found but rv_id is not, id still holds R.id.rv_id at the break, so
   * the message names rv_id and later views such as wrl_id are never looked up.
   */
  @NonNull
  public static ActivityMerchantshopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_mer_id;
      RoundedImageView imgMerId = rootView.findViewById(id);
      if (imgMerId == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Wrapped right after the view is found, so any exception from this call leaves bind before
      // the later ids are checked.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_shname_id;
      RelativeLayout rlShnameId = rootView.findViewById(id);
      if (rlShnameId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.rv_id;
      RecyclerView rvId = rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.statusbar_placeholder;
      StatusBarViewPlaceHolder statusbarPlaceholder = rootView.findViewById(id);
      if (statusbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_customer_id;
      TextView tvCustomerId = rootView.findViewById(id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tv_isFav_id;
      TextView tvIsFavId = rootView.findViewById(id);
      if (tvIsFavId == null) {
        break missingId;
      }

      id = R.id.tv_shopDesc_id;
      TextView tvShopDescId = rootView.findViewById(id);
      if (tvShopDescId == null) {
        break missingId;
      }

      id = R.id.tv_shopName_id;
      TextView tvShopNameId = rootView.findViewById(id);
      if (tvShopNameId == null) {
        break missingId;
      }

      id = R.id.tv_shopadrs_id;
      TextView tvShopadrsId = rootView.findViewById(id);
      if (tvShopadrsId == null) {
        break missingId;
      }

      id = R.id.v_cent_id;
      View vCentId = rootView.findViewById(id);
      if (vCentId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the view passed to bind to be
      // a RelativeLayout.
      return new ActivityMerchantshopLayoutBinding((RelativeLayout) rootView, imgMerId, ivBackId,
          binding_llEmptyId, rlShnameId, rlTopId, rvId, statusbarPlaceholder, tvCustomerId,
          tvIsFavId, tvShopDescId, tvShopNameId, tvShopadrsId, vCentId, wrlId);
    }
    // Turns the numeric id left by the break into its resource name, in the form package:id/entry,
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
