/*
 * Binds a ConstraintLayout screen with a banner, a RecyclerView, a SwipeRefreshLayout, a subtitle
 * and an included empty-state layout. bind resolves the views by id in order. Before continuing,
 * it wraps the included view in its own ItemShopEmptyLayoutBinding, so this binding exposes that
 * part as a nested binding object rather than a raw View. A missing id ends the walk with a
 * NullPointerException naming that resource.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.youth.banner.Banner;

public final class ActivityNewslistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Exposed as a nested binding, so the included layout's views are reached through llEmptyId's
   * own fields.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityNewslistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RecyclerView rvId, @NonNull TextView tvSubTitle,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.banner = banner;
    this.llEmptyId = llEmptyId;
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
  public static ActivityNewslistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewslistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newslist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewslistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Fetched as a plain View because the nested bind takes the view, not the id.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Called before the remaining lookups, and any exception it throws propagates at once. A
      // fault in the included layout therefore surfaces even if rv_id is also missing.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rv_id;
      RecyclerView rvId = (RecyclerView) rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = (SwipeRefreshLayout) rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw View, in the llEmptyId slot. The root is cast to
      // ConstraintLayout.
      return new ActivityNewslistLayoutBinding((ConstraintLayout) rootView, banner,
          binding_llEmptyId, rvId, tvSubTitle, wrlId);
    }
    // id holds the lookup that failed. If the banner is present but ll_empty_id is absent, the
    // message names ll_empty_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
