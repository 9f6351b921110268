/*
 * Declares the chained setters used to configure a ReportHeaderModel_, which implements this
 * interface. Each method returns the builder, so calls can be strung together before the model is
 * added to a controller.
 */
package com.calridex.microkernel.ui.view.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease setting all properties before build.
 */
@EpoxyBuildScope
public interface ReportHeaderModelBuilder {
    /**
     * The id overloads give the model its identity from one or two longs, a string key alone or
     * with a long or further keys, or a list of numbers.
     */
    ReportHeaderModelBuilder id(long id);

    ReportHeaderModelBuilder id(long id1, long id2);

    ReportHeaderModelBuilder id(@Nullable CharSequence key);

    ReportHeaderModelBuilder id(@Nullable CharSequence key, long id);

    ReportHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ReportHeaderModelBuilder id(@Nullable Number... ids);

    ReportHeaderModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener setters are typed to ReportHeaderModel_ and its Holder, so callbacks receive the
     * concrete model.
     */
    ReportHeaderModelBuilder onBind(OnModelBoundListener<ReportHeaderModel_, ReportHeaderModel.Holder> listener);

    ReportHeaderModelBuilder onUnbind(OnModelUnboundListener<ReportHeaderModel_, ReportHeaderModel.Holder> listener);

    ReportHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportHeaderModel_, ReportHeaderModel.Holder> listener);

    ReportHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportHeaderModel_, ReportHeaderModel.Holder> listener);

    ReportHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The size and color setters take boxed Integers so that null can mean leaving the view's
     * value unchanged.
     */
    ReportHeaderModelBuilder textSize(Integer textSize);

    ReportHeaderModelBuilder textColor(Integer textColor);

    ReportHeaderModelBuilder text(String text);
}
