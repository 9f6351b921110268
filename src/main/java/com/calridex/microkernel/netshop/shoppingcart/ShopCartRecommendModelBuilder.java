/*
 * Declares the chainable setters for a recommended-product model in the shopping cart's Epoxy
 * list. Each call returns the builder, so one expression can set the product, the listeners, span
 * sizing, an id and a layout.
 */
package com.calridex.microkernel.netshop.shoppingcart;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * A builder interface for {@link ShopCartRecommendModel}
 */
@EpoxyBuildScope
public interface ShopCartRecommendModelBuilder {
  /**
   * Listeners get the concrete ShopCartRecommendModel_ and its ViewBindingHolder, so callbacks can
   * use them without casting.
   */
  ShopCartRecommendModelBuilder onBind(
      OnModelBoundListener<ShopCartRecommendModel_, ViewBindingHolder> listener);

  ShopCartRecommendModelBuilder onUnbind(
      OnModelUnboundListener<ShopCartRecommendModel_, ViewBindingHolder> listener);

  ShopCartRecommendModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopCartRecommendModel_, ViewBindingHolder> listener);

  ShopCartRecommendModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopCartRecommendModel_, ViewBindingHolder> listener);

  /**
   * Supplies the recommended item the model shows.
   */
  ShopCartRecommendModelBuilder product(ProductsBean product);

  /**
   * A null callback is allowed and leaves span sizing to the model's default.
   */
  ShopCartRecommendModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These overloads build the identity from numbers or strings; models in one list need distinct
   * ids so Epoxy's diffing can match them across updates.
   */
  ShopCartRecommendModelBuilder id(long id);

  ShopCartRecommendModelBuilder id(@Nullable Number... ids);

  ShopCartRecommendModelBuilder id(long key1, long key2);

  ShopCartRecommendModelBuilder id(@Nullable CharSequence key);

  ShopCartRecommendModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ShopCartRecommendModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Overrides the layout resource the model inflates.
   */
  ShopCartRecommendModelBuilder layout(@LayoutRes int layoutRes);
}
