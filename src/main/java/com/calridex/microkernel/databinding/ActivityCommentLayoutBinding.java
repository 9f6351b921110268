/*
 * Binds activity_comment_layout, a RelativeLayout root, and exposes seven members. One of them,
 * llEmptyId, is a nested ItemShopEmptyLayoutBinding built from the view found under ll_empty_id
 * rather than a raw view. Both inflate overloads funnel into bind. bind resolves the IDs in order
 * and binds the nested layout as soon as its view is found. It constructs this binding only after
 * every lookup has succeeded.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

public final class ActivityCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flCommentTypeId;

  @NonNull
  public final ImageView ivProlistBackId;

  /**
   * Holds a binding object rather than a view, created in bind by passing the ll_empty_id view to
   * ItemShopEmptyLayoutBinding.bind.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final LinearLayout llFlowId;

  @NonNull
  public final RelativeLayout rlRlTitlebarIdId;

  @NonNull
  public final RecyclerView rvCommentId;

  @NonNull
  public final SwipeRefreshLayout wrlId;

  private ActivityCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flCommentTypeId, @NonNull ImageView ivProlistBackId,
      @NonNull ItemShopEmptyLayoutBinding llEmptyId, @NonNull LinearLayout llFlowId,
      @NonNull RelativeLayout rlRlTitlebarIdId, @NonNull RecyclerView rvCommentId,
      @NonNull SwipeRefreshLayout wrlId) {
    this.rootView = rootView;
    this.flCommentTypeId = flCommentTypeId;
    this.ivProlistBackId = ivProlistBackId;
    this.llEmptyId = llEmptyId;
    this.llFlowId = llFlowId;
    this.rlRlTitlebarIdId = rlRlTitlebarIdId;
    this.rvCommentId = rvCommentId;
    this.wrlId = wrlId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; parent, when given, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_comment_type_id;
      TagFlowLayout flCommentTypeId = rootView.findViewById(id);
      if (flCommentTypeId == null) {
        break missingId;
      }

      id = R.id.iv_prolist_back_id;
      ImageView ivProlistBackId = rootView.findViewById(id);
      if (ivProlistBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Looked up as a plain View because it is only passed on to the nested bind. The null check
      // comes first, so a missing view is reported by this method under ll_empty_id instead of
      // reaching the nested bind.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Runs before ll_flow_id and the later IDs are looked up, so if the nested bind throws,
      // those lookups never happen.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.ll_flow_id;
      LinearLayout llFlowId = rootView.findViewById(id);
      if (llFlowId == null) {
        break missingId;
      }

      id = R.id.rl_rl_titlebar_id_id;
      RelativeLayout rlRlTitlebarIdId = rootView.findViewById(id);
      if (rlRlTitlebarIdId == null) {
        break missingId;
      }

      id = R.id.rv_comment_id;
      RecyclerView rvCommentId = rootView.findViewById(id);
      if (rvCommentId == null) {
        break missingId;
      }

      id = R.id.wrl_id;
      SwipeRefreshLayout wrlId = rootView.findViewById(id);
      if (wrlId == null) {
        break missingId;
      }

      // Passes binding_llEmptyId, not the raw view, to match the field's type. The cast requires a
      // RelativeLayout root.
      return new ActivityCommentLayoutBinding((RelativeLayout) rootView, flCommentTypeId,
          ivProlistBackId, binding_llEmptyId, llFlowId, rlRlTitlebarIdId, rvCommentId, wrlId);
    }
    // Example: a layout lacking rv_comment_id passes the first five checks and fails at the sixth,
    // so wrl_id is never looked up and the message ends in id/rv_comment_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
