/*
 * Declares the chainable setters for a MonthModel row. Each returns the builder, so the id,
 * layout, text, click and lifecycle-listener calls can be chained in any order.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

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

@EpoxyBuildScope
public interface MonthModelBuilder {
    /**
     * The id overloads give the row its identity from longs, char sequences or numbers, and the
     * nullable keys accept null.
     */
    MonthModelBuilder id(long id);

    MonthModelBuilder id(long id1, long id2);

    MonthModelBuilder id(@Nullable CharSequence key);

    MonthModelBuilder id(@Nullable CharSequence key, long id);

    MonthModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    MonthModelBuilder id(@Nullable Number... ids);

    MonthModelBuilder layout(@LayoutRes int arg0);

    MonthModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * dateString and totalString are shown as given, with no formatting, in the month view and the
     * total view.
     */
    MonthModelBuilder dateString(String dateString);

    MonthModelBuilder totalString(String totalString);

    /**
     * Click is set in one of two ways: through a plain View.OnClickListener, or through the
     * overload below, which takes an OnModelClickListener that also receives the model.
     */
    MonthModelBuilder clickListener(View.OnClickListener clickListener);

    MonthModelBuilder clickListener(OnModelClickListener<MonthModel_, MonthModel.Holder> clickListener);

    /**
     * The lifecycle listener setters are typed on MonthModel_ and MonthModel.Holder, so the
     * callbacks see the concrete model and its views.
     */
    MonthModelBuilder onBind(OnModelBoundListener<MonthModel_, MonthModel.Holder> arg0);

    MonthModelBuilder onUnbind(OnModelUnboundListener<MonthModel_, MonthModel.Holder> arg0);

    MonthModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthModel_, MonthModel.Holder> arg0);

    MonthModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MonthModel_, MonthModel.Holder> arg0);
}
