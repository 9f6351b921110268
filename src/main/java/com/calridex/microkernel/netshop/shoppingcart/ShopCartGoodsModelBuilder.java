/*
 * Declares the chainable setters for a cart goods row model, ShopCartGoodsModel_, where each call
 * returns the builder. It sets the model's id, layout and display flags for manage and edit mode,
 * the CartListOrderBean to show, and Kotlin callbacks for text, delete, check, edit-mode and
 * refresh events. It also takes the bind, unbind, visibility and span-size hooks that Epoxy offers
 * for any model.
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
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy's DSL marker, which keeps Kotlin builder blocks from calling an outer builder's methods
 * implicitly.
 */
@EpoxyBuildScope
public interface ShopCartGoodsModelBuilder {
    /**
     * Each id overload sets the identity that Epoxy uses to match this model between builds when
     * diffing.
     */
    ShopCartGoodsModelBuilder id(long id);

    ShopCartGoodsModelBuilder id(long id1, long id2);

    ShopCartGoodsModelBuilder id(@Nullable CharSequence key);

    ShopCartGoodsModelBuilder id(@Nullable CharSequence key, long id1);

    /**
     * Several keys combine into one id, for a model whose identity is made of more than one value.
     */
    ShopCartGoodsModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ShopCartGoodsModelBuilder id(@Nullable Number... key);

    ShopCartGoodsModelBuilder layout(@LayoutRes int layoutRes);

    ShopCartGoodsModelBuilder isManageMode(boolean isManageMode);

    ShopCartGoodsModelBuilder isEditMode(boolean isEditMode);

    ShopCartGoodsModelBuilder isManageChecked(boolean isManageChecked);

    ShopCartGoodsModelBuilder isLastGoods(boolean isLastGoods);

    ShopCartGoodsModelBuilder goods(CartListOrderBean goods);

    /**
     * Callbacks are Kotlin Function1 types returning Unit, so Kotlin lambdas can be passed
     * directly.
     */
    ShopCartGoodsModelBuilder onEditTextChanged(Function1<? super String, Unit> function1);

    ShopCartGoodsModelBuilder onGoodDelete(Function1<? super Boolean, Unit> function1);

    ShopCartGoodsModelBuilder onCheckedChange(Function1<? super Boolean, Unit> function1);

    ShopCartGoodsModelBuilder onEditModeChange(Function1<? super Boolean, Unit> function1);

    /**
     * Despite its name, this takes a callback that receives a Boolean, not the flag value itself.
     */
    ShopCartGoodsModelBuilder setIsRefresh(Function1<? super Boolean, Unit> function1);

    /**
     * The listener receives the concrete ShopCartGoodsModel_ and its ViewBindingHolder.
     */
    ShopCartGoodsModelBuilder onBind(OnModelBoundListener<ShopCartGoodsModel_, ViewBindingHolder> listener);

    ShopCartGoodsModelBuilder onUnbind(OnModelUnboundListener<ShopCartGoodsModel_, ViewBindingHolder> listener);

    ShopCartGoodsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShopCartGoodsModel_, ViewBindingHolder> listener);

    ShopCartGoodsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShopCartGoodsModel_, ViewBindingHolder> listener);

    /**
     * Lets this row take a different number of grid columns; null leaves the default span.
     */
    ShopCartGoodsModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
