/*
 * Declares the chainable setters for a point-shop function card row, parallel to the coupon
 * builder. Id, layout, lifecycle listeners and span size are configured the same way, while the
 * data setter takes a FunctionCardShop and the click setters target a buy action.
 * FunctionCardPointShopModel_ is the implementation the listener types are bound to.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * The build-scope marker keeps nested Kotlin builder blocks from resolving these setters against
 * an outer receiver.
 */
@EpoxyBuildScope
public interface FunctionCardPointShopModelBuilder {
    FunctionCardPointShopModelBuilder id(long id);

    FunctionCardPointShopModelBuilder id(long id, long id2);

    FunctionCardPointShopModelBuilder id(@Nullable CharSequence key);

    FunctionCardPointShopModelBuilder id(@Nullable CharSequence key, long id);

    FunctionCardPointShopModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    FunctionCardPointShopModelBuilder id(@Nullable Number... ids);

    FunctionCardPointShopModelBuilder layout(@LayoutRes int layoutRes);

    FunctionCardPointShopModelBuilder onBind(
            OnModelBoundListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelBoundListener);

    FunctionCardPointShopModelBuilder onUnbind(
            OnModelUnboundListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelUnboundListener);

    FunctionCardPointShopModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    FunctionCardPointShopModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    FunctionCardPointShopModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * card carries the row's FunctionCardShop data, the counterpart of model on the coupon
     * builder.
     */
    FunctionCardPointShopModelBuilder card(FunctionCardShop card);

    FunctionCardPointShopModelBuilder buyClickListener(
            View.OnClickListener buyClickListener);

    /**
     * The second buy overload takes a handler typed to FunctionCardPointShopModel_ and
     * ViewBindingHolder, which also receives the model, instead of a plain View.OnClickListener.
     */
    FunctionCardPointShopModelBuilder buyClickListener(
            OnModelClickListener<FunctionCardPointShopModel_, ViewBindingHolder> buyClickHandler);
}
