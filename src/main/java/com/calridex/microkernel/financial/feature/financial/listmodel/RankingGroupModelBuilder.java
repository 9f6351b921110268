/*
 * Declares the chainable calls for building a ranking-group row. Each call returns the builder,
 * and RankingGroupModel_ implements them all by storing the value and returning itself. The
 * RankingGroup data and the click behaviour are the row-specific parts; the ids, layout and
 * listener calls are shared with the other row builders.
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
import com.calridex.microkernel.microkernel.model.api.activies.RankingGroup;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * As a Kotlin DSL marker, it keeps a nested build block from reaching an outer builder's setters
 * by accident.
 */
@EpoxyBuildScope
public interface RankingGroupModelBuilder {
    /**
     * Each id overload reduces its arguments to one long id. The diff uses that id to tell rows
     * apart, so two groups in the same list need different ids.
     */
    RankingGroupModelBuilder id(long id);

    RankingGroupModelBuilder id(long id1, long id2);

    RankingGroupModelBuilder id(@Nullable CharSequence key);

    RankingGroupModelBuilder id(@Nullable CharSequence key, long id);

    RankingGroupModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RankingGroupModelBuilder id(@Nullable Number... ids);

    RankingGroupModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed with the concrete model class, so a callback can read the model it was
     * fired for.
     */
    RankingGroupModelBuilder onBind(OnModelBoundListener<RankingGroupModel_, ViewBindingHolder> listener);

    RankingGroupModelBuilder onUnbind(OnModelUnboundListener<RankingGroupModel_, ViewBindingHolder> listener);

    RankingGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankingGroupModel_, ViewBindingHolder> listener);

    RankingGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankingGroupModel_, ViewBindingHolder> listener);

    /**
     * Lets this one row report its own span size in a grid layout.
     */
    RankingGroupModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Stores the RankingGroup whose value equality decides, along with the other attributes,
     * whether the row counts as changed.
     */
    RankingGroupModelBuilder model(RankingGroup model);

    RankingGroupModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Both click setters write the same field. This model-aware form is wrapped into a plain
     * listener, the other form is stored as given, and null passed to either clears it.
     */
    RankingGroupModelBuilder clickListener(OnModelClickListener<RankingGroupModel_, ViewBindingHolder> clickHandler);
}
