/*
 * Declares the chained setters Epoxy offers for the recommendation header model. Each returns the
 * builder so calls can be strung together, and listeners receive the concrete
 * CartRecommendHeaderModel_ with its ViewBindingHolder.
 */
package com.calridex.microkernel.netshop.shoppingcart;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * A builder interface for {@link CartRecommendHeaderModel}
 */
public interface CartRecommendHeaderModelBuilder {
  /**
   * Called each time the model is bound to, or unbound from, a view holder.
   */
  CartRecommendHeaderModelBuilder onBind(OnModelBoundListener<CartRecommendHeaderModel_, ViewBindingHolder> listener);

  CartRecommendHeaderModelBuilder onUnbind(OnModelUnboundListener<CartRecommendHeaderModel_, ViewBindingHolder> listener);

  CartRecommendHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartRecommendHeaderModel_, ViewBindingHolder> listener);

  CartRecommendHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartRecommendHeaderModel_, ViewBindingHolder> listener);

  CartRecommendHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each id overload sets the one id Epoxy uses to match this model across builds; keys given as
   * numbers or text are combined into it.
   */
  CartRecommendHeaderModelBuilder id(long id);

  CartRecommendHeaderModelBuilder id(@Nullable Number... ids);

  CartRecommendHeaderModelBuilder id(long key1, long key2);

  CartRecommendHeaderModelBuilder id(@Nullable CharSequence key);

  CartRecommendHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  CartRecommendHeaderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Replaces the layout named in the model's annotation.
   */
  CartRecommendHeaderModelBuilder layout(@LayoutRes int layoutRes);
}
