/*
 * Declares the chainable setters for an Epoxy model that shows one NearlyUser row. Each method
 * configures the same model and returns the builder, so several settings can be chained in one
 * expression.
 */
package com.calridex.microkernel.microkernel.model.listmodel.nearly;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.model.nearly.NearlyUser;

/**
 * EpoxyBuildScope marks this builder as a DSL scope, so in Kotlin builder lambdas a nested block
 * cannot silently call an outer builder's setters.
 */
@EpoxyBuildScope
public interface NearlyUserItemModelBuilder {

    /**
     * The listener types are fixed to NearlyUserItemModel_ and ViewBindingHolder, so callbacks
     * receive the concrete model and its holder without casts.
     */
    NearlyUserItemModelBuilder onBind(OnModelBoundListener<NearlyUserItemModel_, ViewBindingHolder> onModelBoundListener);

    NearlyUserItemModelBuilder onUnbind(OnModelUnboundListener<NearlyUserItemModel_, ViewBindingHolder> onModelUnboundListener);

    NearlyUserItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NearlyUserItemModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    NearlyUserItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NearlyUserItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    NearlyUserItemModelBuilder nearlyUser(NearlyUser nearlyUser);

    NearlyUserItemModelBuilder fromSource(int range);

    NearlyUserItemModelBuilder layout(@LayoutRes int layoutRes);

    NearlyUserItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Every id overload sets the identity Epoxy uses when diffing lists, so each row needs an id
     * that is stable and unique.
     */
    NearlyUserItemModelBuilder id(long id);

    NearlyUserItemModelBuilder id(long id1, long id2);

    NearlyUserItemModelBuilder id(@Nullable CharSequence key);

    NearlyUserItemModelBuilder id(@Nullable CharSequence key, long id);

    NearlyUserItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    NearlyUserItemModelBuilder id(@Nullable Number... ids);
}
