/*
 * Binds the activity_recommend_productlist_layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, so getRoot and the constructor use that type. It holds direct references to a
 * RecyclerView, a SwipeRefreshLayout, a CommonTabLayout and other views, and holds the empty-state
 * block as an ItemShopEmptyLayoutBinding. inflate leads to bind, which resolves all nine IDs in
 * order. bind binds the nested block as soon as its view is found and throws, naming the first
 * missing ID, if any lookup returns null.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayoutold.CommonTabLayout;
import com.calridex.microkernel.R;

public final class ActivityRecommendProductlistLayoutBinding implements ViewBinding {
  /**
   * The root's declared type is RelativeLayout, matching the cast in bind; getRoot narrows its
   * return type to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout catContainer;

  @NonNull
  public final CheckBox cbCat;

  @NonNull
  public final ImageView ivProlistBackId;

  /**
   * A nested binding, not a view: the empty-state block's children are reached through it, and its
   * root is the view under R.id.ll_empty_id.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTitleId;

  /**
   * The list is a plain RecyclerView here, unlike the EpoxyRecyclerView used by other bindings, so
   * callers set it up through the standard RecyclerView API.
   */
  @NonNull
  public final RecyclerView rvProductlistId;

  @NonNull
  public final CommonTabLayout tlFilterId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityRecommendProductlistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout catContainer, @NonNull CheckBox cbCat,
      @NonNull ImageView ivProlistBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlTitleId,
      @NonNull RecyclerView rvProductlistId, @NonNull CommonTabLayout tlFilterId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.catContainer = catContainer;
    this.cbCat = cbCat;
    this.ivProlistBackId = ivProlistBackId;
    this.llEmptyId = llEmptyId;
    this.llTab = llTab;
    this.rlTitleId = rlTitleId;
    this.rvProductlistId = rvProductlistId;
    this.tlFilterId = tlFilterId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendProductlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendProductlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params without attaching; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_productlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendProductlistLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; id then holds the ID that was missing, and
    // the views after it are not searched.
    missingId: {
      id = R.id.cat_container;
      FrameLayout catContainer = rootView.findViewById(id);
      if (catContainer == null) {
        break missingId;
      }

      id = R.id.cbCat;
      CheckBox cbCat = rootView.findViewById(id);
      if (cbCat == null) {
        break missingId;
      }

      id = R.id.iv_prolist_back_id;
      ImageView ivProlistBackId = rootView.findViewById(id);
      if (ivProlistBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Fetched as a plain View, since only its presence is checked before the nested bind takes
      // over.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested bind runs before ll_tab and the later IDs are searched, and the null check
      // above ensures it is not given null.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_title_id;
      RelativeLayout rlTitleId = rootView.findViewById(id);
      if (rlTitleId == null) {
        break missingId;
      }

      id = R.id.rv_productlist_id;
      RecyclerView rvProductlistId = rootView.findViewById(id);
      if (rvProductlistId == null) {
        break missingId;
      }

      id = R.id.tl_filter_id;
      CommonTabLayout tlFilterId = rootView.findViewById(id);
      if (tlFilterId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // a ClassCastException.
      return new ActivityRecommendProductlistLayoutBinding((RelativeLayout) rootView, catContainer,
          cbCat, ivProlistBackId, binding_llEmptyId, llTab, rlTitleId, rvProductlistId, tlFilterId,
          wrlId);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
