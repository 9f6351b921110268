/*
 * Describes one editable SKU row in an Epoxy list, with spec value, price, weight and stock inputs
 * and a remove button. The caller supplies the four texts, the four watchers and the remove
 * listener as attributes. bind shows the texts and attaches the watchers, while unbind clears the
 * listeners, so a recycled row stops reporting edits to this model. The order of calls inside bind
 * matters for which watchers see which text changes.
 */
package com.calridex.microkernel.netshop.seller.productedit.model;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEpoxyHolder;
import com.calridex.microkernel.microkernel.widget.commentwidget.MoneyTextWatcher;
import com.calridex.microkernel.microkernel.widget.commentwidget.RegexTextWatcher;
import com.calridex.microkernel.ui.widget.ExtendedEditText;

@EpoxyModelClass(layout = R.layout.rv_item_shop_edit_product_sku)
public abstract class EditSkuModel extends EpoxyModelWithHolder<EditSkuModel.Holder> {
  @EpoxyAttribute
  boolean build;
  @EpoxyAttribute
  String specValue;
  @EpoxyAttribute
  String price;
  @EpoxyAttribute
  String weight;
  @EpoxyAttribute
  String stock;
  @EpoxyAttribute
  TextWatcher etSpecValueTextWatcher;
  @EpoxyAttribute
  TextWatcher etPriceTextWatcher;
  @EpoxyAttribute
  TextWatcher etWeightTextWatcher;
  @EpoxyAttribute
  TextWatcher etStockTextWatcher;
  @EpoxyAttribute
  View.OnClickListener removeClickListener;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    // Clearing first means the setText calls below, and any later edit, do not reach watchers left
    // from an earlier bind of this recycled row.
    holder.etSpecValue.clearTextChangedListeners();
    holder.etWeight.clearTextChangedListeners();
    holder.etPrice.clearTextChangedListeners();
    holder.etStock.clearTextChangedListeners();
    // The texts are set before any watcher is added, so neither the caller's watchers nor the
    // validators see this initial fill as an edit.
    holder.etSpecValue.setText(specValue);
    holder.etPrice.setText(price);
    holder.etWeight.setText(weight);
    holder.etStock.setText(stock);
    // This regex watcher is added ahead of the caller's watcher for the spec value. For each edit,
    // it therefore runs first among that field's watchers. The pattern and the true flag are
    // handed to RegexTextWatcher unchanged.
    holder.etSpecValue.addTextChangedListener(new RegexTextWatcher(holder.etSpecValue,
        "^[\\u4E00-\\u9FA5A-Za-z0-9\\s`~!@#$%^&*()_\\-+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]+$",
        true));
    holder.etSpecValue.addTextChangedListener(etSpecValueTextWatcher);
    holder.etPrice.addTextChangedListener(etPriceTextWatcher);
    holder.etWeight.addTextChangedListener(etWeightTextWatcher);
    holder.etStock.addTextChangedListener(etStockTextWatcher);
    holder.ivRemove.setOnClickListener(removeClickListener);
    // The money watcher is added after the caller's price watcher. For each edit, it therefore
    // runs after that watcher among the price field's watchers.
    holder.etPrice.addTextChangedListener(new MoneyTextWatcher(holder.etPrice));
  }


  @Override
  public void unbind(@NonNull Holder holder) {
    super.unbind(holder);
    // Clearing on unbind stops the recycled views from calling this model's watchers while they
    // show another row. The remove listener is not cleared here; the next bind replaces it.
    holder.etSpecValue.clearTextChangedListeners();
    holder.etWeight.clearTextChangedListeners();
    holder.etPrice.clearTextChangedListeners();
    holder.etStock.clearTextChangedListeners();
  }

  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.etSpecValue)
    ExtendedEditText etSpecValue;
    @BindView(R.id.etPrice)
    ExtendedEditText etPrice;
    @BindView(R.id.etWeight)
    ExtendedEditText etWeight;
    @BindView(R.id.etStock)
    ExtendedEditText etStock;
    @BindView(R.id.ivRemove)
    ImageView ivRemove;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
    }
  }
}
