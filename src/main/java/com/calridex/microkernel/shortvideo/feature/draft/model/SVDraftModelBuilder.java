/*
 * Declares the chainable setters a caller uses to configure a draft row: each method applies one
 * setting and returns the builder, so settings can be written as a single chain. The attributes
 * mirror the fields of SVDraftModel, and SVDraftModel_ implements every method here, returning
 * itself.
 */
package com.calridex.microkernel.shortvideo.feature.draft.model;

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
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

@EpoxyBuildScope
public interface SVDraftModelBuilder {

    SVDraftModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SVDraftModelBuilder post(FeedItem post);

    SVDraftModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload takes a model-aware listener, which also receives the model and holder. The
     * implementation wraps it into a plain View.OnClickListener stored in the same field, so
     * whichever of the two overloads is called last takes effect.
     */
    SVDraftModelBuilder clickListener(
            OnModelClickListener<SVDraftModel_, SVDraftModel.Holder> clickListener);

    /**
     * The id overloads build the row's stable identity from numbers, strings or both; rows in one
     * list need distinct ids so the list can tell them apart when diffing.
     */
    SVDraftModelBuilder id(long id);

    SVDraftModelBuilder id(long id1, long id2);

    SVDraftModelBuilder id(@Nullable CharSequence key);

    SVDraftModelBuilder id(@Nullable CharSequence key, long id);

    SVDraftModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    SVDraftModelBuilder id(@Nullable Number... keys);

    SVDraftModelBuilder deleteClickListener(View.OnClickListener deleteClickListener);

    SVDraftModelBuilder draft(ShortVideoDraft draft);

    SVDraftModelBuilder deleteClickListener(
            OnModelClickListener<SVDraftModel_, SVDraftModel.Holder> deleteClickListener);

    SVDraftModelBuilder layout(@LayoutRes int layoutRes);

    SVDraftModelBuilder onBind(OnModelBoundListener<SVDraftModel_, SVDraftModel.Holder> onModelBoundListener);

    SVDraftModelBuilder onUnbind(OnModelUnboundListener<SVDraftModel_, SVDraftModel.Holder> onModelUnboundListener);

    SVDraftModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SVDraftModel_, SVDraftModel.Holder> onModelVisibilityChangedListener);

    SVDraftModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SVDraftModel_, SVDraftModel.Holder> onModelVisibilityStateChangedListener);
}
