/*
 * Wraps one inflated item_createorder_layout tree in an object whose final fields hold its eight
 * required child views, so callers can reach them without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and constructs the instance only when every one is found; a missing view ends in a
 * NullPointerException that names its id. The fields are set once in the private constructor and
 * never change.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemCreateorderLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a layout whose top element is
   * another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRemarkId;

  @NonNull
  public final LinearLayout llCreateorderProdsId;

  @NonNull
  public final RelativeLayout rlFreightId;

  @NonNull
  public final TextView tvFreightId;

  @NonNull
  public final TextView tvOrdShopnameId;

  @NonNull
  public final TextView tvRemarksId;

  @NonNull
  public final TextView tvSubtotalId;

  @NonNull
  public final TextView tvSubtotalPriceId;

  private ItemCreateorderLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemarkId,
      @NonNull LinearLayout llCreateorderProdsId, @NonNull RelativeLayout rlFreightId,
      @NonNull TextView tvFreightId, @NonNull TextView tvOrdShopnameId,
      @NonNull TextView tvRemarksId, @NonNull TextView tvSubtotalId,
      @NonNull TextView tvSubtotalPriceId) {
    this.rootView = rootView;
    this.edRemarkId = edRemarkId;
    this.llCreateorderProdsId = llCreateorderProdsId;
    this.rlFreightId = rlFreightId;
    this.tvFreightId = tvFreightId;
    this.tvOrdShopnameId = tvOrdShopnameId;
    this.tvRemarksId = tvRemarksId;
    this.tvSubtotalId = tvSubtotalId;
    this.tvSubtotalPriceId = tvSubtotalPriceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so changes made through it show in the bound
    // tree.
    return rootView;
  }

  @NonNull
  public static ItemCreateorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. Attaching is
    // always left to the addView below, so the result is the inflated layout's own root, never the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_createorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCreateorderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the first one here is the one
      // reported.
      id = R.id.ed_remark_id;
      EditText edRemarkId = rootView.findViewById(id);
      if (edRemarkId == null) {
        break missingId;
      }

      id = R.id.ll_createorder_prods_id;
      LinearLayout llCreateorderProdsId = rootView.findViewById(id);
      if (llCreateorderProdsId == null) {
        break missingId;
      }

      id = R.id.rl_freight_id;
      RelativeLayout rlFreightId = rootView.findViewById(id);
      if (rlFreightId == null) {
        break missingId;
      }

      id = R.id.tv_freight_id;
      TextView tvFreightId = rootView.findViewById(id);
      if (tvFreightId == null) {
        break missingId;
      }

      id = R.id.tv_ord_shopname_id;
      TextView tvOrdShopnameId = rootView.findViewById(id);
      if (tvOrdShopnameId == null) {
        break missingId;
      }

      id = R.id.tv_remarks_id;
      TextView tvRemarksId = rootView.findViewById(id);
      if (tvRemarksId == null) {
        break missingId;
      }

      id = R.id.tv_Subtotal_id;
      TextView tvSubtotalId = rootView.findViewById(id);
      if (tvSubtotalId == null) {
        break missingId;
      }

      id = R.id.tv_Subtotal_price_id;
      TextView tvSubtotalPriceId = rootView.findViewById(id);
      if (tvSubtotalPriceId == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the root itself is a
      // LinearLayout.
      return new ItemCreateorderLayoutBinding((LinearLayout) rootView, edRemarkId,
          llCreateorderProdsId, rlFreightId, tvFreightId, tvOrdShopnameId, tvRemarksId,
          tvSubtotalId, tvSubtotalPriceId);
    }
    // Example: if ed_remark_id is found but ll_createorder_prods_id is not, id still holds
    // R.id.ll_createorder_prods_id. getResourceName turns it into a name of the form
    // package:id/ll_createorder_prods_id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
