/*
 * Binds the coin-shop order layout: a ConstraintLayout root whose 22 bound views are a confirm
 * button, a quantity stepper of two TextViews around an EditText, two divider views, a nested
 * content ConstraintLayout, seven SettingItemView rows and eight TextViews. inflate inflates
 * R.layout.activity_coin_shop_order and hands the root to bind. bind looks up each view by id in
 * field order and either returns a fully populated binding or throws a NullPointerException naming
 * the first id it could not find. Every field is public and final, so holders of the binding reach
 * the views directly.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ActivityCoinShopOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TextView, not Button. Any TextView subclass, Button included, passes the cast in
   * bind.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  /**
   * clContent is a ConstraintLayout nested inside rootView, a separate view from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A plain View that bind does not cast, so a widget of any type carrying the divider id
   * satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final SettingItemView sivBalance;

  @NonNull
  public final SettingItemView sivCoupon;

  @NonNull
  public final SettingItemView sivCouponDiscount;

  @NonNull
  public final SettingItemView sivFinalPrice;

  @NonNull
  public final SettingItemView sivOriginPrice;

  @NonNull
  public final SettingItemView sivTotalPrice;

  @NonNull
  public final SettingItemView sivVIPDiscount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvVIPDiscountName;

  @NonNull
  public final TextView tvVIPDiscountValue;

  /**
   * The constructor only stores what bind found. Because it is private, bind is the only way to
   * create an instance, and every field is non-null.
   */
  private ActivityCoinShopOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnSkuQuantityMinus,
      @NonNull TextView btnSkuQuantityPlus, @NonNull ConstraintLayout clContent,
      @NonNull View divider, @NonNull View divider2, @NonNull EditText etSkuQuantityInput,
      @NonNull SettingItemView sivBalance, @NonNull SettingItemView sivCoupon,
      @NonNull SettingItemView sivCouponDiscount, @NonNull SettingItemView sivFinalPrice,
      @NonNull SettingItemView sivOriginPrice, @NonNull SettingItemView sivTotalPrice,
      @NonNull SettingItemView sivVIPDiscount, @NonNull TextView tvCount,
      @NonNull TextView tvCountDesc, @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponName,
      @NonNull TextView tvName, @NonNull TextView tvRecharge, @NonNull TextView tvVIPDiscountName,
      @NonNull TextView tvVIPDiscountValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.clContent = clContent;
    this.divider = divider;
    this.divider2 = divider2;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.sivBalance = sivBalance;
    this.sivCoupon = sivCoupon;
    this.sivCouponDiscount = sivCouponDiscount;
    this.sivFinalPrice = sivFinalPrice;
    this.sivOriginPrice = sivOriginPrice;
    this.sivTotalPrice = sivTotalPrice;
    this.sivVIPDiscount = sivVIPDiscount;
    this.tvCount = tvCount;
    this.tvCountDesc = tvCountDesc;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvVIPDiscountName = tvVIPDiscountName;
    this.tvVIPDiscountValue = tvVIPDiscountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always this layout's root, which
    // bind requires. Attaching to parent happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_coin_shop_order, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinShopOrderBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // of the view that was not found.
    int id;
    missingId: {
      // The ids mix camelCase and snake_case names. Each constant must match the layout exactly,
      // and lookups proceed in this order.
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = (TextView) rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = (TextView) rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed, because findViewById already returns View, the divider's declared type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = (EditText) rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.sivBalance;
      // A view with this id that is not a SettingItemView throws ClassCastException here instead
      // of taking the missing-id path.
      SettingItemView sivBalance = (SettingItemView) rootView.findViewById(id);
      if (sivBalance == null) {
        break missingId;
      }

      id = R.id.sivCoupon;
      SettingItemView sivCoupon = (SettingItemView) rootView.findViewById(id);
      if (sivCoupon == null) {
        break missingId;
      }

      id = R.id.sivCouponDiscount;
      SettingItemView sivCouponDiscount = (SettingItemView) rootView.findViewById(id);
      if (sivCouponDiscount == null) {
        break missingId;
      }

      id = R.id.sivFinalPrice;
      SettingItemView sivFinalPrice = (SettingItemView) rootView.findViewById(id);
      if (sivFinalPrice == null) {
        break missingId;
      }

      id = R.id.sivOriginPrice;
      SettingItemView sivOriginPrice = (SettingItemView) rootView.findViewById(id);
      if (sivOriginPrice == null) {
        break missingId;
      }

      id = R.id.sivTotalPrice;
      SettingItemView sivTotalPrice = (SettingItemView) rootView.findViewById(id);
      if (sivTotalPrice == null) {
        break missingId;
      }

      id = R.id.sivVIPDiscount;
      SettingItemView sivVIPDiscount = (SettingItemView) rootView.findViewById(id);
      if (sivVIPDiscount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountDesc;
      TextView tvCountDesc = (TextView) rootView.findViewById(id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = (TextView) rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = (TextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvVIPDiscountName;
      TextView tvVIPDiscountName = (TextView) rootView.findViewById(id);
      if (tvVIPDiscountName == null) {
        break missingId;
      }

      id = R.id.tvVIPDiscountValue;
      TextView tvVIPDiscountValue = (TextView) rootView.findViewById(id);
      if (tvVIPDiscountValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ActivityCoinShopOrderBinding((ConstraintLayout) rootView, btnConfirm,
          btnSkuQuantityMinus, btnSkuQuantityPlus, clContent, divider, divider2, etSkuQuantityInput,
          sivBalance, sivCoupon, sivCouponDiscount, sivFinalPrice, sivOriginPrice, sivTotalPrice,
          sivVIPDiscount, tvCount, tvCountDesc, tvCouponDesc, tvCouponName, tvName, tvRecharge,
          tvVIPDiscountName, tvVIPDiscountValue);
    }
    // Example: with btnConfirm through et_sku_quantity_input present but sivBalance absent, the
    // block breaks at the eighth lookup with id equal to R.id.sivBalance. getResourceName turns it
    // into the package:id/sivBalance form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
