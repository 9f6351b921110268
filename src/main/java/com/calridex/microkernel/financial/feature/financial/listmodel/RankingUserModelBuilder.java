/*
 * Lists the chainable setters for a RankingUserModel_: the id overloads, layout, the bound,
 * unbound and visibility listeners, span size, the RankingUser shown and its click handler. Every
 * method returns the builder, so the setters chain.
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
public interface RankingUserModelBuilder {
    RankingUserModelBuilder id(long id);

    RankingUserModelBuilder id(long id1, long id2);

    RankingUserModelBuilder id(@Nullable CharSequence key);

    RankingUserModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * These id overloads offer different key shapes; RankingUserModel_ passes each one straight to
     * the base model.
     */
    RankingUserModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RankingUserModelBuilder id(@Nullable Number... ids);

    RankingUserModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound listener is called after bind, before the model state is validated.
     */
    RankingUserModelBuilder onBind(OnModelBoundListener<RankingUserModel_, ViewBindingHolder> listener);

    RankingUserModelBuilder onUnbind(OnModelUnboundListener<RankingUserModel_, ViewBindingHolder> listener);

    RankingUserModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankingUserModel_, ViewBindingHolder> listener);

    RankingUserModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankingUserModel_, ViewBindingHolder> listener);

    RankingUserModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The value given here is compared with its own equals when the library checks whether a row
     * changed.
     */
    RankingUserModelBuilder model(RankingUser model);

    RankingUserModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * RankingUserModel_ wraps this handler in a WrappedEpoxyModelClickListener and stores the
     * wrapper in the same field as the plain-listener overload, so the later call replaces the
     * earlier one.
     */
    RankingUserModelBuilder clickListener(OnModelClickListener<RankingUserModel_, ViewBindingHolder> clickHandler);
}
