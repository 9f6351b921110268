/*
 * Setter contract for building a FunctionCardShopModel_. Each method returns the builder so calls
 * can be chained, and FunctionCardShopModel_ implements every method with itself as the return
 * type.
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

@EpoxyBuildScope
public interface FunctionCardShopModelBuilder {

    /**
     * Takes a plain view listener, which is stored as given.
     */
    FunctionCardShopModelBuilder buyClickListener(View.OnClickListener buyClickListener);

    /**
     * Takes a handler that also receives the model and its holder. The implementation wraps it,
     * and null clears the listener.
     */
    FunctionCardShopModelBuilder buyClickListener(OnModelClickListener<FunctionCardShopModel_, ViewBindingHolder> clickHandler);

    FunctionCardShopModelBuilder card(FunctionCardShop card);

    /**
     * The id overloads set the model's Epoxy id from different key types: longs, strings or
     * numbers.
     */
    FunctionCardShopModelBuilder id(long id);

    FunctionCardShopModelBuilder id(long id1, long id2);

    FunctionCardShopModelBuilder id(@Nullable CharSequence key);

    FunctionCardShopModelBuilder id(@Nullable CharSequence key, long id);

    FunctionCardShopModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FunctionCardShopModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout the model would otherwise inflate.
     */
    FunctionCardShopModelBuilder layout(@LayoutRes int layoutRes);

    FunctionCardShopModelBuilder onBind(OnModelBoundListener<FunctionCardShopModel_, ViewBindingHolder> clickTracker);

    FunctionCardShopModelBuilder onUnbind(OnModelUnboundListener<FunctionCardShopModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel);

    FunctionCardShopModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FunctionCardShopModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel);

    FunctionCardShopModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FunctionCardShopModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    /**
     * A null argument clears any span override.
     */
    FunctionCardShopModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
