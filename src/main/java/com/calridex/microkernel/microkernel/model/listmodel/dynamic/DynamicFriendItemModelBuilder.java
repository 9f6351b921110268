/*
 * Lists the chainable setters for a row model that carries one NearlyUser. DynamicFriendItemModel_
 * implements each one by storing the value, or forwarding it to its parent, and returning itself.
 * The id overloads set the identity used when the list is diffed, and user sets the content.
 * layout and spanSizeOverride adjust presentation, and the four listener setters take callbacks
 * typed to DynamicFriendItemModel_ with its ViewBindingHolder.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.model.nearly.NearlyUser;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface DynamicFriendItemModelBuilder {
  /**
   * Every id overload returns the builder, so identity can be set at any point in a chain.
   */
  DynamicFriendItemModelBuilder id(long id);
  DynamicFriendItemModelBuilder id(@Nullable Number... ids);

  DynamicFriendItemModelBuilder id(long id1, long id2);

  DynamicFriendItemModelBuilder id(@Nullable CharSequence key);
  DynamicFriendItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DynamicFriendItemModelBuilder id(@Nullable CharSequence key, long id);
  DynamicFriendItemModelBuilder onBind(
      OnModelBoundListener<DynamicFriendItemModel_, ViewBindingHolder> onModelBoundListener);

  DynamicFriendItemModelBuilder onUnbind(
      OnModelUnboundListener<DynamicFriendItemModel_, ViewBindingHolder> onModelUnboundListener);

  DynamicFriendItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicFriendItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  DynamicFriendItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicFriendItemModel_, ViewBindingHolder> onModelVisibilityChangedListener);
  /**
   * Apart from the parent's state and whether the callbacks are present, this user is the only
   * value the row compares on.
   */
  DynamicFriendItemModelBuilder user(NearlyUser user);

  DynamicFriendItemModelBuilder layout(@LayoutRes int layoutRes);

  DynamicFriendItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
