/*
 * Declares the chainable setters for one discovery row that shows a ThirdJump. These cover its
 * identity, its bind, unbind and visibility callbacks, its layout and span overrides, the
 * ThirdJump it displays and a handler that receives a ThirdJump. Every method returns the builder
 * so calls chain, and the listener types are parameterised with DiscoveryThirdJumpItemModel_, so
 * callbacks receive that concrete model type.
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
import com.calridex.microkernel.microkernel.model.api.discovery.ThirdJump;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface DiscoveryThirdJumpItemModelBuilder {
    /**
     * The id overloads set the identity Epoxy uses to match this row between list builds, so a
     * given ThirdJump should get the same keys on each build.
     */
    DiscoveryThirdJumpItemModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys
    );

    DiscoveryThirdJumpItemModelBuilder id(@Nullable Number... ids);

    DiscoveryThirdJumpItemModelBuilder id(long id);

    DiscoveryThirdJumpItemModelBuilder id(long id, long otherID);

    DiscoveryThirdJumpItemModelBuilder id(@Nullable CharSequence key);

    DiscoveryThirdJumpItemModelBuilder id(@Nullable CharSequence key, long id);

    DiscoveryThirdJumpItemModelBuilder onBind(OnModelBoundListener<DiscoveryThirdJumpItemModel_, ViewBindingHolder> listener);

    DiscoveryThirdJumpItemModelBuilder onUnbind(
            OnModelUnboundListener<DiscoveryThirdJumpItemModel_, ViewBindingHolder> listener
    );

    DiscoveryThirdJumpItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DiscoveryThirdJumpItemModel_, ViewBindingHolder> listener
    );

    DiscoveryThirdJumpItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DiscoveryThirdJumpItemModel_, ViewBindingHolder> listener
    );

    DiscoveryThirdJumpItemModelBuilder layout(@LayoutRes int layoutRes);

    DiscoveryThirdJumpItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The data setter here is named model rather than after its type, so calls read model(jump)
     * followed by actionClick(handler).
     */
    DiscoveryThirdJumpItemModelBuilder model(ThirdJump model);

    DiscoveryThirdJumpItemModelBuilder actionClick(Function1<? super ThirdJump, Unit> actionClick);
}
