/*
 * Fluent setter contract for the month header row model: each call sets one content property or
 * lifecycle listener on BillMonthHeaderModel_ and returns the builder so calls chain, while the
 * build-scope annotation keeps nested DSL blocks from reaching an outer builder.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface BillMonthHeaderModelBuilder {

    /**
     * Listeners are typed with BillMonthHeaderModel_, so callbacks get the concrete model and its
     * ViewBindingHolder.
     */
    BillMonthHeaderModelBuilder onBind(OnModelBoundListener<BillMonthHeaderModel_, ViewBindingHolder> listener);

    BillMonthHeaderModelBuilder onUnbind(OnModelUnboundListener<BillMonthHeaderModel_, ViewBindingHolder> listener);

    BillMonthHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BillMonthHeaderModel_, ViewBindingHolder> listener);

    BillMonthHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BillMonthHeaderModel_, ViewBindingHolder> listener);

    /**
     * The two strings are the header's only content properties.
     */
    BillMonthHeaderModelBuilder dateString(String dateString);

    BillMonthHeaderModelBuilder billString(String billString);

    /**
     * Every id overload reduces its keys to one id, which should stay stable per month so diffing
     * keeps the header in place.
     */
    BillMonthHeaderModelBuilder id(long id);

    BillMonthHeaderModelBuilder id(long id1, long id2);

    BillMonthHeaderModelBuilder id(@Nullable CharSequence key);

    BillMonthHeaderModelBuilder id(@Nullable CharSequence key1, long id2);

    BillMonthHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BillMonthHeaderModelBuilder id(@Nullable Number... ids);

    BillMonthHeaderModelBuilder layout(@LayoutRes int layoutRes);

    BillMonthHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
