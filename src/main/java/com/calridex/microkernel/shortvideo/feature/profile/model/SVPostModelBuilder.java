package com.calridex.microkernel.shortvideo.feature.profile.model;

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
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

/**
 * A builder interface to generate {@link SVPostModel} models.
 */
@EpoxyBuildScope
public interface SVPostModelBuilder {
    /**
     * @param id The stable ID for the model
     */
    SVPostModelBuilder id(long id);

    /**
     * @param id     The stable ID for the model
     * @param idHash2 A secondary ID used to disambiguate models whose id() collide
     */
    SVPostModelBuilder id(long id, long idHash2);

    /**
     * @param key The String that will be used to generate an id
     */
    SVPostModelBuilder id(@Nullable CharSequence key);

    /**
     * @param key The String that will be used to generate a stable id
     * @param idHash2 A secondary key used to disambiguate models whose id() collide
     */
    SVPostModelBuilder id(@Nullable CharSequence key, long idHash2);

    /**
     * @param key The String that will be used to generate a stable id
     * @param keys Other Strings that will be incorporated into the generated id
     */
    SVPostModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    /**
     * @param keys An array of values that will be used as a key.
     */
    SVPostModelBuilder id(@Nullable Number... keys);

    /**
     * Layout Resource of the EpoxyModel.
     * <p>
     * the layout file where this model's view will be inflated from.
     */
    SVPostModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Setting post is needed unless bigTitle is also set, since binding reads post without a null
     * check outside the titled state.
     */
    SVPostModelBuilder post(FeedItem post);

    /**
     * Only used when bigTitle is non-null; the other states decide play-count visibility
     * themselves.
     */
    SVPostModelBuilder showPlayCount(boolean showPlayCount);

    /**
     * Non-null switches the cell to the titled state and takes priority over the post's audit
     * state.
     */
    SVPostModelBuilder bigTitle(String bigTitle);

    /**
     * Attached to the whole item view; passing null removes the click handler on bind.
     */
    SVPostModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Model-aware variant that also receives the model and holder on click.
     */
    SVPostModelBuilder clickListener(OnModelClickListener<SVPostModel_, SVPostModel.Holder> clickListener);

    /**
     * Used only for posts that failed audit, where the delete icon is shown.
     */
    SVPostModelBuilder deleteClickListener(View.OnClickListener deleteClickListener);

    /**
     * Model-aware variant of the delete handler, also limited to the failed-audit state.
     */
    SVPostModelBuilder deleteClickListener(OnModelClickListener<SVPostModel_, SVPostModel.Holder> deleteClickListener);

    /**
     * Function that will be called when the visibility of the model's view changes.
     */
    SVPostModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SVPostModel_, SVPostModel.Holder> onVisibilityChanged);

    /**
     * Function that will be called when the visibility state of the model's view changes.
     */
    SVPostModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SVPostModel_, SVPostModel.Holder> onVisibilityStateChanged);

    /**
     * Set a listener that will be called when this model is bound to a view.
     */
    SVPostModelBuilder onBind(OnModelBoundListener<SVPostModel_, SVPostModel.Holder> listener);

    /**
     * Set a listener that will be called when this model is unbound from a view.
     */
    SVPostModelBuilder onUnbind(OnModelUnboundListener<SVPostModel_, SVPostModel.Holder> listener);

    /**
     * Overrides the span size of this model.
     */
    SVPostModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
