/*
 * Declares the chained setter calls that configure an empty-state row: every method returns the
 * builder, so calls can be strung together. BaseEmptyModel_ implements each one by applying the
 * value to itself and returning itself. @EpoxyBuildScope marks the interface for Epoxy's Kotlin
 * build scope.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface BaseEmptyModelBuilder {
    /**
     * The id overloads all give the row its identity, which Epoxy's diffing uses to match the row
     * across rebuilds; string and multi-part keys are folded into a single id by EpoxyModel.
     */
    BaseEmptyModelBuilder id(long id);

    BaseEmptyModelBuilder id(long id1, long id2);

    BaseEmptyModelBuilder id(@Nullable CharSequence key);

    BaseEmptyModelBuilder id(@Nullable CharSequence key1, long id2);

    BaseEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BaseEmptyModelBuilder id(@Nullable Number... ids);

    BaseEmptyModelBuilder layout(@LayoutRes int layoutRes);

    BaseEmptyModelBuilder onBind(OnModelBoundListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener);

    BaseEmptyModelBuilder onUnbind(OnModelUnboundListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener);

    BaseEmptyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener);

    BaseEmptyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener);

    BaseEmptyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * height, hint and title land in fields that BaseEmptyModel_ compares by value in equals, so
     * changing any of them makes the rebuilt model differ from the old one.
     */
    BaseEmptyModelBuilder height(Integer height);

    BaseEmptyModelBuilder hint(String hint);

    BaseEmptyModelBuilder title(String title);
}
