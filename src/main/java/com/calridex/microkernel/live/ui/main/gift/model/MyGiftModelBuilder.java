/*
 * Chainable setter interface for MyGiftModel_. Every method returns the builder, so the controller
 * can call id, item, send, onBind and addTo in one chain.
 */
package com.calridex.microkernel.live.ui.main.gift.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;

@EpoxyBuildScope
public interface MyGiftModelBuilder {
  /**
   * These id overloads give the row its stable identity. The controller passes item.id, and the
   * placeholder model gets the string "empty".
   */
  MyGiftModelBuilder id(long id);

  MyGiftModelBuilder id(long id1, long id2);

  MyGiftModelBuilder id(@Nullable CharSequence id);

  MyGiftModelBuilder id(@Nullable CharSequence id, long id2);

  MyGiftModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  MyGiftModelBuilder id(@Nullable Number... id);

  /**
   * Set the layout for this model.
   */
  MyGiftModelBuilder layout(@LayoutRes int layoutRes);

  MyGiftModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * item and send are the model's two attributes read in bind.
   */
  MyGiftModelBuilder item(LiveBilling item);

  MyGiftModelBuilder send(boolean send);

  /**
   * The listener receives the model, its holder and the adapter position; the controller uses the
   * position to load the next page.
   */
  MyGiftModelBuilder onBind(OnModelBoundListener<MyGiftModel_, MyGiftModel.Holder> onModelBoundListener);

  /**
   * Called when the row's holder is unbound.
   */
  MyGiftModelBuilder onUnbind(OnModelUnboundListener<MyGiftModel_, MyGiftModel.Holder> onModelUnboundListener);

  /**
   * Receives changes in the row's visibility state.
   */
  MyGiftModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyGiftModel_, MyGiftModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Receives the row's visibility changes as it moves on screen.
   */
  MyGiftModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyGiftModel_, MyGiftModel.Holder> onModelVisibilityChangedListener);
}
