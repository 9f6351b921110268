/*
 * Declares the chainable setters for a list row that shows an advertisement with a close action.
 * Each call returns the builder, and the annotation keeps Kotlin builder lambdas nested inside it
 * from implicitly reaching an outer builder.
 */
package com.calridex.microkernel.ui.listmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface ChatTopAdModelBuilder {
  /**
   * All id overloads set the row's single stable id; the multi-argument forms fold their arguments
   * into one value.
   */
  ChatTopAdModelBuilder id(long id);

  ChatTopAdModelBuilder id(long id1, long id2);

  ChatTopAdModelBuilder id(@Nullable CharSequence key);

  ChatTopAdModelBuilder id(@Nullable CharSequence key1, long id2);

  ChatTopAdModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ChatTopAdModelBuilder id(@Nullable Number... ids);

  ChatTopAdModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bind, unbind and visibility listeners receive the typed ChatTopAdModel_ row, so callbacks
   * can read its ad without casting.
   */
  ChatTopAdModelBuilder onBind(OnModelBoundListener<ChatTopAdModel_, ViewBindingHolder> listener);

  ChatTopAdModelBuilder onUnbind(OnModelUnboundListener<ChatTopAdModel_, ViewBindingHolder> listener);

  ChatTopAdModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatTopAdModel_, ViewBindingHolder> listener);

  ChatTopAdModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatTopAdModel_, ViewBindingHolder> listener);

  ChatTopAdModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ChatTopAdModelBuilder ad(Advertisement ad);

  /**
   * The model-aware form gives the close callback the row model, its parent view, the clicked view
   * and its position, while the plain form receives only the clicked view.
   */
  ChatTopAdModelBuilder closeClickListener(
      OnModelClickListener<ChatTopAdModel_, ViewBindingHolder> closeClickListener);

  ChatTopAdModelBuilder closeClickListener(View.OnClickListener closeClickListener);
}
