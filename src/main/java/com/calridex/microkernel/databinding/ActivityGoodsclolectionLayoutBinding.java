/*
 * Binds the goods collection screen: a RelativeLayout root containing a back ImageView, an
 * included empty-state layout, a RelativeLayout title bar, a RecyclerView and a
 * SwipeRefreshLayout. bind fetches each view by ID in order and throws NullPointerException naming
 * the first one that is absent. For the included layout, bind passes the found view to
 * ItemShopEmptyLayoutBinding.bind and keeps the resulting binding, so callers reach the
 * empty-state views through llEmptyId.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityGoodsclolectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view with ID ll_empty_id.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlTitlebarId;

  @NonNull
  public final RecyclerView rvGoodscollectionId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityGoodsclolectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlTitlebarId, @NonNull RecyclerView rvGoodscollectionId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlTitlebarId = rlTitlebarId;
    this.rvGoodscollectionId = rvGoodscollectionId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsclolectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsclolectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root for bind rather than parent;
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_goodsclolection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsclolectionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Looked up as a plain View because the nested binding handles its concrete type; the null
      // check comes first so that a missing include is reported here as ll_empty_id.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws leaves this
      // method before rl_titlebar_id and the later IDs are checked.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_titlebar_id;
      RelativeLayout rlTitlebarId = rootView.findViewById(id);
      if (rlTitlebarId == null) {
        break missingId;
      }

      id = R.id.rv_goodscollection_id;
      RecyclerView rvGoodscollectionId = rootView.findViewById(id);
      if (rvGoodscollectionId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityGoodsclolectionLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlTitlebarId, rvGoodscollectionId, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
