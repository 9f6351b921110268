/*
 * Chained configuration methods for a UserPaymentOrderItemModel_ row, mirroring the merchant row's
 * builder with the same two attributes, order and clickListener. Each method returns the builder,
 * so a list-building caller can set id, layout, listeners, span size and attributes in one
 * expression before the row is added.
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
public interface UserPaymentOrderItemModelBuilder {
    /**
     * Every id overload yields the row's model id. Tying it to the order, not to its place in the
     * list, lets diffing match the row after a reload.
     */
    UserPaymentOrderItemModelBuilder id(long id);

    UserPaymentOrderItemModelBuilder id(long id1, long id2);

    UserPaymentOrderItemModelBuilder id(@Nullable CharSequence key);

    UserPaymentOrderItemModelBuilder id(@Nullable CharSequence key, long id);

    UserPaymentOrderItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    UserPaymentOrderItemModelBuilder id(@Nullable Number... ids);

    UserPaymentOrderItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lifecycle and visibility listeners receive the concrete UserPaymentOrderItemModel_ together
     * with its ViewBindingHolder.
     */
    UserPaymentOrderItemModelBuilder onBind(OnModelBoundListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener);

    UserPaymentOrderItemModelBuilder onUnbind(OnModelUnboundListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener);

    UserPaymentOrderItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener);

    UserPaymentOrderItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener);

    UserPaymentOrderItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    UserPaymentOrderItemModelBuilder order(OrderListInfo order);

    UserPaymentOrderItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Handler variant typed to UserPaymentOrderItemModel_ and ViewBindingHolder, an alternative to
     * the plain View.OnClickListener above.
     */
    UserPaymentOrderItemModelBuilder clickListener(OnModelClickListener<UserPaymentOrderItemModel_, ViewBindingHolder> clickHandler);
}
