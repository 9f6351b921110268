/*
 * The chained builder interface for CardExchangeLogModel_, which implements it; each method
 * returns the builder, so an Epoxy controller can set the id, layout, listeners and the log in one
 * expression.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.activies.CardExchangeLog;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * EpoxyBuildScope marks this as a DSL scope, keeping an outer builder's methods out of implicit
 * reach inside this builder's lambda.
 */
@EpoxyBuildScope
public interface CardExchangeLogModelBuilder {
    /**
     * The id overloads set the id Epoxy uses to match this row across builds, from one number, two
     * numbers, a key, a key with a number, several keys or several numbers.
     */
    CardExchangeLogModelBuilder id(long id);

    CardExchangeLogModelBuilder id(long id1, long id2);

    CardExchangeLogModelBuilder id(@Nullable CharSequence key);

    CardExchangeLogModelBuilder id(@Nullable CharSequence key, long id);

    CardExchangeLogModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CardExchangeLogModelBuilder id(@Nullable Number... ids);

    CardExchangeLogModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound listener receives the model, its holder and the position after each bind.
     */
    CardExchangeLogModelBuilder onBind(OnModelBoundListener<CardExchangeLogModel_, ViewBindingHolder> listener);

    CardExchangeLogModelBuilder onUnbind(OnModelUnboundListener<CardExchangeLogModel_, ViewBindingHolder> listener);

    CardExchangeLogModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardExchangeLogModel_, ViewBindingHolder> listener);

    CardExchangeLogModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardExchangeLogModel_, ViewBindingHolder> listener);

    CardExchangeLogModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the log shown by the row; it takes part in equals, so a changed log rebinds the row.
     */
    CardExchangeLogModelBuilder log(CardExchangeLog log);
}
