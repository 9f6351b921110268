/*
 * Chainable setter contract for LiveVipModel_. Each method returns the builder, so a row's price
 * data, check flag, click handling, layout, id and listeners can be set in one expression.
 * LiveVipModel_ implements every method here by returning itself.
 */
package com.calridex.microkernel.ui.listmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipPrice;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Epoxy's build-scope marker, meant to keep nested builder blocks from calling an outer builder's
 * setters implicitly.
 */
@EpoxyBuildScope
public interface LiveVipModelBuilder {
    LiveVipModelBuilder check(boolean check);

    LiveVipModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This handler also receives the model. LiveVipModel_ wraps it into a View.OnClickListener, so
     * both clickListener overloads write the same value, and the last one called wins.
     */
    LiveVipModelBuilder clickListener(OnModelClickListener<LiveVipModel_, ViewBindingHolder> clickHandler);

    /**
     * The id overloads give several ways to form a single row id from numbers or text keys.
     */
    LiveVipModelBuilder id(long id);

    LiveVipModelBuilder id(long id1, long id2);

    LiveVipModelBuilder id(@Nullable CharSequence key);

    LiveVipModelBuilder id(@Nullable CharSequence key, long id);

    LiveVipModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LiveVipModelBuilder id(@Nullable Number... ids);

    LiveVipModelBuilder layout(@LayoutRes int layoutRes);

    LiveVipModelBuilder onBind(OnModelBoundListener<LiveVipModel_, ViewBindingHolder> listener);

    LiveVipModelBuilder onUnbind(OnModelUnboundListener<LiveVipModel_, ViewBindingHolder> listener);

    LiveVipModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveVipModel_, ViewBindingHolder> listener);

    LiveVipModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveVipModel_, ViewBindingHolder> listener);

    LiveVipModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    LiveVipModelBuilder vipModel(LiveVipPrice vipModel);
}
