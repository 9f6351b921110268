/*
 * Declares the chained setters for an Epoxy list row that shows one ExpGuide with a background
 * colour. LevelUpGuideModel_ implements each method by storing the value and returning itself, so
 * a row can be configured in a single chained expression.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.activies.ExpGuide;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * EpoxyBuildScope is Epoxy's marker annotation for builder scopes; it keeps nested Kotlin builder
 * lambdas from reaching this builder's methods.
 */
@EpoxyBuildScope
public interface LevelUpGuideModelBuilder {
    /**
     * Every id overload feeds the one Epoxy id used to match rows across updates, so ids must
     * differ between rows in one controller.
     */
    LevelUpGuideModelBuilder id(long id);

    LevelUpGuideModelBuilder id(long id1, long id2);

    LevelUpGuideModelBuilder id(@Nullable CharSequence key);

    LevelUpGuideModelBuilder id(@Nullable CharSequence key, long id);

    LevelUpGuideModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LevelUpGuideModelBuilder id(@Nullable Number... ids);

    LevelUpGuideModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener parameters are typed to LevelUpGuideModel_, so callbacks get model() and
     * backgroundColor() without casting.
     */
    LevelUpGuideModelBuilder onBind(OnModelBoundListener<LevelUpGuideModel_, ViewBindingHolder> listener);

    LevelUpGuideModelBuilder onUnbind(OnModelUnboundListener<LevelUpGuideModel_, ViewBindingHolder> listener);

    LevelUpGuideModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LevelUpGuideModel_, ViewBindingHolder> listener);

    LevelUpGuideModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LevelUpGuideModel_, ViewBindingHolder> listener);

    LevelUpGuideModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The ExpGuide and the background colour both take part in the implementation's equals and
     * hashCode. Changing either one makes Epoxy rebind the row.
     */
    LevelUpGuideModelBuilder model(ExpGuide model);

    LevelUpGuideModelBuilder backgroundColor(int backgroundColor);
}
