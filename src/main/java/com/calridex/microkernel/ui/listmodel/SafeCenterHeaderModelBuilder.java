/*
 * Lists the chainable setters that SafeCenterHeaderModel_ implements, so a caller can set up a
 * category tile through this interface without naming the concrete class. Every method returns the
 * builder so calls can be chained.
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
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterCategory;

/**
 * A builder interface to ease setting all properties before build.
 */
@EpoxyBuildScope
public interface SafeCenterHeaderModelBuilder {
    /**
     * The six id overloads set the tile's identity in the list; SafeCenterHeaderModel_ forwards
     * each one to the base id method.
     */
    SafeCenterHeaderModelBuilder id(long id);

    SafeCenterHeaderModelBuilder id(long id1, long id2);

    SafeCenterHeaderModelBuilder id(@Nullable CharSequence key);

    SafeCenterHeaderModelBuilder id(@Nullable CharSequence key, long id);

    SafeCenterHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SafeCenterHeaderModelBuilder id(@Nullable Number... ids);

    /**
     * Supplies the name and icon that bind reads; it must be set before binding.
     */
    SafeCenterHeaderModelBuilder category(SafeCenterCategory category);

    /**
     * Attached to itemView on each bind; leaving it unset makes bind throw.
     */
    SafeCenterHeaderModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The listener receives the concrete SafeCenterHeaderModel_, so it can read category and
     * clickListener back through the getters.
     */
    SafeCenterHeaderModelBuilder onBind(OnModelBoundListener<SafeCenterHeaderModel_, ViewBindingHolder> listener);

    /**
     * Called after the base unbind has run.
     */
    SafeCenterHeaderModelBuilder onUnbind(OnModelUnboundListener<SafeCenterHeaderModel_, ViewBindingHolder> listener);

    /**
     * The visibility listeners are called before the base model's own handling of the event.
     */
    SafeCenterHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SafeCenterHeaderModel_, ViewBindingHolder> listener);

    SafeCenterHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SafeCenterHeaderModel_, ViewBindingHolder> listener);

    /**
     * Replaces rv_item_safe_center_header, which is used when this is not called.
     */
    SafeCenterHeaderModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Accepts null, which is passed on unchanged.
     */
    SafeCenterHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
