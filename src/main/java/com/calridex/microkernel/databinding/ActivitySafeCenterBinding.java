/*
 * Binds a layout's seven required children to public final fields: a Banner, two
 * EpoxyRecyclerViews, a SwipeRefreshLayout, two TextViews and an included layout. Both inflate
 * methods end in bind, which resolves the ids in order. The included layout's root is wrapped in
 * its own ItemShopEmptyLayoutBinding before the search goes on. The holder is built only when
 * every id resolves; otherwise the first id not found ends the search with a NullPointerException
 * naming it.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.youth.banner.Banner;

public final class ActivitySafeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnFeedback;

  /**
   * Holds a binding rather than a View, so views of the included layout are reached through it.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final EpoxyRecyclerView rvHeader;

  @NonNull
  public final EpoxyRecyclerView rvId;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivitySafeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnFeedback, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull EpoxyRecyclerView rvHeader, @NonNull EpoxyRecyclerView rvId,
      @NonNull TextView tvSubTitle, @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnFeedback = btnFeedback;
    this.llEmptyId = llEmptyId;
    this.rvHeader = rvHeader;
    this.rvId = rvId;
    this.tvSubTitle = tvSubTitle;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout params. Attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Typed as a plain View because the result is only handed to
      // ItemShopEmptyLayoutBinding.bind.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested bind runs before rvHeader is looked up, so anything it throws surfaces ahead of
      // a missing-id error for the later views.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rvHeader;
      EpoxyRecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_id;
      EpoxyRecyclerView rvId = rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySafeCenterBinding((ConstraintLayout) rootView, banner, btnFeedback,
          binding_llEmptyId, rvHeader, rvId, tvSubTitle, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
