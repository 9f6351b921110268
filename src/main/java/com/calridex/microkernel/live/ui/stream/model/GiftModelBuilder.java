/*
 * Declares the chained setters used to build a gift model; every method returns the builder so
 * calls can be strung together. The listener types name GiftModel_ as the model and
 * GiftModel.Holder as the holder. Each attribute setter matches one field of GiftModel that bind
 * reads.
 */
package com.calridex.microkernel.live.ui.stream.model;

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
public interface GiftModelBuilder {
    /**
     * The id overloads give the model the identity Epoxy uses to tell items apart between list
     * updates, from numbers, strings or both.
     */
    GiftModelBuilder id(long id);

    GiftModelBuilder id(long id1, long id2);

    GiftModelBuilder id(@Nullable CharSequence key);

    GiftModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keyN);

    GiftModelBuilder id(@Nullable CharSequence key, long id);

    GiftModelBuilder id(@Nullable Number... ids);

    GiftModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bind and unbind listeners receive both the model and its holder.
     */
    GiftModelBuilder onBind(OnModelBoundListener<GiftModel_, GiftModel.Holder> listener);

    GiftModelBuilder onUnbind(OnModelUnboundListener<GiftModel_, GiftModel.Holder> listener);

    GiftModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GiftModel_, GiftModel.Holder> listener);

    GiftModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GiftModel_, GiftModel.Holder> listener);

    /**
     * Sets the address Glide loads into the gift image.
     */
    GiftModelBuilder imageUrl(String imageUrl);

    GiftModelBuilder width(int width);

    GiftModelBuilder name(String name);

    GiftModelBuilder price(String price);

    GiftModelBuilder checked(boolean checked);

    /**
     * true shows a blank slot of the given width instead of gift content.
     */
    GiftModelBuilder empty(boolean empty);

    GiftModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Unlike the View.OnClickListener form, this listener is also passed the model and its holder.
     */
    GiftModelBuilder clickListener(OnModelClickListener<GiftModel_, GiftModel.Holder> clickListener);

    GiftModelBuilder marginLeft(int marginLeft);

    GiftModelBuilder marginRight(int marginRight);

    /**
     * Lets a grid give this item its own span size.
     */
    GiftModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
