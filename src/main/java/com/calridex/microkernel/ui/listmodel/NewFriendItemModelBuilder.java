/*
 * Declares the chainable setters for a new-friend request row: an id, the NewFriendInfo to show,
 * and three callbacks for agree, ignore and whole-item clicks, each receiving a NewFriendInfo. It
 * also takes lifecycle and visibility listeners typed to NewFriendItemModel_, a layout and a
 * span-size override. Every method returns the builder, so settings chain in one expression.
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
import com.calridex.microkernel.model.newfriend.NewFriendInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface NewFriendItemModelBuilder {
  NewFriendItemModelBuilder id(long id);

  NewFriendItemModelBuilder id(long id1, long id2);

  NewFriendItemModelBuilder id(@Nullable CharSequence key);

  NewFriendItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * As with the other overloads, the key parts are combined into a single model id.
   */
  NewFriendItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  NewFriendItemModelBuilder id(@Nullable Number... ids);

  NewFriendItemModelBuilder info(NewFriendInfo info);

  /**
   * Agree, ignore and item clicks are separate callbacks of the same shape, so each action can be
   * wired or left unset on its own.
   */
  NewFriendItemModelBuilder onAgreeClick(Function1<? super NewFriendInfo, Unit> onAgreeClick);

  NewFriendItemModelBuilder onIgnoreClick(Function1<? super NewFriendInfo, Unit> onIgnoreClick);

  NewFriendItemModelBuilder onItemClick(Function1<? super NewFriendInfo, Unit> onItemClick);

  /**
   * The listener type parameters name NewFriendItemModel_, so callbacks receive the concrete model
   * with its info and click setters.
   */
  NewFriendItemModelBuilder onBind(
      OnModelBoundListener<NewFriendItemModel_, ViewBindingHolder> listener);

  NewFriendItemModelBuilder onUnbind(
      OnModelUnboundListener<NewFriendItemModel_, ViewBindingHolder> listener);

  NewFriendItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewFriendItemModel_, ViewBindingHolder> listener);

  NewFriendItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewFriendItemModel_, ViewBindingHolder> listener);

  NewFriendItemModelBuilder layout(@LayoutRes int layoutRes);

  NewFriendItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
