/*
 * Binds the item_seller_allproduct_layout resource to typed fields: a LinearLayout root holding
 * one ImageView, one RelativeLayout and eight TextViews. inflate inflates the resource and passes
 * the root to bind, which can also be called directly on a view inflated elsewhere. bind resolves
 * all ten children by ID in declaration order and calls the private constructor only after every
 * lookup succeeds, so each field of a returned instance is non-null. The first absent ID stops the
 * lookups and is named in a NullPointerException.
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

public final class ItemSellerAllproductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderpicId;

  @NonNull
  public final RelativeLayout rlEditId;

  @NonNull
  public final TextView tvDeleteId;

  @NonNull
  public final TextView tvOffShelfId;

  @NonNull
  public final TextView tvOrderPriceId;

  @NonNull
  public final TextView tvProductEditId;

  @NonNull
  public final TextView tvPutOnShelfId;

  @NonNull
  public final TextView tvRefuseReasonId;

  @NonNull
  public final TextView tvSpuNameId;

  @NonNull
  public final TextView tvStatusDescId;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores the
   * references exactly as bind found them.
   */
  private ItemSellerAllproductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderpicId, @NonNull RelativeLayout rlEditId,
      @NonNull TextView tvDeleteId, @NonNull TextView tvOffShelfId,
      @NonNull TextView tvOrderPriceId, @NonNull TextView tvProductEditId,
      @NonNull TextView tvPutOnShelfId, @NonNull TextView tvRefuseReasonId,
      @NonNull TextView tvSpuNameId, @NonNull TextView tvStatusDescId) {
    this.rootView = rootView;
    this.ivOrderpicId = ivOrderpicId;
    this.rlEditId = rlEditId;
    this.tvDeleteId = tvDeleteId;
    this.tvOffShelfId = tvOffShelfId;
    this.tvOrderPriceId = tvOrderPriceId;
    this.tvProductEditId = tvProductEditId;
    this.tvPutOnShelfId = tvPutOnShelfId;
    this.tvRefuseReasonId = tvRefuseReasonId;
    this.tvSpuNameId = tvSpuNameId;
    this.tvStatusDescId = tvStatusDescId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerAllproductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAllproductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while attachment is deferred to addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seller_allproduct_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAllproductLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_orderpic_id;
      ImageView ivOrderpicId = rootView.findViewById(id);
      if (ivOrderpicId == null) {
        break missingId;
      }

      id = R.id.rl_edit_id;
      // The generic findViewById result is cast to RelativeLayout at this assignment. A view under
      // rl_edit_id of another class therefore throws ClassCastException instead of reaching the
      // null check.
      RelativeLayout rlEditId = rootView.findViewById(id);
      if (rlEditId == null) {
        break missingId;
      }

      id = R.id.tv_delete_id;
      TextView tvDeleteId = rootView.findViewById(id);
      if (tvDeleteId == null) {
        break missingId;
      }

      // Worked case: if tv_OffShelf_id is absent, the image, edit container and delete lookups
      // have already succeeded and id is left at R.id.tv_OffShelf_id. The remaining six lookups
      // are skipped, and the exception message ends in id/tv_OffShelf_id.
      id = R.id.tv_OffShelf_id;
      TextView tvOffShelfId = rootView.findViewById(id);
      if (tvOffShelfId == null) {
        break missingId;
      }

      id = R.id.tv_order_price_id;
      TextView tvOrderPriceId = rootView.findViewById(id);
      if (tvOrderPriceId == null) {
        break missingId;
      }

      id = R.id.tv_productEdit_id;
      TextView tvProductEditId = rootView.findViewById(id);
      if (tvProductEditId == null) {
        break missingId;
      }

      id = R.id.tv_putOnShelf_id;
      TextView tvPutOnShelfId = rootView.findViewById(id);
      if (tvPutOnShelfId == null) {
        break missingId;
      }

      id = R.id.tv_refuseReason_id;
      TextView tvRefuseReasonId = rootView.findViewById(id);
      if (tvRefuseReasonId == null) {
        break missingId;
      }

      id = R.id.tv_spuName_id;
      TextView tvSpuNameId = rootView.findViewById(id);
      if (tvSpuNameId == null) {
        break missingId;
      }

      id = R.id.tv_statusDesc_id;
      TextView tvStatusDescId = rootView.findViewById(id);
      if (tvStatusDescId == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root itself is cast unchecked to
      // LinearLayout.
      return new ItemSellerAllproductLayoutBinding((LinearLayout) rootView, ivOrderpicId, rlEditId,
          tvDeleteId, tvOffShelfId, tvOrderPriceId, tvProductEditId, tvPutOnShelfId,
          tvRefuseReasonId, tvSpuNameId, tvStatusDescId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
