/*
 * Lists the chainable setters a caller uses to configure a ChatMsgModel inside an Epoxy build
 * scope: the chat item, id overloads, layout, lifecycle and visibility listeners, and span size.
 * Each setter returns the builder, so calls can be chained and then added to a controller.
 */
package com.calridex.microkernel.live.ui.stream.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.calridex.microkernel.microkernel.model.api.live.ChatItem;

/**
 * Type-safe builder interface for {@link com.calridex.microkernel.live.ui.stream.model.ChatMsgModel} models.
 */
@EpoxyBuildScope
public interface ChatMsgModelBuilder {
  /**
   * This must be set before binding, because ChatMsgModel.bind reads chatItem's fields without a
   * null check.
   */
  ChatMsgModelBuilder chatItem(ChatItem chatItem);

  /**
   * The id overloads give Epoxy a stable id for matching this row between builds; the key and
   * number variants all reduce to one id.
   */
  ChatMsgModelBuilder id(long id);

  ChatMsgModelBuilder id(long id1, long id2);

  ChatMsgModelBuilder id(@Nullable CharSequence key);

  ChatMsgModelBuilder id(@Nullable CharSequence key, long id);

  ChatMsgModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ChatMsgModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout from the model class annotation, which must still contain the tvMsg view
   * that the holder looks up.
   */
  ChatMsgModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listeners are typed to ChatMsgModel_, the concrete model class, so each callback receives
   * that model together with its Holder.
   */
  ChatMsgModelBuilder onBind(OnModelBoundListener<ChatMsgModel_, com.calridex.microkernel.live.ui.stream.model.ChatMsgModel.Holder> onModelBoundListener);

  ChatMsgModelBuilder onUnbind(OnModelUnboundListener<ChatMsgModel_, com.calridex.microkernel.live.ui.stream.model.ChatMsgModel.Holder> onModelUnboundListener);

  ChatMsgModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgModel_, com.calridex.microkernel.live.ui.stream.model.ChatMsgModel.Holder> onModelVisibilityChangedListener);

  ChatMsgModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgModel_, com.calridex.microkernel.live.ui.stream.model.ChatMsgModel.Holder> onModelVisibilityStateChangedListener);

  ChatMsgModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
