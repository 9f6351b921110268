/*
 * Declares the chainable setters a caller uses to configure a recharge row. Each method returns
 * the builder so calls can be strung together, and EpoxyBuildScope keeps an outer builder's
 * methods out of reach inside nested Kotlin build lambdas.
 */
package com.calridex.microkernel.live.ui.stream.model;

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
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;

@EpoxyBuildScope
public interface RechargeModelBuilder {

    /**
     * Each id overload builds one id for the row from the given longs, strings or numbers. Epoxy
     * uses that id to match the same row across rebuilds, so it must stay stable for a given item.
     */
    RechargeModelBuilder id(long id);

    RechargeModelBuilder id(long id1, long id2);

    RechargeModelBuilder id(@Nullable CharSequence id);

    RechargeModelBuilder id(@Nullable CharSequence id, long id2);

    RechargeModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    RechargeModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the layout resource the row inflates.
     */
    RechargeModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lifecycle callbacks receive the model typed as RechargeModel_ together with its Holder.
     */
    RechargeModelBuilder onBind(OnModelBoundListener<RechargeModel_, RechargeModel.Holder> listener);

    RechargeModelBuilder onUnbind(OnModelUnboundListener<RechargeModel_, RechargeModel.Holder> listener);

    RechargeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RechargeModel_, RechargeModel.Holder> listener);

    RechargeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RechargeModel_, RechargeModel.Holder> listener);

    /**
     * @param spanSizeCallback for GridLayoutManager span size, see {@link EpoxyModel.SpanSizeOverrideCallback}
     */
    RechargeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the item whose fields bind writes into the two text views.
     */
    RechargeModelBuilder item(RechargeItem item);

    /**
     * checked and darkMode together choose the row's background and text colours at bind time.
     */
    RechargeModelBuilder checked(boolean checked);

    RechargeModelBuilder darkMode(boolean darkMode);

    RechargeModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware overload: the listener also receives the model and its position, not only the
     * clicked view.
     */
    RechargeModelBuilder clickListener(OnModelClickListener<RechargeModel_, RechargeModel.Holder> clickListener);
}
