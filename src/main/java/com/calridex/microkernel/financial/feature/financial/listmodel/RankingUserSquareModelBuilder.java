/*
 * Lists the chainable setters for a RankingUserSquareModel_, which takes the same RankingUser
 * attribute as RankingUserModel_ but has its own layout. It covers the id forms, layout, lifecycle
 * and visibility listeners, span size, the RankingUser and a click handler, and each setter
 * returns the builder.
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
import com.calridex.microkernel.microkernel.model.api.activies.RankingUser;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * The build-scope annotation marks this interface for the library's builder DSL.
 */
@EpoxyBuildScope
public interface RankingUserSquareModelBuilder {
    RankingUserSquareModelBuilder id(long id);

    RankingUserSquareModelBuilder id(long id1, long id2);

    RankingUserSquareModelBuilder id(@Nullable CharSequence key);

    RankingUserSquareModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The id overloads differ only in the shape of the key; RankingUserSquareModel_ hands each of
     * them to the base model unchanged.
     */
    RankingUserSquareModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RankingUserSquareModelBuilder id(@Nullable Number... ids);

    RankingUserSquareModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener is called with the model, its holder and the adapter position right after bind.
     */
    RankingUserSquareModelBuilder onBind(OnModelBoundListener<RankingUserSquareModel_, ViewBindingHolder> listener);

    /**
     * The unbound listener is called after the base unbind has run.
     */
    RankingUserSquareModelBuilder onUnbind(OnModelUnboundListener<RankingUserSquareModel_, ViewBindingHolder> listener);

    RankingUserSquareModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankingUserSquareModel_, ViewBindingHolder> listener);

    RankingUserSquareModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankingUserSquareModel_, ViewBindingHolder> listener);

    RankingUserSquareModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes the same RankingUser type as RankingUserModelBuilder, so one RankingUser value can
     * feed either row style.
     */
    RankingUserSquareModelBuilder model(RankingUser model);

    RankingUserSquareModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This handler ends up wrapped in a WrappedEpoxyModelClickListener and shares one field with
     * the plain-listener overload; the last call wins.
     */
    RankingUserSquareModelBuilder clickListener(OnModelClickListener<RankingUserSquareModel_, ViewBindingHolder> clickHandler);
}
