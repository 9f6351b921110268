/*
 * Declares the chainable setters for an interactive filter row model: id and layout settings, four
 * optional lifecycle listeners, the filter text, the checked flag and a click callback that takes
 * no arguments. Every method returns the builder so calls can be chained, and the interface is
 * marked as an Epoxy build scope for Kotlin builder blocks.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link com.airbnb.epoxy.EpoxyModel} of type InteractiveFilterItemModel_
 */
@EpoxyBuildScope
public interface InteractiveFilterItemModelBuilder {
    /**
     * The implementation passes each id form to the inherited setter unchanged.
     */
    InteractiveFilterItemModelBuilder id(long id);

    InteractiveFilterItemModelBuilder id(@Nullable Number... ids);

    InteractiveFilterItemModelBuilder id(long id1, long id2);

    InteractiveFilterItemModelBuilder id(@Nullable CharSequence key);

    InteractiveFilterItemModelBuilder id(@Nullable CharSequence key1,
                                         @Nullable CharSequence... key2s);

    InteractiveFilterItemModelBuilder id(@Nullable CharSequence key,
                                         long id);

    InteractiveFilterItemModelBuilder layout(@LayoutRes int layoutRes);

    InteractiveFilterItemModelBuilder onBind(
            OnModelBoundListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelBoundListener);

    InteractiveFilterItemModelBuilder onUnbind(
            OnModelUnboundListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelUnboundListener);

    InteractiveFilterItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    InteractiveFilterItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * Stored as given and compared with String.equals, so a null filter matches only another null.
     */
    InteractiveFilterItemModelBuilder filter(String filter);

    /**
     * Kept in the parent model's checked state rather than a field of its own; reset() sets it
     * back to false.
     */
    InteractiveFilterItemModelBuilder isChecked(boolean isChecked);

    /**
     * Compared by its own equals in the model, so a new lambda object on each build makes the
     * model differ.
     */
    InteractiveFilterItemModelBuilder onClick(Function0<Unit> onClick);

    InteractiveFilterItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback p0);
}
