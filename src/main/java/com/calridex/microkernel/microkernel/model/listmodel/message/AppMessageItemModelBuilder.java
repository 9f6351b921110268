/*
 * Declares the chained configuration calls for the last-app-message list item. Each call returns
 * the builder, so the message, the click handler, the lifecycle listeners, the id, the layout and
 * the span override can be set in a single expression.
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
import com.calridex.microkernel.model.message.LastAppMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see AppMessageItemModel
 */
@EpoxyBuildScope
public interface AppMessageItemModelBuilder {

  /**
   * Supplies the message that this row displays.
   */
  AppMessageItemModelBuilder lastAppMessage(LastAppMessage lastAppMessage);

  /**
   * The handler receives a LastAppMessage and returns nothing; passing a new function object makes
   * the model compare unequal.
   */
  AppMessageItemModelBuilder doOnItemClick(
      Function1<? super LastAppMessage, Unit> doOnItemClick);

  AppMessageItemModelBuilder onBind(
      OnModelBoundListener<AppMessageItemModel_, ViewBindingHolder> listener);

  AppMessageItemModelBuilder onUnbind(
      OnModelUnboundListener<AppMessageItemModel_, ViewBindingHolder> listener);

  AppMessageItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AppMessageItemModel_, ViewBindingHolder> listener);

  AppMessageItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppMessageItemModel_, ViewBindingHolder> listener);

  /**
   * The id overloads accept numbers, strings or mixes of both, so callers can key a row by
   * whatever identifies the message.
   */
  AppMessageItemModelBuilder id(long id);

  AppMessageItemModelBuilder id(@Nullable Number... ids);

  AppMessageItemModelBuilder id(long id1, long id2);

  AppMessageItemModelBuilder id(@Nullable CharSequence key);

  AppMessageItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  AppMessageItemModelBuilder id(@Nullable CharSequence key, long id);

  AppMessageItemModelBuilder layout(@LayoutRes int layoutRes);

  AppMessageItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
