/*
 * Declares the chained configuration calls for the greeting-message list item. The setters cover
 * the GreetMessage to show, a long-click handler over BaseAppMessageContent, a handler for a
 * String, and the usual lifecycle listeners, ids, layout and span override. Each setter returns
 * the builder so calls can be chained.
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
import com.calridex.microkernel.model.message.GreetMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see GreetMessageItemModel
 */
@EpoxyBuildScope
public interface GreetMessageItemModelBuilder {

  /**
   * Supplies the greeting that the row displays.
   */
  GreetMessageItemModelBuilder greetMessage(GreetMessage greetMessage);

  /**
   * Unlike the other handlers, this one returns a Boolean for the content it receives.
   */
  GreetMessageItemModelBuilder onLongClick(
      Function1<? super BaseAppMessageContent, Boolean> onLongClick);

  /**
   * The handler receives a String and returns nothing.
   */
  GreetMessageItemModelBuilder onMsgShowClick(
      Function1<? super String, Unit> onMsgShowClick);

  GreetMessageItemModelBuilder onBind(
      OnModelBoundListener<GreetMessageItemModel_, ViewBindingHolder> listener);

  GreetMessageItemModelBuilder onUnbind(
      OnModelUnboundListener<GreetMessageItemModel_, ViewBindingHolder> listener);

  GreetMessageItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GreetMessageItemModel_, ViewBindingHolder> listener);

  GreetMessageItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GreetMessageItemModel_, ViewBindingHolder> listener);

  /**
   * The id overloads key the row by number, text or a combination of them.
   */
  GreetMessageItemModelBuilder id(long id);

  GreetMessageItemModelBuilder id(@Nullable Number... ids);

  GreetMessageItemModelBuilder id(long id1, long id2);

  GreetMessageItemModelBuilder id(@Nullable CharSequence key);

  GreetMessageItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  GreetMessageItemModelBuilder id(@Nullable CharSequence key, long id);

  GreetMessageItemModelBuilder layout(@LayoutRes int layoutRes);

  GreetMessageItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
