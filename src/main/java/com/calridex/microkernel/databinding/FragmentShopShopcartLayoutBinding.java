/*
 * Binds the views of the fragment_shop_shopcart_layout resource to typed final fields, so callers
 * can use them without their own findViewById calls. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated root to bind directly. bind looks up ten required views
 * in a fixed order and wraps the ll_empty_id view in an ItemShopEmptyLayoutBinding. It constructs
 * the object only when every lookup succeeds; the first missing view ends it with a
 * NullPointerException naming that view's resource.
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

public final class FragmentShopShopcartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Holds a nested binding instead of a plain View, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlBotId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvShopcartId;

  @NonNull
  public final TextView tvCleanId;

  @NonNull
  public final TextView tvGotoPayId;

  @NonNull
  public final TextView tvPaiId;

  @NonNull
  public final TextView tvScartpricId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private FragmentShopShopcartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlBotId, @NonNull RelativeLayout rlTopId,
      @NonNull RecyclerView rvShopcartId, @NonNull TextView tvCleanId,
      @NonNull TextView tvGotoPayId, @NonNull TextView tvPaiId, @NonNull TextView tvScartpricId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlBotId = rlBotId;
    this.rlTopId = rlTopId;
    this.rvShopcartId = rvShopcartId;
    this.tvCleanId = tvCleanId;
    this.tvGotoPayId = tvGotoPayId;
    this.tvPaiId = tvPaiId;
    this.tvScartpricId = tvScartpricId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopShopcartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopShopcartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_shop_shopcart_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopShopcartLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id whose view was not
    // found.
    missingId: {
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
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view turns out to be missing.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_bot_id;
      RelativeLayout rlBotId = rootView.findViewById(id);
      if (rlBotId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.rv_shopcart_id;
      RecyclerView rvShopcartId = rootView.findViewById(id);
      if (rvShopcartId == null) {
        break missingId;
      }

      id = R.id.tv_clean_id;
      TextView tvCleanId = rootView.findViewById(id);
      if (tvCleanId == null) {
        break missingId;
      }

      id = R.id.tv_gotoPay_id;
      TextView tvGotoPayId = rootView.findViewById(id);
      if (tvGotoPayId == null) {
        break missingId;
      }

      id = R.id.tv_pai_id;
      TextView tvPaiId = rootView.findViewById(id);
      if (tvPaiId == null) {
        break missingId;
      }

      id = R.id.tv_scartpric_id;
      TextView tvScartpricId = rootView.findViewById(id);
      if (tvScartpricId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when all ten children were found.
      return new FragmentShopShopcartLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlBotId, rlTopId, rvShopcartId, tvCleanId, tvGotoPayId, tvPaiId,
          tvScartpricId, wrlId);
    }
    // Converts the failing id into its full resource name, which ends in :id/rv_shopcart_id when,
    // for example, the RecyclerView lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
