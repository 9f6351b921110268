package com.calridex.microkernel.financial.feature.financial.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.activies.PointLog;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Builder view of a PointTradeLogModel_; setters chain inside an Epoxy controller's build block,
 * and the annotation stops nested builders from leaking into this scope.
 */
@EpoxyBuildScope
public interface PointTradeLogModelBuilder {

    /**
     * Overrides the model's default layout; the layout must still work with a ViewBindingHolder.
     */
    PointTradeLogModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @param id the key used to determine if this model is the same as another model of the same
     *           type.
     */
    PointTradeLogModelBuilder id(long id);

    /**
     * @param id1 the first key used to determine if this model is the same as another model of the
     *            same type.
     * @param id2 the second key used to determine if this model is the same as another model of
     *            the same type.
     */
    PointTradeLogModelBuilder id(long id1, long id2);

    /**
     * @param key the key used to determine if this model is the same as another model of the same
     *            type.
     */
    PointTradeLogModelBuilder id(@Nullable CharSequence key);

    /**
     * @param otherKey  the key used to determine if this model is the same as another model of the
     *                  same type.
     * @param otherKeys additional keys used to determine if this model is the same as another model
     *                  of the same type.
     */
    PointTradeLogModelBuilder id(@Nullable CharSequence otherKey, @Nullable CharSequence... otherKeys);

    /**
     * @param ids keys used to determine if this model is the same as another model of the same
     *            type.
     */
    PointTradeLogModelBuilder id(@Nullable Number... ids);

    /**
     * @param id     the key used to determine if this model is the same as another model of the
     *               same type.
     * @param suffix a number combined with the key.
     */
    PointTradeLogModelBuilder id(@Nullable CharSequence id, long suffix);

    /**
     * Register a callback to be called when this model is bound to a view holder.
     * <p>
     * This will always be called after the view holder's View is bound.
     */
    PointTradeLogModelBuilder onBind(OnModelBoundListener<PointTradeLogModel_, ViewBindingHolder> onModelBoundListener);

    /**
     * Register a callback to be called when this model is unbound from a view holder.
     */
    PointTradeLogModelBuilder onUnbind(OnModelUnboundListener<PointTradeLogModel_, ViewBindingHolder> onModelUnboundListener);

    /**
     * Register a callback to be called when the visibility state of this model changes.
     */
    PointTradeLogModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PointTradeLogModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Register a callback to be called when the visible part of this model on screen changes.
     */
    PointTradeLogModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PointTradeLogModel_, ViewBindingHolder> onVisibilityChanged);

    /**
     * Set an override for how the span size of this model is determined in a Grid.
     */
    PointTradeLogModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The point log entry this row displays, set before the model is added to a controller.
     */
    PointTradeLogModelBuilder log(PointLog log);

    /**
     * Click listener that also receives the model, the holder and the clicked view, so the handler
     * can read this row's log without capturing it.
     */
    PointTradeLogModelBuilder clickListener(OnModelClickListener<PointTradeLogModel_, ViewBindingHolder> clickListener);

    /**
     * Plain view click listener for when the handler needs no model or position.
     */
    PointTradeLogModelBuilder clickListener(View.OnClickListener clickListener);
}
