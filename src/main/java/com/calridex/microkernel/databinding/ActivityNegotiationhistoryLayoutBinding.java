/*
 * Gives typed access to R.layout.activity_negotiationhistory_layout: an ImageView, a
 * RelativeLayout, a RecyclerView and one included sub-layout. The included part is not stored as a
 * plain view. bind finds its root and wraps it with ItemShopEmptyLayoutBinding.bind, so the field
 * holds that nested binding. Lookups run in a fixed order and stop at the first missing id with a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityNegotiationhistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * A nested binding for the included layout rather than a View; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlTitlebarId;

  @NonNull
  public final RecyclerView rvLogId;

  private ActivityNegotiationhistoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlTitlebarId, @NonNull RecyclerView rvLogId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlTitlebarId = rlTitlebarId;
    this.rvLogId = rvLogId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegotiationhistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiationhistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and the optional attach below needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_negotiationhistory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiationhistoryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_empty_id;
      // Typed as View because this root is handed on to another binding rather than stored here
      // directly.
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any error it raises comes before the
      // checks on rl_titlebar_id and rv_log_id.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_titlebar_id;
      RelativeLayout rlTitlebarId = rootView.findViewById(id);
      if (rlTitlebarId == null) {
        break missingId;
      }

      id = R.id.rv_log_id;
      RecyclerView rvLogId = rootView.findViewById(id);
      if (rvLogId == null) {
        break missingId;
      }

      return new ActivityNegotiationhistoryLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlTitlebarId, rvLogId);
    }
    // Reports the id left by the last break. Errors raised by the nested bind do not pass through
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
