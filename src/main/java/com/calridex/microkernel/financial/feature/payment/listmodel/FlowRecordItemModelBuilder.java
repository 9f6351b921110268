/*
 * Fluent setter contract for the flow record list row: depsitLog supplies the row's single data
 * item, and the other calls set lifecycle listeners, id, layout and span size, each returning the
 * builder for chaining.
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
import com.calridex.microkernel.financial.model.api.payment.DepsitLogItem;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface FlowRecordItemModelBuilder {

    /**
     * Callbacks receive FlowRecordItemModel_ and its ViewBindingHolder, so listeners can read the
     * bound item.
     */
    FlowRecordItemModelBuilder onBind(OnModelBoundListener<FlowRecordItemModel_, ViewBindingHolder> listener);

    FlowRecordItemModelBuilder onUnbind(OnModelUnboundListener<FlowRecordItemModel_, ViewBindingHolder> listener);

    FlowRecordItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlowRecordItemModel_, ViewBindingHolder> listener);

    FlowRecordItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlowRecordItemModel_, ViewBindingHolder> listener);

    /**
     * The only content property; the remaining setters configure how the row is identified and
     * laid out.
     */
    FlowRecordItemModelBuilder depsitLog(DepsitLogItem depsitLog);

    /**
     * Each overload reduces its keys to one id, which should stay stable per record so diffing
     * keeps rows in place.
     */
    FlowRecordItemModelBuilder id(long id);

    FlowRecordItemModelBuilder id(long id1, long id2);

    FlowRecordItemModelBuilder id(@Nullable CharSequence key);

    FlowRecordItemModelBuilder id(@Nullable CharSequence key1, long id2);

    FlowRecordItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FlowRecordItemModelBuilder id(@Nullable Number... ids);

    FlowRecordItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lets a grid layout give this row a custom span count.
     */
    FlowRecordItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
