/*
 * Declares the chained setters for an Epoxy list item that shows an InteractiveMessage. Each
 * setter returns this same builder type, so a caller can set the id, message, long-click handler
 * and lifecycle listeners in one expression. The EpoxyBuildScope marker stops Kotlin DSL blocks
 * from calling an outer builder's setters by accident.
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
import com.calridex.microkernel.model.message.InteractiveMessage;

import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface InteractiveMsgItemModelBuilder {
    /**
     * Each id overload sets the model's identity, which Epoxy uses when diffing to match this row
     * across list updates. Two models with equal ids are treated as the same row.
     */
    InteractiveMsgItemModelBuilder id(long id);

    InteractiveMsgItemModelBuilder id(long key1, long key2);

    InteractiveMsgItemModelBuilder id(@Nullable CharSequence key);

    InteractiveMsgItemModelBuilder id(@Nullable CharSequence key, long id);

    InteractiveMsgItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    InteractiveMsgItemModelBuilder id(@Nullable Number... ids);

   /**
    * Sets the message whose content this row renders.
    */
   public com.calridex.microkernel.microkernel.model.listmodel.message.InteractiveMsgItemModelBuilder interactiveMessage(InteractiveMessage msg);

    InteractiveMsgItemModelBuilder layout(@LayoutRes int layoutRes);

    InteractiveMsgItemModelBuilder onBind(OnModelBoundListener<InteractiveMsgItemModel_, ViewBindingHolder> listener);

    /**
     * The handler gets the pressed message as BaseAppMessageContent, so one handler written for
     * that supertype can serve other message rows too.
     */
    public com.calridex.microkernel.microkernel.model.listmodel.message.InteractiveMsgItemModelBuilder onLongClick(Function1<? super BaseAppMessageContent, Boolean> longClick);

    InteractiveMsgItemModelBuilder onUnbind(OnModelUnboundListener<InteractiveMsgItemModel_, ViewBindingHolder> listener);

    InteractiveMsgItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InteractiveMsgItemModel_, ViewBindingHolder> listener);

    InteractiveMsgItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InteractiveMsgItemModel_, ViewBindingHolder> listener);

    /**
     * Passing null leaves the row at the layout manager's default span.
     */
    InteractiveMsgItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
