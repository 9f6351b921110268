/*
 * Gives typed access to the views of the activity_ordership_layout layout, whose root is a
 * LinearLayout. inflate creates the tree and delegates to bind, which can also be called on its
 * own with an existing tree. bind takes llTopId from the root itself and finds fourteen other
 * views by id in a fixed order. If any one is missing, bind throws a NullPointerException naming
 * the first absent id. Otherwise it returns a holder whose public final fields keep those views
 * for its lifetime.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ActivityOrdershipLayoutBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmintId;

  @NonNull
  public final ImageView imgExprightId;

  @NonNull
  public final ImageView imgRightId;

  @NonNull
  public final ImageView ivBackId;

  /**
   * Refers to the same object as rootView, so llTopId and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout llTopId;

  @NonNull
  public final RelativeLayout rlDeliveryId;

  @NonNull
  public final RelativeLayout rlExpDeliveryId;

  @NonNull
  public final TextView tvDeliveryId;

  @NonNull
  public final TextView tvDeliveryValueId;

  @NonNull
  public final TextView tvExpressDeliveryId;

  /**
   * Typed as EditText rather than TextView, so callers can read or edit the text it holds through
   * getText.
   */
  @NonNull
  public final EditText tvExpressDeliveryNubId;

  @NonNull
  public final TextView tvExpressDeliveryValueId;

  @NonNull
  public final TextView tvExpressDeliverytextId;

  @NonNull
  public final TextView tvOrderNubId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Private, so only bind builds instances, which guarantees that every field is non-null.
   */
  private ActivityOrdershipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmintId, @NonNull ImageView imgExprightId, @NonNull ImageView imgRightId,
      @NonNull ImageView ivBackId, @NonNull LinearLayout llTopId,
      @NonNull RelativeLayout rlDeliveryId, @NonNull RelativeLayout rlExpDeliveryId,
      @NonNull TextView tvDeliveryId, @NonNull TextView tvDeliveryValueId,
      @NonNull TextView tvExpressDeliveryId, @NonNull EditText tvExpressDeliveryNubId,
      @NonNull TextView tvExpressDeliveryValueId, @NonNull TextView tvExpressDeliverytextId,
      @NonNull TextView tvOrderNubId, @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.btSubmintId = btSubmintId;
    this.imgExprightId = imgExprightId;
    this.imgRightId = imgRightId;
    this.ivBackId = ivBackId;
    this.llTopId = llTopId;
    this.rlDeliveryId = rlDeliveryId;
    this.rlExpDeliveryId = rlExpDeliveryId;
    this.tvDeliveryId = tvDeliveryId;
    this.tvDeliveryValueId = tvDeliveryValueId;
    this.tvExpressDeliveryId = tvExpressDeliveryId;
    this.tvExpressDeliveryNubId = tvExpressDeliveryNubId;
    this.tvExpressDeliveryValueId = tvExpressDeliveryValueId;
    this.tvExpressDeliverytextId = tvExpressDeliverytextId;
    this.tvOrderNubId = tvOrderNubId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdershipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdershipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root and not the parent; passing
    // the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_ordership_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; a duplicated id resolves to the first
   * match in the traversal.
   */
  @NonNull
  public static ActivityOrdershipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and reaches the throw, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.bt_submint_id;
      Button btSubmintId = rootView.findViewById(id);
      if (btSubmintId == null) {
        break missingId;
      }

      id = R.id.img_expright_id;
      ImageView imgExprightId = rootView.findViewById(id);
      if (imgExprightId == null) {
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

      // The top layout is the root view itself.
      LinearLayout llTopId = (LinearLayout) rootView;

      // llTopId was taken from the root without a lookup, so it can never take the missing-id
      // path; a root that is not a LinearLayout fails with ClassCastException before this lookup
      // runs.
      id = R.id.rl_delivery_id;
      RelativeLayout rlDeliveryId = rootView.findViewById(id);
      if (rlDeliveryId == null) {
        break missingId;
      }

      id = R.id.rl_expDelivery_id;
      RelativeLayout rlExpDeliveryId = rootView.findViewById(id);
      if (rlExpDeliveryId == null) {
        break missingId;
      }

      id = R.id.tv_delivery_id;
      TextView tvDeliveryId = rootView.findViewById(id);
      if (tvDeliveryId == null) {
        break missingId;
      }

      id = R.id.tv_deliveryValue_id;
      TextView tvDeliveryValueId = rootView.findViewById(id);
      if (tvDeliveryValueId == null) {
        break missingId;
      }

      id = R.id.tv_express_delivery_id;
      TextView tvExpressDeliveryId = rootView.findViewById(id);
      if (tvExpressDeliveryId == null) {
        break missingId;
      }

      // The result is cast to EditText, so if this id belongs to a plain TextView the failure is a
      // ClassCastException rather than the missing-view exception.
      id = R.id.tv_express_deliveryNub_id;
      EditText tvExpressDeliveryNubId = rootView.findViewById(id);
      if (tvExpressDeliveryNubId == null) {
        break missingId;
      }

      id = R.id.tv_express_deliveryValue_id;
      TextView tvExpressDeliveryValueId = rootView.findViewById(id);
      if (tvExpressDeliveryValueId == null) {
        break missingId;
      }

      id = R.id.tv_express_deliverytext_id;
      TextView tvExpressDeliverytextId = rootView.findViewById(id);
      if (tvExpressDeliverytextId == null) {
        break missingId;
      }

      id = R.id.tv_orderNub_id;
      TextView tvOrderNubId = rootView.findViewById(id);
      if (tvOrderNubId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; llTopId and the first argument are the
      // same view.
      return new ActivityOrdershipLayoutBinding((LinearLayout) rootView, btSubmintId, imgExprightId,
          imgRightId, ivBackId, llTopId, rlDeliveryId, rlExpDeliveryId, tvDeliveryId,
          tvDeliveryValueId, tvExpressDeliveryId, tvExpressDeliveryNubId, tvExpressDeliveryValueId,
          tvExpressDeliverytextId, tvOrderNubId, tvTitleId);
    }
    // Example: if every lookup succeeds up to tv_title_id and that one fails, the message ends
    // with the resource name of tv_title_id, such as package:id/tv_title_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
