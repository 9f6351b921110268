/*
 * Declares the chainable setters a controller uses to describe one row of the neighbour-total
 * list. Each setter returns the builder, so calls can be chained, and TotalNeighboursModel_
 * implements every one of them. The id overloads give the row its stable identity, the listener
 * setters attach bind, unbind and visibility callbacks, and total sets the row's one data
 * attribute.
 */
package com.calridex.microkernel.financial.feature.me.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface TotalNeighboursModelBuilder {
    TotalNeighboursModelBuilder id(long id);

    TotalNeighboursModelBuilder id(long id1, long id2);

    TotalNeighboursModelBuilder id(@Nullable CharSequence key);

    TotalNeighboursModelBuilder id(@Nullable CharSequence key, long id);

    TotalNeighboursModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TotalNeighboursModelBuilder id(@Nullable Number... ids);

    TotalNeighboursModelBuilder layout(@LayoutRes int layoutRes);

    TotalNeighboursModelBuilder onBind(OnModelBoundListener<TotalNeighboursModel_, ViewBindingHolder> listener);

    TotalNeighboursModelBuilder onUnbind(OnModelUnboundListener<TotalNeighboursModel_, ViewBindingHolder> listener);

    TotalNeighboursModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TotalNeighboursModel_, ViewBindingHolder> listener);

    TotalNeighboursModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TotalNeighboursModel_, ViewBindingHolder> listener);

    TotalNeighboursModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The row's only data attribute of its own; an int, so a model where it was never set or was
     * reset carries 0.
     */
    TotalNeighboursModelBuilder total(int total);
}
