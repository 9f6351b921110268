/*
 * Declares the chainable setters used to configure DynamicFriendEmptyModel_, each returning the
 * builder so calls can be chained. The two data setters sit alongside the usual id, layout,
 * listener and span-size methods, with listeners typed to DynamicFriendEmptyModel_ and
 * ViewBindingHolder.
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
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.model.nearly.NearlyUser;


import java.util.List;

@EpoxyBuildScope
public interface DynamicFriendEmptyModelBuilder {
  DynamicFriendEmptyModelBuilder showEmptyImage(boolean showEmptyImage);

  /**
   * The list parameter is annotated nullable, so callers may pass null rather than an empty list.
   */
  DynamicFriendEmptyModelBuilder recommendUser(@org.jetbrains.annotations.Nullable List<? extends NearlyUser> recommendUser);

  /**
   * The id overloads give the model its identity for diffing; the varargs forms combine several
   * keys or numbers into a single id.
   */
  DynamicFriendEmptyModelBuilder id(long id);

  DynamicFriendEmptyModelBuilder id(long id1, long id2);

  DynamicFriendEmptyModelBuilder id(@Nullable CharSequence key);

  DynamicFriendEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DynamicFriendEmptyModelBuilder id(@Nullable CharSequence key, long id);

  DynamicFriendEmptyModelBuilder id(@Nullable Number... ids);

  DynamicFriendEmptyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete model type and its ViewBindingHolder.
   */
  DynamicFriendEmptyModelBuilder onBind(
      OnModelBoundListener<DynamicFriendEmptyModel_, ViewBindingHolder> listener);

  DynamicFriendEmptyModelBuilder onUnbind(
      OnModelUnboundListener<DynamicFriendEmptyModel_, ViewBindingHolder> listener);

  DynamicFriendEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicFriendEmptyModel_, ViewBindingHolder> listener);

  DynamicFriendEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicFriendEmptyModel_, ViewBindingHolder> listener);

  DynamicFriendEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
