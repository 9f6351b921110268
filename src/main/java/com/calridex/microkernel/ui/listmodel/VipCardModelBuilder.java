/*
 * Chained setters for a list model that shows a VipCard, a checked flag and a click handler, plus
 * lifecycle listeners, id, layout and span size. Each method returns the builder for chaining, and
 * @EpoxyBuildScope confines the methods in nested Kotlin build blocks to the nearest builder.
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
import com.calridex.microkernel.microkernel.model.api.activies.VipCard;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface VipCardModelBuilder {
  VipCardModelBuilder onBind(OnModelBoundListener<VipCardModel_, ViewBindingHolder> callback);

  VipCardModelBuilder onUnbind(OnModelUnboundListener<VipCardModel_, ViewBindingHolder> callback);

  VipCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VipCardModel_, ViewBindingHolder> callback);

  VipCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VipCardModel_, ViewBindingHolder> callback);

  /**
   * The checked flag is a separate setter from the card data, so the flag can change without
   * passing a new card.
   */
  VipCardModelBuilder check(boolean check);

  VipCardModelBuilder vipModel(VipCard vipModel);

  /**
   * There are two click overloads: a plain View listener, or the next one, which also receives the
   * concrete model and holder.
   */
  VipCardModelBuilder clickListener(View.OnClickListener clickListener);

  VipCardModelBuilder clickListener(
      OnModelClickListener<VipCardModel_, ViewBindingHolder> clickListener);

  /**
   * Any of these id overloads can be used; each returns the builder for further chaining.
   */
  VipCardModelBuilder id(long id);

  VipCardModelBuilder id(long id1, long id2);

  VipCardModelBuilder id(@Nullable CharSequence key);

  VipCardModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  VipCardModelBuilder id(@Nullable CharSequence key, long id);

  VipCardModelBuilder id(@Nullable Number... ids);

  VipCardModelBuilder layout(@LayoutRes int layoutRes);

  VipCardModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
