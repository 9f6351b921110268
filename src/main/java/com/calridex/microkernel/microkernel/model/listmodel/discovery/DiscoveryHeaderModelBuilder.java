/*
 * Declares the chainable setters for a discovery-header list model used with Epoxy. Each method
 * returns the builder, so calls can follow one another inside a build block, and
 * DiscoveryHeaderModel_ implements every one of them by returning itself. The id overloads set the
 * model's identity, and layout and spanSizeOverride adjust its placement. The four listener
 * setters attach bind, unbind and visibility callbacks, and advertisementList supplies the
 * advertisements the model carries.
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
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import java.util.List;

/**
 * The Epoxy build-scope marker stops Kotlin builder blocks from implicitly reaching the setters of
 * an enclosing builder.
 */
@EpoxyBuildScope
public interface DiscoveryHeaderModelBuilder {

    DiscoveryHeaderModelBuilder id(long id);

    DiscoveryHeaderModelBuilder id(long key1, long key2);

    DiscoveryHeaderModelBuilder id(@Nullable CharSequence key);

    DiscoveryHeaderModelBuilder id(@Nullable CharSequence key, long id);

    DiscoveryHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    DiscoveryHeaderModelBuilder id(@Nullable Number... ids);

    DiscoveryHeaderModelBuilder layout(@LayoutRes int layoutRes);

    DiscoveryHeaderModelBuilder onBind(OnModelBoundListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelBoundListener);

    DiscoveryHeaderModelBuilder onUnbind(OnModelUnboundListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelUnboundListener);

    DiscoveryHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    DiscoveryHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    DiscoveryHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The list becomes part of the model's equality and hash. Passing a list with different
     * contents therefore marks the model as changed.
     */
    DiscoveryHeaderModelBuilder advertisementList(List<? extends Advertisement> list);
}
