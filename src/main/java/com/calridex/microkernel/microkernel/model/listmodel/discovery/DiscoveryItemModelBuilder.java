/*
 * Declares the chainable setters for a single discovery list item built with Epoxy. Beside the id,
 * layout, span and listener setters shared with other models, it adds an image resource id, a text
 * string and a click callback. Every method returns the builder so calls can follow one another in
 * a build block, and DiscoveryItemModel_ implements each one by returning itself.
 */
package com.calridex.microkernel.microkernel.model.listmodel.discovery;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Epoxy build-scope marker stops Kotlin builder blocks from implicitly reaching an enclosing
 * builder's setters.
 */
@EpoxyBuildScope
public interface DiscoveryItemModelBuilder {

    DiscoveryItemModelBuilder id(long id);

    DiscoveryItemModelBuilder id(long key1, long key2);

    DiscoveryItemModelBuilder id(@Nullable CharSequence key);

    DiscoveryItemModelBuilder id(@Nullable CharSequence key, long id);

    DiscoveryItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    DiscoveryItemModelBuilder id(@Nullable Number... ids);

    DiscoveryItemModelBuilder layout(@LayoutRes int layoutRes);

    DiscoveryItemModelBuilder onBind(OnModelBoundListener<DiscoveryItemModel_, ViewBindingHolder> onModelBoundListener);

    DiscoveryItemModelBuilder onUnbind(OnModelUnboundListener<DiscoveryItemModel_, ViewBindingHolder> onModelUnboundListener);

    DiscoveryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryItemModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    DiscoveryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    DiscoveryItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The implementing model compares this value as a plain int and sets it back to 0 on reset.
     */
    DiscoveryItemModelBuilder imgResId(int imgResId);

    /**
     * Null is allowed. The model treats a null string as equal only to another null string.
     */
    DiscoveryItemModelBuilder content(String str);

    /**
     * A no-argument Kotlin function returning Unit. The model compares it with equals, so passing
     * a different function object counts as a change.
     */
    DiscoveryItemModelBuilder onClick(Function0<Unit> onClick);
}
