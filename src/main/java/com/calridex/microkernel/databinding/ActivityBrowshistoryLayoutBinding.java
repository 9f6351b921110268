/*
 * Gives typed access to the views of the browsing-history layout. One of these views is an
 * included section, exposed as its own nested binding instead of a plain view. inflate builds the
 * root and passes it to bind. bind checks six IDs in order and binds the nested section as soon as
 * its view is found. It then either returns a binding with everything or throws with the resource
 * name of the first missing ID.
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

public final class ActivityBrowshistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Holds the nested binding for the included view, so callers reach that section's children
   * through this field rather than through a bare View.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlTitlebarId;

  @NonNull
  public final RecyclerView rvId;

  @NonNull
  public final TextView tvCleanId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityBrowshistoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlTitlebarId, @NonNull RecyclerView rvId,
      @NonNull TextView tvCleanId, @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlTitlebarId = rlTitlebarId;
    this.rvId = rvId;
    this.tvCleanId = tvCleanId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowshistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowshistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_browshistory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowshistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Looked up as a plain View and handed whole to ItemShopEmptyLayoutBinding.bind, which
      // returns the typed wrapper stored in llEmptyId.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, it does so ahead of the
      // checks on rl_titlebar_id and later IDs.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_titlebar_id;
      RelativeLayout rlTitlebarId = rootView.findViewById(id);
      if (rlTitlebarId == null) {
        break missingId;
      }

      id = R.id.rv_id;
      RecyclerView rvId = rootView.findViewById(id);
      if (rvId == null) {
        break missingId;
      }

      id = R.id.tv_clean_id;
      TextView tvCleanId = rootView.findViewById(id);
      if (tvCleanId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a RelativeLayout.
      return new ActivityBrowshistoryLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlTitlebarId, rvId, tvCleanId, wrlId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
