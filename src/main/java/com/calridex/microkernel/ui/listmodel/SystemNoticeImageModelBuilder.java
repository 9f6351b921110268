/*
 * Declares the chainable setters used to configure a SystemNoticeImageModel_ inside an Epoxy build
 * scope, where each call returns the builder so settings can be strung together before the model
 * is added. It covers identity, layout, bind and visibility listeners, span sizing, and the two
 * data values the model carries: the notice item and a callback that takes a String.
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
 * Fluent builder for {@link SystemNoticeImageModel_}.
 */
@EpoxyBuildScope
public interface SystemNoticeImageModelBuilder {
  SystemNoticeImageModelBuilder id(long id);

  SystemNoticeImageModelBuilder id(long id1, long id2);

  SystemNoticeImageModelBuilder id(@Nullable CharSequence key);

  SystemNoticeImageModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Derives one id from a first key plus any number of further keys; the annotations allow nulls
   * for both.
   */
  SystemNoticeImageModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SystemNoticeImageModelBuilder id(@Nullable Number... ids);

  SystemNoticeImageModelBuilder layout(@LayoutRes int layoutRes);

  SystemNoticeImageModelBuilder onBind(
      OnModelBoundListener<SystemNoticeImageModel_, ViewBindingHolder> onModelBoundListener);

  SystemNoticeImageModelBuilder onUnbind(
      OnModelUnboundListener<SystemNoticeImageModel_, ViewBindingHolder> onModelUnboundListener);

  SystemNoticeImageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SystemNoticeImageModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  SystemNoticeImageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SystemNoticeImageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  SystemNoticeImageModelBuilder sysNoticeItem(SystemNoticeItem sysNoticeItem);

  /**
   * Takes a Kotlin function type, so a Java lambda passed here must return Unit.INSTANCE.
   */
  SystemNoticeImageModelBuilder openAd(Function1<? super String, Unit> openAd);

  SystemNoticeImageModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
