/*
 * Binds the product-list screen layout to typed view references by the same path. inflate builds
 * R.layout.activity_productlist_layout and passes its root to bind, which looks up each required
 * child by ID and hands them to the private constructor. The child with ID ll_empty_id is not
 * stored as a raw view; bind wraps it in a nested ItemShopEmptyLayoutBinding and the class keeps
 * that instead. An instance exists only after every lookup succeeds; otherwise bind throws, naming
 * the first missing ID.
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

public final class ActivityProductlistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout catContainer;

  @NonNull
  public final CheckBox cbCat;

  @NonNull
  public final ImageView ivProlistBackId;

  /**
   * Typed as the nested binding class rather than a View. bind builds it from the view found under
   * ll_empty_id.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTitlebarId;

  @NonNull
  public final RecyclerView rvProductlistId;

  @NonNull
  public final CommonTabLayout tlFilterId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityProductlistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout catContainer, @NonNull CheckBox cbCat,
      @NonNull ImageView ivProlistBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlTitlebarId,
      @NonNull RecyclerView rvProductlistId, @NonNull CommonTabLayout tlFilterId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.catContainer = catContainer;
    this.cbCat = cbCat;
    this.ivProlistBackId = ivProlistBackId;
    this.llEmptyId = llEmptyId;
    this.llTab = llTab;
    this.rlTitlebarId = rlTitlebarId;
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
  public static ActivityProductlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflated root, not the parent, is returned and handed
    // to bind. addView then attaches it when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_productlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductlistLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set, skipping the return. Lookups run in a
    // fixed order, so only the earliest missing view is reported.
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
      // Looked up as a plain View because it is passed straight on to
      // ItemShopEmptyLayoutBinding.bind, which receives whatever view carries ll_empty_id.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested bind runs right after this null check, before ll_tab and the later IDs are
      // looked up. Any failure it raises therefore occurs ahead of theirs.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_titlebar_id;
      RelativeLayout rlTitlebarId = rootView.findViewById(id);
      if (rlTitlebarId == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown here after all lookups have passed.
      return new ActivityProductlistLayoutBinding((RelativeLayout) rootView, catContainer, cbCat,
          ivProlistBackId, binding_llEmptyId, llTab, rlTitlebarId, rvProductlistId, tlFilterId,
          wrlId);
    }
    // getResourceName maps the failing numeric id to its package:id/entry name, so the
    // NullPointerException message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
