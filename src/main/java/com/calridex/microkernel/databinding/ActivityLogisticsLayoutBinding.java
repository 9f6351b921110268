/*
 * Binds the logistics layout, R.layout.activity_logistics_layout, under a RelativeLayout root: a
 * back image, two RelativeLayout containers, a RecyclerView, three text views and a nested binding
 * for an empty-state view. bind resolves each child by ID in field order and throws on the first
 * one that is absent. The empty-state view is first found as a plain View and then handed to
 * ItemShopEmptyLayoutBinding.bind, so that part is exposed through its own binding object rather
 * than as a raw view.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityLogisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Holds a binding object, not a view; the views inside it are reached through that object's own
   * fields.
   */
  @NonNull
  public final ItemShopEmptyLayoutBinding llEmptyId;

  @NonNull
  public final RelativeLayout rlExpresId;

  @NonNull
  public final RelativeLayout rlTopId;

  @NonNull
  public final RecyclerView rvLogisticsId;

  @NonNull
  public final TextView tvExpressCompanyId;

  @NonNull
  public final TextView tvOrderNumberId;

  @NonNull
  public final TextView tvStateDescId;

  private ActivityLogisticsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull ItemShopEmptyLayoutBinding llEmptyId,
      @NonNull RelativeLayout rlExpresId, @NonNull RelativeLayout rlTopId,
      @NonNull RecyclerView rvLogisticsId, @NonNull TextView tvExpressCompanyId,
      @NonNull TextView tvOrderNumberId, @NonNull TextView tvStateDescId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llEmptyId = llEmptyId;
    this.rlExpresId = rlExpresId;
    this.rlTopId = rlTopId;
    this.rvLogisticsId = rvLogisticsId;
    this.tvExpressCompanyId = tvExpressCompanyId;
    this.tvOrderNumberId = tvOrderNumberId;
    this.tvStateDescId = tvStateDescId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the return value as the layout root, which bind needs
   * for its RelativeLayout cast. Attaching, when requested, is a separate addView call on a parent
   * that must then be non-null.
   */
  @NonNull
  public static ActivityLogisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to the nested binding.
      id = R.id.ll_empty_id;
      View llEmptyId = rootView.findViewById(id);
      if (llEmptyId == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // exception it throws passes out of this bind unchanged, without this method's missing-ID
      // message.
      ItemShopEmptyLayoutBinding binding_llEmptyId = ItemShopEmptyLayoutBinding.bind(llEmptyId);

      id = R.id.rl_expres_id;
      RelativeLayout rlExpresId = rootView.findViewById(id);
      if (rlExpresId == null) {
        break missingId;
      }

      id = R.id.rl_top_id;
      RelativeLayout rlTopId = rootView.findViewById(id);
      if (rlTopId == null) {
        break missingId;
      }

      id = R.id.rv_logistics_id;
      RecyclerView rvLogisticsId = rootView.findViewById(id);
      if (rvLogisticsId == null) {
        break missingId;
      }

      // The lookup must use this exact ID spelling, mixed case included, for the view to be found.
      id = R.id.tv_expressCompany_id;
      TextView tvExpressCompanyId = rootView.findViewById(id);
      if (tvExpressCompanyId == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber_id;
      TextView tvOrderNumberId = rootView.findViewById(id);
      if (tvOrderNumberId == null) {
        break missingId;
      }

      id = R.id.tv_stateDesc_id;
      TextView tvStateDescId = rootView.findViewById(id);
      if (tvStateDescId == null) {
        break missingId;
      }

      // The constructor stores the nested binding object, not the raw empty-state view, in
      // llEmptyId.
      return new ActivityLogisticsLayoutBinding((RelativeLayout) rootView, ivBackId,
          binding_llEmptyId, rlExpresId, rlTopId, rvLogisticsId, tvExpressCompanyId, tvOrderNumberId,
          tvStateDescId);
    }
    // A missing ll_empty_id is reported here like any other view; failures inside the included
    // layout come from the nested bind above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
