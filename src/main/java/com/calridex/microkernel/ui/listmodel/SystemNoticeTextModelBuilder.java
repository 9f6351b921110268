/*
 * Declares the chainable setters for building a SystemNoticeTextModel_, with the same identity,
 * layout, listener, span-size, notice-item and openAd options as the image builder, method for
 * method. Every setter returns this builder type, so a configuration can be written as one chain
 * inside the build scope. The listener parameters are typed to SystemNoticeTextModel_, so
 * listeners written for the image model do not fit here.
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
import com.calridex.microkernel.model.SystemNoticeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for {@link SystemNoticeTextModel_}.
 */
@EpoxyBuildScope
public interface SystemNoticeTextModelBuilder {
  /**
   * The six id overloads offer different ways to derive one model id from numbers, keys or both.
   */
  SystemNoticeTextModelBuilder id(long id);

  SystemNoticeTextModelBuilder id(long id1, long id2);

  SystemNoticeTextModelBuilder id(@Nullable CharSequence key);

  SystemNoticeTextModelBuilder id(@Nullable CharSequence key, long id);

  SystemNoticeTextModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SystemNoticeTextModelBuilder id(@Nullable Number... ids);

  SystemNoticeTextModelBuilder layout(@LayoutRes int layoutRes);

  SystemNoticeTextModelBuilder onBind(
      OnModelBoundListener<SystemNoticeTextModel_, ViewBindingHolder> onModelBoundListener);

  SystemNoticeTextModelBuilder onUnbind(
      OnModelUnboundListener<SystemNoticeTextModel_, ViewBindingHolder> onModelUnboundListener);

  SystemNoticeTextModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SystemNoticeTextModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  SystemNoticeTextModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SystemNoticeTextModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  SystemNoticeTextModelBuilder sysNoticeItem(SystemNoticeItem sysNoticeItem);

  SystemNoticeTextModelBuilder openAd(
      Function1<? super String, Unit> openAd);

  /**
   * Passing null leaves span sizing to the model's default.
   */
  SystemNoticeTextModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
