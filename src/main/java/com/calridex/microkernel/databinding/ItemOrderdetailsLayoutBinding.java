/*
 * Wraps the view tree inflated from the item_orderdetails_layout resource and exposes its image
 * view and eight text views as typed final fields. Both inflate overloads end in bind, which
 * resolves every child by ID once and fails fast if any is absent. After that, callers can use the
 * fields without further lookups or null checks. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

/**
 * Instances come only from bind, since the constructor is private; each field references a view
 * inside the tree returned by getRoot.
 */
public final class ItemOrderdetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOrdPicId;

  @NonNull
  public final TextView tvChangePriceId;

  @NonNull
  public final TextView tvEvaluationId;

  @NonNull
  public final TextView tvOrdPriceId;

  @NonNull
  public final TextView tvProdTitleId;

  @NonNull
  public final TextView tvQuantityId;

  @NonNull
  public final TextView tvShouldPayHint;

  @NonNull
  public final TextView tvSkuId;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemOrderdetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOrdPicId, @NonNull TextView tvChangePriceId,
      @NonNull TextView tvEvaluationId, @NonNull TextView tvOrdPriceId,
      @NonNull TextView tvProdTitleId, @NonNull TextView tvQuantityId,
      @NonNull TextView tvShouldPayHint, @NonNull TextView tvSkuId,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.imgOrdPicId = imgOrdPicId;
    this.tvChangePriceId = tvChangePriceId;
    this.tvEvaluationId = tvEvaluationId;
    this.tvOrdPriceId = tvOrdPriceId;
    this.tvProdTitleId = tvProdTitleId;
    this.tvQuantityId = tvQuantityId;
    this.tvShouldPayHint = tvShouldPayHint;
    this.tvSkuId = tvSkuId;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the new item root rather than the parent,
    // and bind always receives that root; passing parent only lets the root's layout attributes be
    // resolved against it.
    View root = inflater.inflate(R.layout.item_orderdetails_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      id = R.id.img_ord_pic_id;
      ImageView imgOrdPicId = rootView.findViewById(id);
      if (imgOrdPicId == null) {
        break missingId;
      }

      id = R.id.tv_change_price_id;
      TextView tvChangePriceId = rootView.findViewById(id);
      if (tvChangePriceId == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_id;
      TextView tvEvaluationId = rootView.findViewById(id);
      if (tvEvaluationId == null) {
        break missingId;
      }

      id = R.id.tv_ord_price_id;
      TextView tvOrdPriceId = rootView.findViewById(id);
      if (tvOrdPriceId == null) {
        break missingId;
      }

      id = R.id.tv_prodTitle_id;
      TextView tvProdTitleId = rootView.findViewById(id);
      if (tvProdTitleId == null) {
        break missingId;
      }

      id = R.id.tv_quantity_id;
      TextView tvQuantityId = rootView.findViewById(id);
      if (tvQuantityId == null) {
        break missingId;
      }

      id = R.id.tvShouldPayHint;
      TextView tvShouldPayHint = rootView.findViewById(id);
      if (tvShouldPayHint == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      TextView tvSkuId = rootView.findViewById(id);
      if (tvSkuId == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemOrderdetailsLayoutBinding((ConstraintLayout) rootView, imgOrdPicId,
          tvChangePriceId, tvEvaluationId, tvOrdPriceId, tvProdTitleId, tvQuantityId,
          tvShouldPayHint, tvSkuId, tvTotalPrice);
    }
    // For example, if only tv_quantity_id is absent, the first five lookups pass, id is
    // R.id.tv_quantity_id, and the message ends with that ID's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
