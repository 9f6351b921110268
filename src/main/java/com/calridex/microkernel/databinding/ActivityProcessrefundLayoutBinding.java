/*
 * Binds the process refund layout, a RelativeLayout root, to fifteen child views: one ImageView,
 * four LinearLayouts, a nested RelativeLayout and nine TextViews. Both inflate methods build that
 * layout and call bind. bind fetches each child by id in field order and passes them all to the
 * private constructor, so the binding exists only if all fifteen are found. The first absent id
 * ends bind with a NullPointerException naming it, and the fetched references then stay fixed for
 * the binding's life.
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
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityProcessrefundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final LinearLayout llBottomId;

  @NonNull
  public final LinearLayout llOperateLogId;

  @NonNull
  public final LinearLayout llProdId;

  @NonNull
  public final LinearLayout llStatusId;

  /**
   * rlTitleId is a RelativeLayout child found by id, separate from the root RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTitleId;

  @NonNull
  public final TextView tvAgreedId;

  @NonNull
  public final TextView tvApplyMoneyId;

  @NonNull
  public final TextView tvOrderNubId;

  @NonNull
  public final TextView tvRefundnoId;

  @NonNull
  public final TextView tvRefuseId;

  @NonNull
  public final TextView tvReturnreasonId;

  @NonNull
  public final TextView tvStatusDescId;

  @NonNull
  public final TextView tvTiemId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Reached only from bind; the fifteen arguments must come in the same order as the fields, since
   * many share a type and a swap would still compile.
   */
  private ActivityProcessrefundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackId, @NonNull LinearLayout llBottomId,
      @NonNull LinearLayout llOperateLogId, @NonNull LinearLayout llProdId,
      @NonNull LinearLayout llStatusId, @NonNull RelativeLayout rlTitleId,
      @NonNull TextView tvAgreedId, @NonNull TextView tvApplyMoneyId,
      @NonNull TextView tvOrderNubId, @NonNull TextView tvRefundnoId, @NonNull TextView tvRefuseId,
      @NonNull TextView tvReturnreasonId, @NonNull TextView tvStatusDescId,
      @NonNull TextView tvTiemId, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.llBottomId = llBottomId;
    this.llOperateLogId = llOperateLogId;
    this.llProdId = llProdId;
    this.llStatusId = llStatusId;
    this.rlTitleId = rlTitleId;
    this.tvAgreedId = tvAgreedId;
    this.tvApplyMoneyId = tvApplyMoneyId;
    this.tvOrderNubId = tvOrderNubId;
    this.tvRefundnoId = tvRefundnoId;
    this.tvRefuseId = tvRefuseId;
    this.tvReturnreasonId = tvReturnreasonId;
    this.tvStatusDescId = tvStatusDescId;
    this.tvTiemId = tvTiemId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityProcessrefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessrefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_processrefund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessrefundLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress; if the first six lookups succeed and
      // tv_agreed_id is absent, the break leaves id as R.id.tv_agreed_id.
      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(R.id.iv_back_id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_bottom_id;
      LinearLayout llBottomId = rootView.findViewById(R.id.ll_bottom_id);
      if (llBottomId == null) {
        break missingId;
      }

      // Mixed-case ids such as ll_operateLog_id map to fields by dropping underscores and
      // capitalizing each part, giving llOperateLogId.
      id = R.id.ll_operateLog_id;
      LinearLayout llOperateLogId = rootView.findViewById(R.id.ll_operateLog_id);
      if (llOperateLogId == null) {
        break missingId;
      }

      id = R.id.ll_prod_id;
      LinearLayout llProdId = rootView.findViewById(R.id.ll_prod_id);
      if (llProdId == null) {
        break missingId;
      }

      id = R.id.ll_status_id;
      LinearLayout llStatusId = rootView.findViewById(R.id.ll_status_id);
      if (llStatusId == null) {
        break missingId;
      }

      id = R.id.rl_title_id;
      RelativeLayout rlTitleId = rootView.findViewById(R.id.rl_title_id);
      if (rlTitleId == null) {
        break missingId;
      }

      id = R.id.tv_agreed_id;
      TextView tvAgreedId = rootView.findViewById(R.id.tv_agreed_id);
      if (tvAgreedId == null) {
        break missingId;
      }

      id = R.id.tv_applyMoney_id;
      TextView tvApplyMoneyId = rootView.findViewById(R.id.tv_applyMoney_id);
      if (tvApplyMoneyId == null) {
        break missingId;
      }

      id = R.id.tv_orderNub_id;
      TextView tvOrderNubId = rootView.findViewById(R.id.tv_orderNub_id);
      if (tvOrderNubId == null) {
        break missingId;
      }

      id = R.id.tv_refundno_id;
      TextView tvRefundnoId = rootView.findViewById(R.id.tv_refundno_id);
      if (tvRefundnoId == null) {
        break missingId;
      }

      id = R.id.tv_refuse_id;
      TextView tvRefuseId = rootView.findViewById(R.id.tv_refuse_id);
      if (tvRefuseId == null) {
        break missingId;
      }

      id = R.id.tv_returnreason_id;
      TextView tvReturnreasonId = rootView.findViewById(R.id.tv_returnreason_id);
      if (tvReturnreasonId == null) {
        break missingId;
      }

      id = R.id.tv_statusDesc_id;
      TextView tvStatusDescId = rootView.findViewById(R.id.tv_statusDesc_id);
      if (tvStatusDescId == null) {
        break missingId;
      }

      id = R.id.tv_tiem_id;
      TextView tvTiemId = rootView.findViewById(R.id.tv_tiem_id);
      if (tvTiemId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(R.id.tv_title_id);
      if (tvTitleId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityProcessrefundLayoutBinding((RelativeLayout) rootView, ivBackId, llBottomId,
          llOperateLogId, llProdId, llStatusId, rlTitleId, tvAgreedId, tvApplyMoneyId, tvOrderNubId,
          tvRefundnoId, tvRefuseId, tvReturnreasonId, tvStatusDescId, tvTiemId, tvTitleId);
    }
    // Only the first missing id is reported; the lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
