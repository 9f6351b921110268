/*
 * Declares the chainable setters a controller uses to describe one complaint row.
 * MerchantComplainItemModel_ implements them all and returns itself from each. Besides the shared
 * id, layout, listener and span setters, the row needs merchantComplain and a click listener. The
 * listener can be given either as a plain view listener or as a handler that also receives the
 * model.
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
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface MerchantComplainItemModelBuilder {
    MerchantComplainItemModelBuilder id(long id);

    MerchantComplainItemModelBuilder id(long id1, long id2);

    MerchantComplainItemModelBuilder id(@Nullable CharSequence key);

    MerchantComplainItemModelBuilder id(@Nullable CharSequence key, long id);

    MerchantComplainItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    MerchantComplainItemModelBuilder id(@Nullable Number... ids);

    MerchantComplainItemModelBuilder layout(@LayoutRes int layoutRes);

    MerchantComplainItemModelBuilder onBind(OnModelBoundListener<MerchantComplainItemModel_, ViewBindingHolder> listener);

    MerchantComplainItemModelBuilder onUnbind(OnModelUnboundListener<MerchantComplainItemModel_, ViewBindingHolder> listener);

    MerchantComplainItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MerchantComplainItemModel_, ViewBindingHolder> listener);

    MerchantComplainItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MerchantComplainItemModel_, ViewBindingHolder> listener);

    MerchantComplainItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Must be set before binding; the row reads its number, time, amount and status text from it.
     */
    MerchantComplainItemModelBuilder merchantComplain(MerchantComplainListInfo merchantComplain);

    MerchantComplainItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Both clickListener overloads write the same field, so whichever is called last wins, and
     * passing null clears it.
     */
    MerchantComplainItemModelBuilder clickListener(OnModelClickListener<MerchantComplainItemModel_, ViewBindingHolder> clickHandler);
}
