/*
 * Gives typed access to the views of the activity_orderrefunddetails_layout layout, whose root is
 * a LinearLayout. Either inflate overload builds the view tree and passes it to bind, or a caller
 * hands an already-inflated tree straight to bind. bind looks up fifteen child views by id in a
 * fixed order. Only when every lookup succeeds does it create the holder, whose public final
 * fields then point at those views for its whole life. The first id that is absent stops the
 * lookups and raises a NullPointerException naming that id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityOrderrefunddetailsLayoutBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; getRoot exposes it with its type narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmintId;

  @NonNull
  public final ImageView imgRightId;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final LinearLayout llOperateId;

  @NonNull
  public final LinearLayout llProductId;

  @NonNull
  public final RelativeLayout rlHistoryId;

  @NonNull
  public final RelativeLayout rlShippingId;

  @NonNull
  public final TextView tvApplyMoneyId;

  @NonNull
  public final TextView tvApplyTimeAtId;

  @NonNull
  public final TextView tvOrdInfoId;

  @NonNull
  public final TextView tvOrdShopnameId;

  @NonNull
  public final TextView tvOrderNumberId;

  @NonNull
  public final TextView tvReturnReasonId;

  @NonNull
  public final TextView tvStatusTitleDescId;

  @NonNull
  public final TextView tvStatusTitleId;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore non-null
   * once an object exists.
   */
  private ActivityOrderrefunddetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmintId, @NonNull ImageView imgRightId, @NonNull ImageView ivBackId,
      @NonNull LinearLayout llOperateId, @NonNull LinearLayout llProductId,
      @NonNull RelativeLayout rlHistoryId, @NonNull RelativeLayout rlShippingId,
      @NonNull TextView tvApplyMoneyId, @NonNull TextView tvApplyTimeAtId,
      @NonNull TextView tvOrdInfoId, @NonNull TextView tvOrdShopnameId,
      @NonNull TextView tvOrderNumberId, @NonNull TextView tvReturnReasonId,
      @NonNull TextView tvStatusTitleDescId, @NonNull TextView tvStatusTitleId) {
    this.rootView = rootView;
    this.btSubmintId = btSubmintId;
    this.imgRightId = imgRightId;
    this.ivBackId = ivBackId;
    this.llOperateId = llOperateId;
    this.llProductId = llProductId;
    this.rlHistoryId = rlHistoryId;
    this.rlShippingId = rlShippingId;
    this.tvApplyMoneyId = tvApplyMoneyId;
    this.tvApplyTimeAtId = tvApplyTimeAtId;
    this.tvOrdInfoId = tvOrdInfoId;
    this.tvOrdShopnameId = tvOrdShopnameId;
    this.tvOrderNumberId = tvOrderNumberId;
    this.tvReturnReasonId = tvReturnReasonId;
    this.tvStatusTitleDescId = tvStatusTitleDescId;
    this.tvStatusTitleId = tvStatusTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is attached nowhere, so the caller
   * must put getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityOrderrefunddetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderrefunddetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the new root; the parent is still passed so the root gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.activity_orderrefunddetails_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree, not only one made by inflate; findViewById searches rootView and
   * its descendants, so if an id is duplicated the first match in the traversal wins.
   */
  @NonNull
  public static ActivityOrderrefunddetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.bt_submint_id;
      Button btSubmintId = rootView.findViewById(id);
      if (btSubmintId == null) {
        break missingId;
      }

      id = R.id.img_right_id;
      ImageView imgRightId = rootView.findViewById(id);
      if (imgRightId == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.ll_operate_id;
      LinearLayout llOperateId = rootView.findViewById(id);
      if (llOperateId == null) {
        break missingId;
      }

      id = R.id.ll_product_id;
      LinearLayout llProductId = rootView.findViewById(id);
      if (llProductId == null) {
        break missingId;
      }

      id = R.id.rl_history_id;
      RelativeLayout rlHistoryId = rootView.findViewById(id);
      if (rlHistoryId == null) {
        break missingId;
      }

      id = R.id.rl_shipping_id;
      RelativeLayout rlShippingId = rootView.findViewById(id);
      if (rlShippingId == null) {
        break missingId;
      }

      id = R.id.tv_applyMoney_id;
      TextView tvApplyMoneyId = rootView.findViewById(id);
      if (tvApplyMoneyId == null) {
        break missingId;
      }

      id = R.id.tv_applyTimeAt_id;
      TextView tvApplyTimeAtId = rootView.findViewById(id);
      if (tvApplyTimeAtId == null) {
        break missingId;
      }

      id = R.id.tv_ord_info_id;
      TextView tvOrdInfoId = rootView.findViewById(id);
      if (tvOrdInfoId == null) {
        break missingId;
      }

      id = R.id.tv_ord_shopname_id;
      TextView tvOrdShopnameId = rootView.findViewById(id);
      if (tvOrdShopnameId == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber_id;
      TextView tvOrderNumberId = rootView.findViewById(id);
      if (tvOrderNumberId == null) {
        break missingId;
      }

      id = R.id.tv_returnReason_id;
      TextView tvReturnReasonId = rootView.findViewById(id);
      if (tvReturnReasonId == null) {
        break missingId;
      }

      id = R.id.tv_statusTitleDesc_id;
      TextView tvStatusTitleDescId = rootView.findViewById(id);
      if (tvStatusTitleDescId == null) {
        break missingId;
      }

      id = R.id.tv_statusTitle_id;
      TextView tvStatusTitleId = rootView.findViewById(id);
      if (tvStatusTitleId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityOrderrefunddetailsLayoutBinding((LinearLayout) rootView, btSubmintId,
          imgRightId, ivBackId, llOperateId, llProductId, rlHistoryId, rlShippingId,
          tvApplyMoneyId, tvApplyTimeAtId, tvOrdInfoId, tvOrdShopnameId, tvOrderNumberId,
          tvReturnReasonId, tvStatusTitleDescId, tvStatusTitleId);
    }
    // Example: if bt_submint_id is found but img_right_id is not, id holds R.id.img_right_id here,
    // and the message ends with that id's full resource name in package:id/img_right_id form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
