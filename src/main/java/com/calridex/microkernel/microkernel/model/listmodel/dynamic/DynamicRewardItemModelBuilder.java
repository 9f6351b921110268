/*
 * Declares the chainable setup calls for the reward item model: ids, the DynamicRewardData
 * payload, layout, span size and four lifecycle and visibility listeners. Every method returns the
 * builder itself so calls can be chained, and DynamicRewardItemModel_ implements each one by
 * returning itself.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface DynamicRewardItemModelBuilder {
  /**
   * The six id overloads accept longs, char sequences or numbers, singly or combined, to set the
   * same model id.
   */
  DynamicRewardItemModelBuilder id(long id);

  DynamicRewardItemModelBuilder id(long id1, long id2);

  DynamicRewardItemModelBuilder id(@Nullable CharSequence id);

  DynamicRewardItemModelBuilder id(@Nullable CharSequence id1, long id2);

  DynamicRewardItemModelBuilder id(@Nullable CharSequence id1,
      @Nullable CharSequence... ids);

  DynamicRewardItemModelBuilder id(@Nullable Number... ids);

  /**
   * The only content setter; this payload is what equals and hashCode in DynamicRewardItemModel_
   * compare.
   */
  DynamicRewardItemModelBuilder data(DynamicRewardData data);

  DynamicRewardItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener parameters are typed on the concrete model so callbacks receive it without a cast.
   */
  DynamicRewardItemModelBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<DynamicRewardItemModel_, ViewBindingHolder> onModelBoundListener);

  DynamicRewardItemModelBuilder onUnbind(
      OnModelUnboundListener<DynamicRewardItemModel_, ViewBindingHolder> onModelUnboundListener);

  DynamicRewardItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicRewardItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  DynamicRewardItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicRewardItemModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  DynamicRewardItemModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeOverride);
}
