/*
 * Declares the chainable setters for an Epoxy model of one shop row in the shopping cart. Each
 * setter returns the builder, so a caller can set everything in one expression: the shop bean, the
 * check callback, the manage-mode flags, the lifecycle and visibility listeners, the id and the
 * layout.
 */
package com.calridex.microkernel.netshop.shoppingcart;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link ShopCartShopModel}
 */
public interface ShopCartShopModelBuilder {
  /**
   * Bound and unbound listeners receive the concrete model together with its ViewBindingHolder.
   */
  ShopCartShopModelBuilder onBind(OnModelBoundListener<ShopCartShopModel_, ViewBindingHolder> listener);

  ShopCartShopModelBuilder onUnbind(OnModelUnboundListener<ShopCartShopModel_, ViewBindingHolder> listener);

  ShopCartShopModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShopCartShopModel_, ViewBindingHolder> listener);

  ShopCartShopModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShopCartShopModel_, ViewBindingHolder> listener);

  ShopCartShopModelBuilder shop(CardListOrderShopBean shop);

  /**
   * A Kotlin function type, so Kotlin lambdas pass straight in, while a Java lambda must return
   * Unit.INSTANCE.
   */
  ShopCartShopModelBuilder onCheckedChange(Function1<? super Boolean, Unit> onCheckedChange);

  ShopCartShopModelBuilder isManageMode(boolean isManageMode);

  ShopCartShopModelBuilder isManageChecked(boolean isManageChecked);

  /**
   * With a grid layout the callback decides how many spans the row takes; null keeps the default.
   */
  ShopCartShopModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each id overload reduces its keys to one long id, which must stay stable and unique among the
   * models shown together.
   */
  ShopCartShopModelBuilder id(long id);

  ShopCartShopModelBuilder id(@Nullable Number... ids);

  ShopCartShopModelBuilder id(long key1, long key2);

  ShopCartShopModelBuilder id(@Nullable CharSequence key);

  ShopCartShopModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ShopCartShopModelBuilder id(@Nullable CharSequence key, long id);

  ShopCartShopModelBuilder layout(@LayoutRes int layoutRes);
}
