/*
 * Declares the chainable setters for a BillingItemModel row. Each call returns the builder, so
 * calls can be chained in any order, and BillingItemModel_ implements every method by storing or
 * passing on the value and returning itself.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;

@EpoxyBuildScope
public interface BillingItemModelBuilder {
    /**
     * The id overloads give the row its identity from longs, char sequences, numbers or a mix of
     * these, and the nullable keys accept null.
     */
    BillingItemModelBuilder id(long id);

    BillingItemModelBuilder id(long id1, long id2);

    BillingItemModelBuilder id(@Nullable CharSequence key);

    BillingItemModelBuilder id(@Nullable CharSequence key, long id);

    BillingItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    BillingItemModelBuilder id(@Nullable Number... ids);

    BillingItemModelBuilder layout(@LayoutRes int arg0);

    BillingItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * billing and percent are the two values that bind later turns into the text of the row.
     */
    BillingItemModelBuilder billing(LiveBilling billing);

    BillingItemModelBuilder percent(float percent);

    /**
     * The four listener setters take callbacks typed on BillingItemModel_ and its Holder, so each
     * callback receives the concrete model rather than the abstract base.
     */
    BillingItemModelBuilder onBind(OnModelBoundListener<BillingItemModel_, BillingItemModel.Holder> arg0);

    BillingItemModelBuilder onUnbind(OnModelUnboundListener<BillingItemModel_, BillingItemModel.Holder> arg0);

    BillingItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BillingItemModel_, BillingItemModel.Holder> arg0);

    BillingItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BillingItemModel_, BillingItemModel.Holder> arg0);
}
