/*
 * Declares the chainable setter contract for a banner list item model built with the Epoxy
 * library. Callers set the advertisement list, an identity through one of the id overloads, an
 * optional layout, lifecycle listeners and a span size callback, and each call returns the builder
 * so a whole item is configured in one chained expression.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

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

@EpoxyBuildScope
public interface DynamicBannerModelBuilder {

    /**
     * The wildcard accepts a list of any Advertisement subtype, so a List of a subclass can be
     * passed without converting it.
     */
    DynamicBannerModelBuilder advertisementList(
            List<? extends Advertisement> list);

    DynamicBannerModelBuilder id(long id);

    DynamicBannerModelBuilder id(long id, long id2);

    DynamicBannerModelBuilder id(@Nullable CharSequence key);

    DynamicBannerModelBuilder id(@Nullable CharSequence key, long id);

    DynamicBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The id overloads are alternative ways to give the item a stable identity: one long, two
     * longs, a key alone, a key with a long, several keys, or several numbers.
     */
    DynamicBannerModelBuilder id(@Nullable Number... ids);

    DynamicBannerModelBuilder layout(@LayoutRes int layoutRes);

    DynamicBannerModelBuilder onBind(OnModelBoundListener<DynamicBannerModel_, ViewBindingHolder> listener);

    DynamicBannerModelBuilder onUnbind(OnModelUnboundListener<DynamicBannerModel_, ViewBindingHolder> listener);

    DynamicBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DynamicBannerModel_, ViewBindingHolder> listener);

    DynamicBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DynamicBannerModel_, ViewBindingHolder> listener);

    DynamicBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
