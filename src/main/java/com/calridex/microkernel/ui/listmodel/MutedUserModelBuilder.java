/*
 * Declares the chainable setters for building a muted-user list item: an id from one of several
 * key forms, the GroupMutedUser to show, an unmute callback that receives a GroupMutedUser,
 * lifecycle and visibility listeners typed to MutedUserModel_, a layout and a span-size override.
 * Each setter returns the builder, so a whole item can be configured in one chained expression.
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
import com.calridex.microkernel.model.GroupMutedUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface MutedUserModelBuilder {
  MutedUserModelBuilder id(long id);

  MutedUserModelBuilder id(long id1, long id2);

  MutedUserModelBuilder id(@Nullable CharSequence key);

  MutedUserModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs forms let one model id be built from several parts, such as a type key plus a user
   * key.
   */
  MutedUserModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MutedUserModelBuilder id(@Nullable Number... ids);

  MutedUserModelBuilder groupUser(GroupMutedUser groupUser);

  /**
   * The callback is a Kotlin function of a GroupMutedUser returning Unit, so Kotlin callers can
   * pass a lambda directly.
   */
  MutedUserModelBuilder unMuteClick(
      Function1<? super GroupMutedUser, Unit> unMuteClick);

  MutedUserModelBuilder onBind(
      OnModelBoundListener<MutedUserModel_, ViewBindingHolder> listener);

  MutedUserModelBuilder onUnbind(
      OnModelUnboundListener<MutedUserModel_, ViewBindingHolder> listener);

  MutedUserModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MutedUserModel_, ViewBindingHolder> listener);

  MutedUserModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MutedUserModel_, ViewBindingHolder> listener);

  MutedUserModelBuilder layout(@LayoutRes int layoutRes);

  MutedUserModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
