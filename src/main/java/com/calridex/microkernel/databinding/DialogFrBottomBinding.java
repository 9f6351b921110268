/*
 * Inflates the dialog_fr_bottom layout and holds its LinearLayout root plus ten children as typed
 * final fields: TextViews, an EditText, an ImageView, an AppCompatTextView and a TagFlowLayout.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also wrap
 * a view that already holds this layout. bind checks the ten IDs in a fixed order and throws on
 * the first one absent, so the private constructor only ever receives non-null views.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

public final class DialogFrBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final TagFlowLayout flSpecificationId;

  @NonNull
  public final ImageView ivSkuId;

  /**
   * Typed as AppCompatTextView unlike the other text fields, so the view with ID tv_addshopcart_id
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAddshopcartId;

  @NonNull
  public final TextView tvNowbuyId;

  @NonNull
  public final TextView tvSkuPriceId;

  @NonNull
  public final TextView tvSkuTitleId;

  @NonNull
  public final TextView tvSkustockId;

  private DialogFrBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull EditText etSkuQuantityInput, @NonNull TagFlowLayout flSpecificationId,
      @NonNull ImageView ivSkuId, @NonNull AppCompatTextView tvAddshopcartId,
      @NonNull TextView tvNowbuyId, @NonNull TextView tvSkuPriceId, @NonNull TextView tvSkuTitleId,
      @NonNull TextView tvSkustockId) {
    this.rootView = rootView;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.flSpecificationId = flSpecificationId;
    this.ivSkuId = ivSkuId;
    this.tvAddshopcartId = tvAddshopcartId;
    this.tvNowbuyId = tvNowbuyId;
    this.tvSkuPriceId = tvSkuPriceId;
    this.tvSkuTitleId = tvSkuTitleId;
    this.tvSkustockId = tvSkustockId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; a
    // non-null parent still provides the root's layout params, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.dialog_fr_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break from this labelled block leaves id at the
    // first missing view; if only the minus button is absent, id is btn_sku_quantity_minus and no
    // further lookups run.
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

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.fl_specification_id;
      // The assignment casts the found view to TagFlowLayout, so a view of another class under
      // this ID throws ClassCastException rather than hitting the null check.
      TagFlowLayout flSpecificationId = rootView.findViewById(id);
      if (flSpecificationId == null) {
        break missingId;
      }

      id = R.id.iv_sku_id;
      ImageView ivSkuId = rootView.findViewById(id);
      if (ivSkuId == null) {
        break missingId;
      }

      id = R.id.tv_addshopcart_id;
      AppCompatTextView tvAddshopcartId = rootView.findViewById(id);
      if (tvAddshopcartId == null) {
        break missingId;
      }

      id = R.id.tv_nowbuy_id;
      TextView tvNowbuyId = rootView.findViewById(id);
      if (tvNowbuyId == null) {
        break missingId;
      }

      id = R.id.tv_sku_price_id;
      TextView tvSkuPriceId = rootView.findViewById(id);
      if (tvSkuPriceId == null) {
        break missingId;
      }

      // This resource ID is written tv_skuTitle_id while the field is tvSkuTitleId; renaming the
      // ID in the layout means changing this reference too.
      id = R.id.tv_skuTitle_id;
      TextView tvSkuTitleId = rootView.findViewById(id);
      if (tvSkuTitleId == null) {
        break missingId;
      }

      id = R.id.tv_skustock_id;
      TextView tvSkustockId = rootView.findViewById(id);
      if (tvSkustockId == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast requires the layout's top-level
      // view to be a LinearLayout.
      return new DialogFrBottomBinding((LinearLayout) rootView, btnSkuQuantityMinus,
          btnSkuQuantityPlus, etSkuQuantityInput, flSpecificationId, ivSkuId, tvAddshopcartId,
          tvNowbuyId, tvSkuPriceId, tvSkuTitleId, tvSkustockId);
    }
    // getResourceName converts the stored ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
