/*
 * Lists the chainable setters that OptionModel_ implements, so a caller can configure an option
 * row through this interface without naming the concrete class. Every method returns the builder
 * so calls can be chained.
 */
package com.calridex.microkernel.ui.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import android.view.View;

/**
 * A builder interface to ease setting all properties before build.
 */
@EpoxyBuildScope
public interface OptionModelBuilder {
    /**
     * The six id overloads give the row its identity in the list; OptionModel_ forwards each one
     * to the base id method.
     */
    OptionModelBuilder id(long id);

    OptionModelBuilder id(long id1, long id2);

    OptionModelBuilder id(@Nullable CharSequence key);

    OptionModelBuilder id(@Nullable CharSequence key, long id);

    OptionModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OptionModelBuilder id(@Nullable Number... ids);

    /**
     * The text that bind writes onto the button.
     */
    OptionModelBuilder option(String option);

    /**
     * Attached to the button on each bind; it must be set before binding.
     */
    OptionModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The lifecycle listeners are typed on OptionModel_, so callbacks receive the concrete model
     * with its getters.
     */
    OptionModelBuilder onBind(OnModelBoundListener<OptionModel_, ViewBindingHolder> listener);

    OptionModelBuilder onUnbind(OnModelUnboundListener<OptionModel_, ViewBindingHolder> listener);

    OptionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionModel_, ViewBindingHolder> listener);

    OptionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OptionModel_, ViewBindingHolder> listener);

    /**
     * Replaces the rv_item_option layout that is used when this is not called.
     */
    OptionModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Accepts null, which is passed on unchanged.
     */
    OptionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
