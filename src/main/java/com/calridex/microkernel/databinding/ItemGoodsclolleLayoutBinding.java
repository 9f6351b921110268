/*
 * Binds the item_goodsclolle_layout layout, a LinearLayout root with one ImageView and five
 * TextViews, to typed final fields. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind looks up the six children in a fixed order and stops at the first one it
 * cannot find. It either returns an instance whose fields are all non-null or throws
 * NullPointerException naming that id.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemGoodsclolleLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root; no lookup is done for it, and bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGodsId;

  @NonNull
  public final TextView tvCancelId;

  @NonNull
  public final TextView tvPriceId;

  @NonNull
  public final TextView tvSalesId;

  @NonNull
  public final TextView tvSellingPointId;

  @NonNull
  public final TextView tvTitleId;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field populated.
   */
  private ItemGoodsclolleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGodsId, @NonNull TextView tvCancelId, @NonNull TextView tvPriceId,
      @NonNull TextView tvSalesId, @NonNull TextView tvSellingPointId,
      @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.ivGodsId = ivGodsId;
    this.tvCancelId = tvCancelId;
    this.tvPriceId = tvPriceId;
    this.tvSalesId = tvSalesId;
    this.tvSellingPointId = tvSellingPointId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsclolleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsclolleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the branch below attaches it, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goodsclolle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsclolleLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it always names the view that was not
      // found.
      id = R.id.iv_gods_id;
      ImageView ivGodsId = rootView.findViewById(id);
      if (ivGodsId == null) {
        break missingId;
      }

      id = R.id.tv_cancel_id;
      TextView tvCancelId = rootView.findViewById(id);
      if (tvCancelId == null) {
        break missingId;
      }

      id = R.id.tv_price_id;
      TextView tvPriceId = rootView.findViewById(id);
      if (tvPriceId == null) {
        break missingId;
      }

      id = R.id.tv_sales_id;
      TextView tvSalesId = rootView.findViewById(id);
      if (tvSalesId == null) {
        break missingId;
      }

      // The resource entry tv_sellingPoint_id mixes case while the field is tvSellingPointId;
      // renaming the entry in the layout also changes this constant.
      id = R.id.tv_sellingPoint_id;
      TextView tvSellingPointId = rootView.findViewById(id);
      if (tvSellingPointId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-id exception.
      return new ItemGoodsclolleLayoutBinding((LinearLayout) rootView, ivGodsId, tvCancelId,
          tvPriceId, tvSalesId, tvSellingPointId, tvTitleId);
    }
    // For example, if iv_gods_id is found but tv_cancel_id is not, id holds R.id.tv_cancel_id and
    // getResourceName supplies its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
