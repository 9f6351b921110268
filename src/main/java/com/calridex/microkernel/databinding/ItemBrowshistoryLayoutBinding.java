/*
 * Holds typed references to the five views of the item_browshistory_layout layout under a
 * LinearLayout root. Callers either inflate the layout, which then calls bind, or call bind on a
 * view tree they already have. bind looks up each child by id in a fixed order and fails on the
 * first one that is absent, so a returned binding never holds a null field.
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

public final class ItemBrowshistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkuId;

  @NonNull
  public final LinearLayout llTiemId;

  @NonNull
  public final TextView tvSkuPriceId;

  @NonNull
  public final TextView tvTimeId;

  @NonNull
  public final TextView tvTitleId;

  private ItemBrowshistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkuId,
      @NonNull LinearLayout llTiemId, @NonNull TextView tvSkuPriceId, @NonNull TextView tvTimeId,
      @NonNull TextView tvTitleId) {
    this.rootView = rootView;
    this.ivSkuId = ivSkuId;
    this.llTiemId = llTiemId;
    this.tvSkuPriceId = tvSkuPriceId;
    this.tvTimeId = tvTimeId;
    this.tvTitleId = tvTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowshistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowshistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still handing over parent lets the inflater build layout params
    // from parent yet return the new root itself, rather than parent, so bind gets the item's own
    // view.
    View root = inflater.inflate(R.layout.item_browshistory_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowshistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just tried, so breaking out of the block leaves it
    // naming the first view that was not found.
    missingId: {
      id = R.id.iv_sku_id;
      ImageView ivSkuId = rootView.findViewById(id);
      if (ivSkuId == null) {
        break missingId;
      }

      id = R.id.ll_tiem_id;
      LinearLayout llTiemId = rootView.findViewById(id);
      if (llTiemId == null) {
        break missingId;
      }

      id = R.id.tv_sku_price_id;
      TextView tvSkuPriceId = rootView.findViewById(id);
      if (tvSkuPriceId == null) {
        break missingId;
      }

      id = R.id.tv_time_id;
      TextView tvTimeId = rootView.findViewById(id);
      if (tvTimeId == null) {
        break missingId;
      }

      id = R.id.tv_title_id;
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemBrowshistoryLayoutBinding((LinearLayout) rootView, ivSkuId, llTiemId,
          tvSkuPriceId, tvTimeId, tvTitleId);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
