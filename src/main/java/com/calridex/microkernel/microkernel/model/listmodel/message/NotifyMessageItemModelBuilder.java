/*
 * Declares the chained setters for an Epoxy list item that shows a SpecialMessage as a notice row.
 * Every setter returns this builder, so the id, message, long-click handler and bind or visibility
 * listeners can be set in one chain. The EpoxyBuildScope marker keeps nested Kotlin DSL blocks
 * from reaching an outer builder's setters.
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
import com.calridex.microkernel.model.message.BaseAppMessageContent;
import com.calridex.microkernel.model.message.SpecialMessage;

import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface NotifyMessageItemModelBuilder {
    /**
     * These overloads set the identity Epoxy diffs on, and rows with equal ids are treated as the
     * same item.
     */
    NotifyMessageItemModelBuilder id(long id);

    NotifyMessageItemModelBuilder id(long key1, long key2);

    NotifyMessageItemModelBuilder id(@Nullable CharSequence key);

    NotifyMessageItemModelBuilder id(@Nullable CharSequence key, long id);

    NotifyMessageItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    NotifyMessageItemModelBuilder id(@Nullable Number... ids);

    NotifyMessageItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bind and unbind listeners receive the concrete model together with its ViewBindingHolder.
     */
    NotifyMessageItemModelBuilder onBind(OnModelBoundListener<NotifyMessageItemModel_, ViewBindingHolder> listener);

    /**
     * Sets the message this notice row displays.
     */
    public
    NotifyMessageItemModelBuilder specialMessage(SpecialMessage msg);

    /**
     * This signature matches the interactive row's, so one long-click handler can be reused for
     * both row kinds.
     */
    public
    NotifyMessageItemModelBuilder onLongClick(Function1<? super BaseAppMessageContent, Boolean> longClick);

    NotifyMessageItemModelBuilder onUnbind(OnModelUnboundListener<NotifyMessageItemModel_, ViewBindingHolder> listener);

    NotifyMessageItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotifyMessageItemModel_, ViewBindingHolder> listener);

    NotifyMessageItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotifyMessageItemModel_, ViewBindingHolder> listener);

    NotifyMessageItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
