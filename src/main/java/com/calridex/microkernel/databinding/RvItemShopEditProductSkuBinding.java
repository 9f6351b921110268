/*
 * Binds the rv_item_shop_edit_product_sku layout to one holder: a FrameLayout root with four
 * dividers, four ExtendedEditText fields, a remove ImageView and four title TextViews. inflate
 * loads the views and calls bind, which looks up all thirteen children one by one in declaration
 * order. The holder is built only after every lookup succeeds, and the first miss ends the search
 * with a NullPointerException naming that ID. The constructor copies each view into a final public
 * field, so callers reach the inputs directly without further findViewById calls.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.widget.ExtendedEditText;

public final class RvItemShopEditProductSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup; the same holds for
   * the other three dividers.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * etPrice, etSpecValue, etStock and etWeight keep the ExtendedEditText type, so a view of
   * another class under a matching ID fails with ClassCastException during bind.
   */
  @NonNull
  public final ExtendedEditText etPrice;

  @NonNull
  public final ExtendedEditText etSpecValue;

  @NonNull
  public final ExtendedEditText etStock;

  @NonNull
  public final ExtendedEditText etWeight;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private RvItemShopEditProductSkuBinding(@NonNull FrameLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull ExtendedEditText etPrice, @NonNull ExtendedEditText etSpecValue,
      @NonNull ExtendedEditText etStock, @NonNull ExtendedEditText etWeight,
      @NonNull ImageView ivRemove, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.etPrice = etPrice;
    this.etSpecValue = etSpecValue;
    this.etStock = etStock;
    this.etWeight = etWeight;
    this.ivRemove = ivRemove;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShopEditProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShopEditProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only provides layout params for the FrameLayout
    // root, and the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_shop_edit_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShopEditProductSkuBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its ID.
    int id;
    // Lookups run in field order: the dividers, the four edit fields, ivRemove, then the titles.
    // With divider3 and etStock both absent, only divider3 is reported, because the first break
    // skips the rest.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.etPrice;
      ExtendedEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etSpecValue;
      ExtendedEditText etSpecValue = rootView.findViewById(id);
      if (etSpecValue == null) {
        break missingId;
      }

      id = R.id.etStock;
      ExtendedEditText etStock = rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.etWeight;
      ExtendedEditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after all thirteen lookups, so a root of another type
      // is detected only when every child exists.
      return new RvItemShopEditProductSkuBinding((FrameLayout) rootView, divider1, divider2,
          divider3, divider4, etPrice, etSpecValue, etStock, etWeight, ivRemove, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
