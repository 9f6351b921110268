/*
 * Declares the chained setters a list-building caller uses to configure a PaymentOrderItemModel_
 * row. PaymentOrderItemModel_ implements it, and every method returns the builder so calls can be
 * strung together in one expression. It covers the model id, layout, lifecycle and visibility
 * listeners, span size, and the two attributes order and clickListener.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface PaymentOrderItemModelBuilder {
    /**
     * The id overloads all set the row's Epoxy model id. The id must stay the same for the same
     * order across rebuilds so diffing can match the row.
     */
    PaymentOrderItemModelBuilder id(long id);

    PaymentOrderItemModelBuilder id(long id1, long id2);

    PaymentOrderItemModelBuilder id(@Nullable CharSequence key);

    PaymentOrderItemModelBuilder id(@Nullable CharSequence key, long id);

    PaymentOrderItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PaymentOrderItemModelBuilder id(@Nullable Number... ids);

    PaymentOrderItemModelBuilder layout(@LayoutRes int layoutRes);

    PaymentOrderItemModelBuilder onBind(OnModelBoundListener<PaymentOrderItemModel_, ViewBindingHolder> listener);

    PaymentOrderItemModelBuilder onUnbind(OnModelUnboundListener<PaymentOrderItemModel_, ViewBindingHolder> listener);

    PaymentOrderItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentOrderItemModel_, ViewBindingHolder> listener);

    PaymentOrderItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentOrderItemModel_, ViewBindingHolder> listener);

    PaymentOrderItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PaymentOrderItemModelBuilder order(OrderListInfo order);

    PaymentOrderItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Takes a handler that is also given the model and its holder. PaymentOrderItemModel_ wraps it
     * into a View.OnClickListener, and a null handler clears the listener.
     */
    PaymentOrderItemModelBuilder clickListener(OnModelClickListener<PaymentOrderItemModel_, ViewBindingHolder> clickHandler);
}
