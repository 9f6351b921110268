/*
 * Chained-setter contract that BillTypeModel_ implements for one entry of the bill type list; each
 * method returns the builder, so an entry is fully set up in one expression before it is added.
 */
package com.calridex.microkernel.financial.feature.bill.model;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface BillTypeModelBuilder {
    /**
     * The id overloads give the entry the identity Epoxy uses to match it across rebuilds; they
     * differ only in how numbers and strings form the key.
     */
    BillTypeModelBuilder id(long id);

    BillTypeModelBuilder id(long id1, long id2);

    BillTypeModelBuilder id(@Nullable CharSequence key);

    BillTypeModelBuilder id(@Nullable CharSequence key, long id);

    BillTypeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BillTypeModelBuilder id(@Nullable Number... ids);

    BillTypeModelBuilder layout(@LayoutRes int layoutRes);

    BillTypeModelBuilder onBind(OnModelBoundListener<BillTypeModel_, ViewBindingHolder> listener);

    BillTypeModelBuilder onUnbind(OnModelUnboundListener<BillTypeModel_, ViewBindingHolder> listener);

    BillTypeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BillTypeModel_, ViewBindingHolder> listener);

    BillTypeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BillTypeModel_, ViewBindingHolder> listener);

    BillTypeModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BillTypeModelBuilder typeName(String typeName);

    /**
     * check drives the name's selected state when bound.
     */
    BillTypeModelBuilder check(boolean check);

    /**
     * Two ways to set the same click field: a plain View listener, or an Epoxy handler that the
     * model wraps; passing null to either clears it.
     */
    BillTypeModelBuilder clickListener(View.OnClickListener clickListener);

    BillTypeModelBuilder clickListener(OnModelClickListener<BillTypeModel_, ViewBindingHolder> clickHandler);
}
