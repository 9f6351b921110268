/*
 * Chained-setter contract that BillRecordItemModel_ implements for a bill-record row; each method
 * returns the builder, so a row is configured in one expression before it is added to a
 * controller.
 */
package com.calridex.microkernel.financial.feature.bill.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.financial.model.api.wallet.BillRecord;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface BillRecordItemModelBuilder {
    /**
     * The id overloads give Epoxy a stable identity for the row, used to match rows across
     * rebuilds; they differ only in how the key is formed from numbers and strings.
     */
    BillRecordItemModelBuilder id(long id);

    BillRecordItemModelBuilder id(long id1, long id2);

    BillRecordItemModelBuilder id(@Nullable CharSequence key);

    BillRecordItemModelBuilder id(@Nullable CharSequence key, long id);

    BillRecordItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BillRecordItemModelBuilder id(@Nullable Number... ids);

    BillRecordItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed on BillRecordItemModel_, so callbacks receive the concrete model with
     * its bill() getter.
     */
    BillRecordItemModelBuilder onBind(OnModelBoundListener<BillRecordItemModel_, ViewBindingHolder> listener);

    BillRecordItemModelBuilder onUnbind(OnModelUnboundListener<BillRecordItemModel_, ViewBindingHolder> listener);

    BillRecordItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BillRecordItemModel_, ViewBindingHolder> listener);

    BillRecordItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BillRecordItemModel_, ViewBindingHolder> listener);

    BillRecordItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * bill is the row's one data attribute and the one value of its own that the model compares in
     * equals.
     */
    BillRecordItemModelBuilder bill(BillRecord bill);
}
