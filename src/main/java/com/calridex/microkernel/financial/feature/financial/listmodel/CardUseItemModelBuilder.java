/*
 * Declares the chainable calls for building a card-use row. Each call returns the builder, so
 * setters can follow one another in one expression. CardUseItemModel_ implements every call by
 * storing the value and returning itself.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * This Kotlin DSL marker keeps a nested build block from silently calling an outer builder's
 * setters.
 */
@EpoxyBuildScope
public interface CardUseItemModelBuilder {
    /**
     * Every id overload reduces its arguments to the model's single long id. The list diff uses
     * that id to match rows across updates, so two rows need different ids.
     */
    CardUseItemModelBuilder id(long id);

    CardUseItemModelBuilder id(long id1, long id2);

    CardUseItemModelBuilder id(@Nullable CharSequence key);

    CardUseItemModelBuilder id(@Nullable CharSequence key, long id);

    CardUseItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CardUseItemModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout for this one model.
     */
    CardUseItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound, unbound and visibility listeners receive the concrete model type, so they can
     * read its values.
     */
    CardUseItemModelBuilder onBind(OnModelBoundListener<CardUseItemModel_, ViewBindingHolder> listener);

    CardUseItemModelBuilder onUnbind(OnModelUnboundListener<CardUseItemModel_, ViewBindingHolder> listener);

    CardUseItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardUseItemModel_, ViewBindingHolder> listener);

    CardUseItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardUseItemModel_, ViewBindingHolder> listener);

    CardUseItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The text setters accept null, which shows as an empty text view.
     */
    CardUseItemModelBuilder name(String name);

    CardUseItemModelBuilder count(String count);

    CardUseItemModelBuilder time(String time);

    CardUseItemModelBuilder desc(String desc);
}
