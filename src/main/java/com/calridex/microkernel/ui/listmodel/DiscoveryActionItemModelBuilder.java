/*
 * Declares the chainable setters through which list-building code configures one discovery-action
 * row. These cover its identity, its bind, unbind and visibility callbacks, its layout and span
 * overrides, and its DiscoveryAction data with a click handler. Every method returns the builder
 * so calls chain, and the listener types are parameterised with DiscoveryActionItemModel_, so
 * callbacks receive that concrete model rather than a bare EpoxyModel.
 */
package com.calridex.microkernel.ui.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryAction;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DiscoveryActionItemModelBuilder {
    /**
     * Each id overload sets the identity Epoxy uses to match this row between list builds, so the
     * same action should get the same keys every time.
     */
    DiscoveryActionItemModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys
    );

    DiscoveryActionItemModelBuilder id(@Nullable Number... ids);

    DiscoveryActionItemModelBuilder id(long id);

    DiscoveryActionItemModelBuilder id(long id, long otherID);

    DiscoveryActionItemModelBuilder id(@Nullable CharSequence key);

    DiscoveryActionItemModelBuilder id(@Nullable CharSequence key, long id);

    DiscoveryActionItemModelBuilder onBind(OnModelBoundListener<DiscoveryActionItemModel_, ViewBindingHolder> listener);

    DiscoveryActionItemModelBuilder onUnbind(
            OnModelUnboundListener<DiscoveryActionItemModel_, ViewBindingHolder> listener
    );

    DiscoveryActionItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DiscoveryActionItemModel_, ViewBindingHolder> listener
    );

    DiscoveryActionItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DiscoveryActionItemModel_, ViewBindingHolder> listener
    );

    DiscoveryActionItemModelBuilder layout(@LayoutRes int layoutRes);

    DiscoveryActionItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * discoveryAction is the data the row shows, and actionClick receives that same
     * DiscoveryAction when invoked; both take part in the model's equality check.
     */
    DiscoveryActionItemModelBuilder discoveryAction(DiscoveryAction discoveryAction);

    DiscoveryActionItemModelBuilder actionClick(Function1<? super DiscoveryAction, Unit> actionClick);
}
