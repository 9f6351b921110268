/*
 * Declares the chainable setters for a ReportShortVideoModel_ row: identity, layout, lifecycle
 * listeners, span override, and the row's feed item, click action, checked state and checkbox
 * listener. Each call returns the builder so that setters can be strung together.
 */
package com.calridex.microkernel.ui.view.epoxy;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

/**
 * A builder interface to ease setting all properties before build.
 */
@EpoxyBuildScope
public interface ReportShortVideoModelBuilder {
    /**
     * The identity overloads accept one or two longs, a string key alone or with a long or further
     * keys, or several numbers.
     */
    ReportShortVideoModelBuilder id(long id);

    ReportShortVideoModelBuilder id(long id1, long id2);

    ReportShortVideoModelBuilder id(@Nullable CharSequence key);

    ReportShortVideoModelBuilder id(@Nullable CharSequence key, long id);

    ReportShortVideoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ReportShortVideoModelBuilder id(@Nullable Number... ids);

    ReportShortVideoModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Lifecycle listeners are typed to ReportShortVideoModel_ and its Holder, so callbacks receive
     * the concrete model and holder.
     */
    ReportShortVideoModelBuilder onBind(OnModelBoundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener);

    ReportShortVideoModelBuilder onUnbind(OnModelUnboundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener);

    ReportShortVideoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener);

    ReportShortVideoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener);

    ReportShortVideoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The feed item supplies the cover URL, title and creation time. It has to be set before the
     * row is bound.
     */
    ReportShortVideoModelBuilder svItem(FeedItem svItem);

    /**
     * The click action can be given as a model-aware OnModelClickListener, whose callback receives
     * the model and its holder, or as a plain View.OnClickListener matching the stored field.
     */
    ReportShortVideoModelBuilder clickListener(
            OnModelClickListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> clickListener);

    ReportShortVideoModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Sets the checkbox state shown at bind; user taps reach only the checkbox listener.
     */
    ReportShortVideoModelBuilder check(boolean check);

    /**
     * The checkbox listener comes in the same two forms: a model-aware
     * OnModelCheckedChangeListener, or the plain CompoundButton listener the model stores.
     */
    ReportShortVideoModelBuilder checkChangeListener(OnModelCheckedChangeListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> checkChangeListener);

    ReportShortVideoModelBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener);
}
