/*
 * Declares the chainable setup calls for the search model: ids, layout, span size and four
 * lifecycle and visibility listeners. Unlike the reward item builder it declares no data setter,
 * so nothing beyond these settings is configured through it.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface DynamicSearchModelBuilder {
  /**
   * The six id overloads take longs, char sequences or numbers, alone or combined, to set one
   * model id.
   */
  DynamicSearchModelBuilder id(long id);

  DynamicSearchModelBuilder id(long id1, long id2);

  DynamicSearchModelBuilder id(@Nullable CharSequence id);

  DynamicSearchModelBuilder id(@Nullable CharSequence id1, long id2);

  DynamicSearchModelBuilder id(@Nullable CharSequence id1,
      @Nullable CharSequence... ids);

  DynamicSearchModelBuilder id(@Nullable Number... ids);

  DynamicSearchModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed on DynamicSearchModel_ so callbacks receive the concrete model.
   */
  DynamicSearchModelBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<DynamicSearchModel_, ViewBindingHolder> onModelBoundListener);

  DynamicSearchModelBuilder onUnbind(
      OnModelUnboundListener<DynamicSearchModel_, ViewBindingHolder> onModelUnboundListener);

  DynamicSearchModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicSearchModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  DynamicSearchModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicSearchModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * A null callback is allowed, as the annotation marks.
   */
  DynamicSearchModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride);
}
