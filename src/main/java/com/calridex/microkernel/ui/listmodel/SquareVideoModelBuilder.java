package com.calridex.microkernel.ui.listmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;


/**
 * Builder view of the square video model, so callers can chain calls and only touch these
 * setters. Every method returns the builder for chaining.
 */
@EpoxyBuildScope
public interface SquareVideoModelBuilder {
    /**
     * Id overloads feed the model id Epoxy uses to match items between builds; pick one overload
     * per model and keep it stable across rebuilds.
     */
    SquareVideoModelBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys
    );

    SquareVideoModelBuilder id(@Nullable Number... ids);

    SquareVideoModelBuilder id(long id);

    SquareVideoModelBuilder id(long id, long otherID);

    SquareVideoModelBuilder id(@Nullable CharSequence key);

    SquareVideoModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Listener types are bound to the concrete model class, so callbacks receive
     * SquareVideoModel_ rather than the base model.
     */
    SquareVideoModelBuilder onBind(OnModelBoundListener<SquareVideoModel_, ViewBindingHolder> listener);

    SquareVideoModelBuilder onUnbind(
            OnModelUnboundListener<SquareVideoModel_, ViewBindingHolder> listener
    );

    SquareVideoModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SquareVideoModel_, ViewBindingHolder> listener
    );

    SquareVideoModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SquareVideoModel_, ViewBindingHolder> listener
    );

    SquareVideoModelBuilder layout(@LayoutRes int layoutRes);

    SquareVideoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Supplies the video this card shows.
     */
    SquareVideoModelBuilder video(FeedItem video);

    SquareVideoModelBuilder clickListener(View.OnClickListener clickListener);
}
