/*
 * Lists the chainable setters a controller uses to configure a RankingTypeItemModel_: identity,
 * layout, lifecycle and visibility listeners, span size, the RankingType shown and the row's click
 * handler. Each setter returns the builder, so a single expression can configure the whole row
 * before it is added.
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
import com.calridex.microkernel.microkernel.model.api.activies.RankingType;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface RankingTypeItemModelBuilder {
    RankingTypeItemModelBuilder id(long id);

    RankingTypeItemModelBuilder id(long id1, long id2);

    RankingTypeItemModelBuilder id(@Nullable CharSequence key);

    RankingTypeItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The six id overloads are alternative ways to build the model's identity from longs, strings
     * or a mix of both. RankingTypeItemModel_ forwards each of them unchanged to the base model.
     */
    RankingTypeItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RankingTypeItemModelBuilder id(@Nullable Number... ids);

    RankingTypeItemModelBuilder layout(@LayoutRes int layoutRes);

    RankingTypeItemModelBuilder onBind(OnModelBoundListener<RankingTypeItemModel_, ViewBindingHolder> listener);

    RankingTypeItemModelBuilder onUnbind(OnModelUnboundListener<RankingTypeItemModel_, ViewBindingHolder> listener);

    RankingTypeItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankingTypeItemModel_, ViewBindingHolder> listener);

    RankingTypeItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankingTypeItemModel_, ViewBindingHolder> listener);

    /**
     * A null callback is accepted here and forwarded unchanged to the base model.
     */
    RankingTypeItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RankingTypeItemModelBuilder model(RankingType model);

    /**
     * A plain listener is stored as given, and bind sets it on the row's root view.
     */
    RankingTypeItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload's handler receives the model and its holder on a click. RankingTypeItemModel_
     * wraps it in a WrappedEpoxyModelClickListener and stores the wrapper in the same
     * clickListener field, so whichever overload is called last wins.
     */
    RankingTypeItemModelBuilder clickListener(OnModelClickListener<RankingTypeItemModel_, ViewBindingHolder> clickHandler);
}
