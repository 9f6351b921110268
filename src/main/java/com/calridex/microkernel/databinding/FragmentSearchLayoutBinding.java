/*
 * Binds the fragment_search_layout views, including a nested binding for an empty-state section, a
 * tab bar, a product list and a swipe-refresh container. inflate builds the layout and passes its
 * root to bind, which looks up nine children in field order. The section at ll_empty_id is passed
 * to ItemShopEmptyLayoutBinding.bind, so its own children are checked as part of this bind. A
 * binding exists only if every lookup, nested ones included, succeeds. A missing ID at this level
 * throws a NullPointerException naming it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayoutold.CommonTabLayout;
import com.calridex.microkernel.R;

public final class FragmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFrsearchBackId;

  /**
   * Holds a binding object rather than a view; reach the section's root or children through it.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final LinearLayout llFrqueryId;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvProductlistId;

  @NonNull
  public final CommonTabLayout tlFilterId;

  @NonNull
  public final TextView tvSearchkeyId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFrsearchBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull LinearLayout llFrqueryId, @NonNull LinearLayout llTab,
      @NonNull RelativeLayout rlTopId, @NonNull RecyclerView rvProductlistId,
      @NonNull CommonTabLayout tlFilterId, @NonNull TextView tvSearchkeyId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.ivFrsearchBackId = ivFrsearchBackId;
    this.llEmptyId = llEmptyId;
    this.llFrqueryId = llFrqueryId;
    this.llTab = llTab;
    this.rlTopId = rlTopId;
    this.rvProductlistId = rvProductlistId;
    this.tlFilterId = tlFilterId;
    this.tvSearchkeyId = tvSearchkeyId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view at this
    // level.
    missingId: {
      id = R.id.iv_frsearch_back_id;
      ImageView ivFrsearchBackId = (ImageView) rootView.findViewById(id);
      if (ivFrsearchBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Looked up as a plain View because its type is checked by the nested bind, not here.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested bind can throw its own exception for a view missing inside that section; the
      // lookups after it then never run.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.ll_frquery_id;
      LinearLayout llFrqueryId = (LinearLayout) rootView.findViewById(id);
      if (llFrqueryId == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = (RelativeLayout) rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.rv_productlist_id;
      RecyclerView rvProductlistId = (RecyclerView) rootView.findViewById(id);
      if (rvProductlistId == null) {
        break missingId;
      }

      id = R.id.tl_filter_id;
      CommonTabLayout tlFilterId = (CommonTabLayout) rootView.findViewById(id);
      if (tlFilterId == null) {
        break missingId;
      }

      id = R.id.tv_searchkey_id;
      TextView tvSearchkeyId = (TextView) rootView.findViewById(id);
      if (tvSearchkeyId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = (SwipeRefreshLayout) rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a root of another type
      // throws ClassCastException.
      return new FragmentSearchLayoutBinding((RelativeLayout) rootView, ivFrsearchBackId,
          binding_llEmptyId, llFrqueryId, llTab, rlTopId, rvProductlistId, tlFilterId, tvSearchkeyId,
          wrlId);
    }
    // Only a break reaches here, so id is one of this level's IDs, never one from inside the
    // nested section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
