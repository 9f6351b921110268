/*
 * Binds the item_shopcart_layout row, rooted at a RelativeLayout, to typed fields for its
 * checkbox, product image, product name, SKU and price texts, and the minus and plus quantity
 * controls around an editable quantity field. An instance comes from inflate, which builds the
 * tree, or from bind, which takes an existing tree. Either way it ends in bind's lookup of all
 * eight child views. The binding only stores final references and sets no text, images or
 * listeners on them.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemShopcartLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The quantity step controls are typed as TextView. The views under these IDs must be TextView
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final CheckBox ckId;

  /**
   * The binding reads nothing from this field. Parsing or range-checking the typed quantity is
   * left to the code that holds the binding.
   */
  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageView ivPicId;

  @NonNull
  public final TextView tvCartPricId;

  @NonNull
  public final TextView tvProductnameId;

  @NonNull
  public final TextView tvSkuId;

  private ItemShopcartLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull CheckBox ckId, @NonNull EditText etSkuQuantityInput, @NonNull ImageView ivPicId,
      @NonNull TextView tvCartPricId, @NonNull TextView tvProductnameId,
      @NonNull TextView tvSkuId) {
    this.rootView = rootView;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.ckId = ckId;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ivPicId = ivPicId;
    this.tvCartPricId = tvCartPricId;
    this.tvProductnameId = tvProductnameId;
    this.tvSkuId = tvSkuId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no parent layout params and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only supplies layout params. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopcart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent ID. Only one missing view is
    // reported, even if several are gone: if both ck_id and tv_sku_id are absent, the message
    // names ck_id.
    missingId: {
      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.ck_id;
      CheckBox ckId = rootView.findViewById(id);
      if (ckId == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.iv_pic_id;
      ImageView ivPicId = rootView.findViewById(id);
      if (ivPicId == null) {
        break missingId;
      }

      id = R.id.tv_cart_pric_id;
      TextView tvCartPricId = rootView.findViewById(id);
      if (tvCartPricId == null) {
        break missingId;
      }

      id = R.id.tv_productname_id;
      TextView tvProductnameId = rootView.findViewById(id);
      if (tvProductnameId == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      TextView tvSkuId = rootView.findViewById(id);
      if (tvSkuId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A root of another type
      // therefore passes the lookups and fails here with ClassCastException.
      return new ItemShopcartLayoutBinding((RelativeLayout) rootView, btnSkuQuantityMinus,
          btnSkuQuantityPlus, ckId, etSkuQuantityInput, ivPicId, tvCartPricId, tvProductnameId,
          tvSkuId);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry. It
    // throws Resources.NotFoundException instead if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
