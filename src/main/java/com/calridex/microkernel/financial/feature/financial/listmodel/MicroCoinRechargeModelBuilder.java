package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder view of a MicroCoinRechargeModel_; every setter returns the builder, so calls chain
 * inside an Epoxy controller's model-building block, and the annotation keeps nested builders from
 * reaching this one's methods by accident.
 */
@EpoxyBuildScope
public interface MicroCoinRechargeModelBuilder {

    /**
     * Replaces the default layout, item_micro_coin_recharge; whatever layout is given must still
     * inflate into a ViewBindingHolder the model can bind.
     */
    MicroCoinRechargeModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * @param id the key used to determine if this model is the same as another model of the same
     *           type.
     */
    MicroCoinRechargeModelBuilder id(long id);

    /**
     * @param id1 the first key used to determine if this model is the same as another model of the
     *            same type.
     * @param id2 the second key used to determine if this model is the same as another model of
     *            the same type.
     */
    MicroCoinRechargeModelBuilder id(long id1, long id2);

    /**
     * @param key the key used to determine if this model is the same as another model of the same
     *            type.
     */
    MicroCoinRechargeModelBuilder id(@Nullable CharSequence key);

    /**
     * @param otherKey  the key used to determine if this model is the same as another model of the
     *                  same type.
     * @param otherKeys additional keys used to determine if this model is the same as another model
     *                  of the same type.
     */
    MicroCoinRechargeModelBuilder id(@Nullable CharSequence otherKey, @Nullable CharSequence... otherKeys);

    /**
     * @param ids keys used to determine if this model is the same as another model of the same
     *            type.
     */
    MicroCoinRechargeModelBuilder id(@Nullable Number... ids);

    /**
     * @param id     the key used to determine if this model is the same as another model of the
     *               same type.
     * @param suffix a number combined with the key.
     */
    MicroCoinRechargeModelBuilder id(@Nullable CharSequence id, long suffix);

    /**
     * Register a callback to be called when this model is bound to a view holder.
     * <p>
     * This will always be called after the view holder's View is bound.
     */
    MicroCoinRechargeModelBuilder onBind(OnModelBoundListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelBoundListener);

    /**
     * Register a callback to be called when this model is unbound from a view holder.
     */
    MicroCoinRechargeModelBuilder onUnbind(OnModelUnboundListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelUnboundListener);

    /**
     * Register a callback to be called when the visibility state of this model changes.
     */
    MicroCoinRechargeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Register a callback to be called when the visible part of this model on screen changes.
     */
    MicroCoinRechargeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MicroCoinRechargeModel_, ViewBindingHolder> onVisibilityChanged);

    /**
     * Set an override for how the span size of this model is determined in a Grid.
     */
    MicroCoinRechargeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The item this row shows; it takes part in equals and hashCode, so a changed or unequal item
     * makes Epoxy rebind the row.
     */
    MicroCoinRechargeModelBuilder rechargeItem(RechargeItem rechargeItem);

    /**
     * Click callback given the row's item; compared with equals, so a fresh lambda on every build
     * counts as a change and forces a rebind.
     */
    MicroCoinRechargeModelBuilder onRechargeItemClick(Function1<? super RechargeItem, Unit> onRechargeItemClick);
}
