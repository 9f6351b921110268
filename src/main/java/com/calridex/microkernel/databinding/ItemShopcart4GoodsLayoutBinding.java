/*
 * Binds a shopping cart goods row: a LinearLayout root holding a selection CheckBox, quantity
 * controls, goods image and text, two ConstraintLayout groups and two plain views. inflate
 * produces the tree and bind resolves all fourteen children by ID in a fixed order, building the
 * binding only when every one is present. The first absent ID is converted to a resource name and
 * thrown as a NullPointerException, so a partly bound row is never returned. References are final,
 * so one binding stays tied to one inflated row.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ItemShopcart4GoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout element with this ID must be a TextView or a subclass of it;
   * the same holds for the plus control.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final CheckBox cbItem;

  /**
   * clGoods and clMenus are separate ConstraintLayout groups inside the row, each looked up by its
   * own ID.
   */
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clMenus;

  /**
   * An EditText, so the quantity can also be typed directly; the binding only exposes it and sets
   * no input rules.
   */
  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageView ivCartMenuDel;

  @NonNull
  public final ImageView ivCartMenuToFav;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSku;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBlackBackground;

  @NonNull
  public final View viewBottom;

  /**
   * Takes fifteen references in the same order bind passes them; reordering parameters of the same
   * type, such as the TextViews, would bind fields to the wrong views without any error.
   */
  private ItemShopcart4GoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull CheckBox cbItem, @NonNull ConstraintLayout clGoods,
      @NonNull ConstraintLayout clMenus, @NonNull EditText etSkuQuantityInput,
      @NonNull ImageView ivCartMenuDel, @NonNull ImageView ivCartMenuToFav,
      @NonNull ImageView ivGoodsImage, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSku,
      @NonNull View viewBlackBackground, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.cbItem = cbItem;
    this.clGoods = clGoods;
    this.clMenus = clMenus;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ivCartMenuDel = ivCartMenuDel;
    this.ivCartMenuToFav = ivCartMenuToFav;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSku = tvSku;
    this.viewBlackBackground = viewBlackBackground;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcart4GoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcart4GoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; when attachToParent is true the root is appended
    // with addView below.
    View root = inflater.inflate(R.layout.item_shopcart_4_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcart4GoodsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fourteen lookups follow, each storing its ID first so that a break leaves id on the view
    // that was not found.
    missingId: {
      // As an example, a layout lacking cb_item passes the two quantity checks and breaks on the
      // third, and the exception then names cb_item even if later IDs are missing too.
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

      id = R.id.cb_item;
      CheckBox cbItem = rootView.findViewById(id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.cl_menus;
      ConstraintLayout clMenus = rootView.findViewById(id);
      if (clMenus == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.iv_cart_menu_del;
      ImageView ivCartMenuDel = rootView.findViewById(id);
      if (ivCartMenuDel == null) {
        break missingId;
      }

      id = R.id.iv_cart_menu_to_fav;
      ImageView ivCartMenuToFav = rootView.findViewById(id);
      if (ivCartMenuToFav == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.view_black_background;
      View viewBlackBackground = rootView.findViewById(id);
      if (viewBlackBackground == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // At this point all fourteen references are non-null; the root cast to LinearLayout is the
      // only step left that can fail.
      return new ItemShopcart4GoodsLayoutBinding((LinearLayout) rootView, btnSkuQuantityMinus,
          btnSkuQuantityPlus, cbItem, clGoods, clMenus, etSkuQuantityInput, ivCartMenuDel,
          ivCartMenuToFav, ivGoodsImage, tvGoodsName, tvGoodsPrice, tvSku, viewBlackBackground,
          viewBottom);
    }
    // Runs only after a break; getResourceName maps the failing ID to its package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
