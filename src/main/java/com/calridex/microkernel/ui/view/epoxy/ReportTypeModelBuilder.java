/*
 * Chainable setters for ReportTypeModel_. Each method sets one id, layout, attribute or callback
 * and returns the builder, so a controller can configure a report-type row in one expression.
 */
package com.calridex.microkernel.ui.view.epoxy;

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

/**
 * Marks a Kotlin DSL scope, so nested build blocks cannot call this builder implicitly.
 */
@EpoxyBuildScope
public interface ReportTypeModelBuilder {
    /**
     * The id overloads offer several ways to give the model its stable id: from numbers, from
     * strings, or from a string combined with a number.
     */
    ReportTypeModelBuilder id(long id);

    ReportTypeModelBuilder id(long id1, long id2);

    ReportTypeModelBuilder id(@Nullable CharSequence key);

    ReportTypeModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    ReportTypeModelBuilder id(@Nullable CharSequence key, long id);

    ReportTypeModelBuilder id(@Nullable Number... otherIds);

    ReportTypeModelBuilder layout(@LayoutRes int layoutRes);

    ReportTypeModelBuilder onBind(OnModelBoundListener<ReportTypeModel_, ReportTypeModel.Holder> listener);

    ReportTypeModelBuilder onUnbind(OnModelUnboundListener<ReportTypeModel_, ReportTypeModel.Holder> listener);

    ReportTypeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReportTypeModel_, ReportTypeModel.Holder> listener);

    ReportTypeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportTypeModel_, ReportTypeModel.Holder> listener);

    ReportTypeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Text shown on the row's TextView when it is bound.
     */
    ReportTypeModelBuilder text(String text);

    /**
     * There are two click overloads. One takes a plain View listener; the other takes a
     * model-aware listener that also receives the model, its holder and the clicked view.
     */
    ReportTypeModelBuilder clickListener(View.OnClickListener clickListener);

    ReportTypeModelBuilder clickListener(OnModelClickListener<ReportTypeModel_, ReportTypeModel.Holder> clickListener);
}
