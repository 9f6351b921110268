/*
 * Declares the chainable setters for building an empty-data model: each call sets one attribute or
 * listener and returns the builder, so calls can be chained. BaseEmptyDataModel_ implements it, so
 * the attributes of BaseEmptyDataModel appear here by name. The remaining methods cover the id,
 * layout, bind and unbind, visibility and span-size hooks that Epoxy models offer.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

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
public interface BaseEmptyDataModelBuilder {
    BaseEmptyDataModelBuilder actionText(String actionText);

    BaseEmptyDataModelBuilder backgoundColor(Integer backgoundColor);

    BaseEmptyDataModelBuilder backgroundRes(Integer backgroundRes);

    BaseEmptyDataModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Receives the model and holder on click; the implementation wraps it into the same
     * clickListener field that the plain overload writes, so whichever runs last wins.
     */
    BaseEmptyDataModelBuilder clickListener(
            OnModelClickListener<BaseEmptyDataModel_, BaseEmptyDataModel.Holder> clickListener);

    BaseEmptyDataModelBuilder gravity(Integer gravity);

    BaseEmptyDataModelBuilder height(Integer height);

    BaseEmptyDataModelBuilder hint(String hint);

    BaseEmptyDataModelBuilder hintColor(Integer hintColor);

    /**
     * Epoxy uses the id to match models between builds, so pick one id form per row and keep its
     * value stable.
     */
    BaseEmptyDataModelBuilder id(long id);

    BaseEmptyDataModelBuilder id(long id1, long id2);

    BaseEmptyDataModelBuilder id(@Nullable CharSequence key);

    BaseEmptyDataModelBuilder id(@Nullable CharSequence key, long id);

    BaseEmptyDataModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    BaseEmptyDataModelBuilder id(@Nullable Number... ids);

    BaseEmptyDataModelBuilder imgResId(Integer imgResId);

    /**
     * A replacement layout must still contain linear_layout as its root plus tvHint, tvAction and
     * iv_empty_image, because Holder and bind look these up.
     */
    BaseEmptyDataModelBuilder layout(@LayoutRes int layoutRes);

    BaseEmptyDataModelBuilder onBind(OnModelBoundListener<BaseEmptyDataModel_, BaseEmptyDataModel.Holder> listener);

    BaseEmptyDataModelBuilder onUnbind(OnModelUnboundListener<BaseEmptyDataModel_, BaseEmptyDataModel.Holder> listener);

    BaseEmptyDataModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BaseEmptyDataModel_, BaseEmptyDataModel.Holder> listener);

    BaseEmptyDataModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BaseEmptyDataModel_, BaseEmptyDataModel.Holder> listener);

    /**
     * Affects grid span size only; the staggered-grid full span is set separately in bind.
     */
    BaseEmptyDataModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
