/*
 * The chained builder interface for CardOrderLogModel_, which implements it: ids, layout,
 * lifecycle and visibility listeners, the log and a click listener, each setter returning the
 * builder.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.activies.CardOrderLog;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * EpoxyBuildScope makes this a DSL scope, so nested builder lambdas do not reach this builder's
 * methods implicitly.
 */
@EpoxyBuildScope
public interface CardOrderLogModelBuilder {
    /**
     * The id overloads set the id Epoxy uses to match this row across builds, from numbers, keys
     * or a mix of both.
     */
    CardOrderLogModelBuilder id(long id);

    CardOrderLogModelBuilder id(long id1, long id2);

    CardOrderLogModelBuilder id(@Nullable CharSequence key);

    CardOrderLogModelBuilder id(@Nullable CharSequence key, long id);

    CardOrderLogModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CardOrderLogModelBuilder id(@Nullable Number... ids);

    CardOrderLogModelBuilder layout(@LayoutRes int layoutRes);

    CardOrderLogModelBuilder onBind(OnModelBoundListener<CardOrderLogModel_, ViewBindingHolder> listener);

    CardOrderLogModelBuilder onUnbind(OnModelUnboundListener<CardOrderLogModel_, ViewBindingHolder> listener);

    CardOrderLogModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CardOrderLogModel_, ViewBindingHolder> listener);

    CardOrderLogModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CardOrderLogModel_, ViewBindingHolder> listener);

    CardOrderLogModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the log of the row; equals compares it by value, so a changed log rebinds the row.
     */
    CardOrderLogModelBuilder log(CardOrderLog log);

    /**
     * Takes a plain view click listener as it is.
     */
    CardOrderLogModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Takes a handler that also receives the model; CardOrderLogModel_ wraps it into a view click
     * listener, and null clears the click listener.
     */
    CardOrderLogModelBuilder clickListener(OnModelClickListener<CardOrderLogModel_, ViewBindingHolder> clickHandler);
}
