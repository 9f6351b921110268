/*
 * Declares the fluent setters used to configure an EditSkuModel row inside an Epoxy build scope.
 * Every setter returns the builder, so calls chain in any order. Besides the model's own
 * attributes it exposes the common Epoxy options: ids, layout, span size, and bind, unbind and
 * visibility callbacks.
 */
package com.calridex.microkernel.netshop.seller.productedit.model;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EditSkuModelBuilder {
  EditSkuModelBuilder build(boolean build);

  EditSkuModelBuilder specValue(String specValue);

  EditSkuModelBuilder price(String price);

  EditSkuModelBuilder weight(String weight);

  EditSkuModelBuilder stock(String stock);

  EditSkuModelBuilder etSpecValueTextWatcher(TextWatcher etSpecValueTextWatcher);

  EditSkuModelBuilder etPriceTextWatcher(TextWatcher etPriceTextWatcher);

  EditSkuModelBuilder etWeightTextWatcher(TextWatcher etWeightTextWatcher);

  EditSkuModelBuilder etStockTextWatcher(TextWatcher etStockTextWatcher);

  EditSkuModelBuilder removeClickListener(View.OnClickListener removeClickListener);

  /**
   * This overload passes the listener the clicked model together with its holder, unlike the plain
   * View.OnClickListener form above.
   */
  EditSkuModelBuilder removeClickListener(OnModelClickListener<EditSkuModel_, EditSkuModel.Holder> removeClickListener);

  /**
   * Epoxy uses the id to match models across rebuilds when diffing. Each SKU row therefore needs
   * an id unique within its list, or rows get confused.
   */
  EditSkuModelBuilder id(@Nullable CharSequence key);

  EditSkuModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  EditSkuModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EditSkuModelBuilder id(long id);

  EditSkuModelBuilder id(long id, long secondaryId);

  EditSkuModelBuilder id(@Nullable Number... ids);

  EditSkuModelBuilder layout(@LayoutRes int layoutRes);

  EditSkuModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This listener runs when a row's views are bound, and the one below when they are unbound. Both
   * receive the model and its holder.
   */
  EditSkuModelBuilder onBind(OnModelBoundListener<EditSkuModel_, EditSkuModel.Holder> onModelBoundListener);

  EditSkuModelBuilder onUnbind(OnModelUnboundListener<EditSkuModel_, EditSkuModel.Holder> onModelUnboundListener);

  EditSkuModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EditSkuModel_, EditSkuModel.Holder> onModelVisibilityStateChangedListener);

  EditSkuModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EditSkuModel_, EditSkuModel.Holder> onModelVisibilityChangedListener);
}
