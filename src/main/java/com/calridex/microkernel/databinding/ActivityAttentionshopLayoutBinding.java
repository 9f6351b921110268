/*
 * Binds the activity_attentionshop_layout tree, a RelativeLayout root, to typed fields. inflate
 * creates the tree and hands its root to bind. bind resolves each id in turn and throws, naming
 * the first absent one. The view at ll_empty_id is stored as a nested ItemShopEmptyLayoutBinding
 * rather than as a bare View.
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

public final class ActivityAttentionshopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Holds the nested binding object built from the view at ll_empty_id, not that View itself.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlTitlebarId;

  @NonNull
  public final RecyclerView rvAttentionshopId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityAttentionshopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlTitlebarId, @NonNull RecyclerView rvAttentionshopId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlTitlebarId = rlTitlebarId;
    this.rvAttentionshopId = rvAttentionshopId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionshopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionshopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind receives the layout root; attaching, if asked
    // for, happens below.
    View root = inflater.inflate(R.layout.activity_attentionshop_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionshopLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Fetched as a plain View because only its presence is checked before it is handed to the
      // nested bind.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If this nested bind throws, rl_titlebar_id and the
      // later ids are never checked, and this method's own missing-view message is not produced.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_titlebar_id;
      RelativeLayout rlTitlebarId = rootView.findViewById(id);
      if (rlTitlebarId == null) {
        break missingId;
      }

      id = R.id.rv_attentionshop_id;
      RecyclerView rvAttentionshopId = rootView.findViewById(id);
      if (rvAttentionshopId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds; a root of another class throws
      // ClassCastException here.
      return new ActivityAttentionshopLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlTitlebarId, rvAttentionshopId, wrlId);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
