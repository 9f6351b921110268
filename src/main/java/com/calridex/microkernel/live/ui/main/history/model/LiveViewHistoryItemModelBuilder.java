package com.calridex.microkernel.live.ui.main.history.model;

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

/**
 * A Builder interface for a {@link com.airbnb.epoxy.EpoxyModel} representation of {@link
 * com.calridex.microkernel.live.ui.main.history.model.LiveViewHistoryItemModel} it provides type
 * safe methods for inherited fields
 */
@EpoxyBuildScope
public interface LiveViewHistoryItemModelBuilder {

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  LiveViewHistoryItemModelBuilder id(long id);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  LiveViewHistoryItemModelBuilder id(long id1, long id2);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  LiveViewHistoryItemModelBuilder id(@Nullable CharSequence key);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  LiveViewHistoryItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  LiveViewHistoryItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  LiveViewHistoryItemModelBuilder id(@Nullable Number... ids);

  /**
   * Add a listener to be called when the model is bound to a view.
   */
  LiveViewHistoryItemModelBuilder onBind(
      OnModelBoundListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener);

  /**
   * Add a listener to be called when the model is unbound from a view.
   */
  LiveViewHistoryItemModelBuilder onUnbind(
      OnModelUnboundListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener);

  /**
   * Add a listener to be called when the model's view visibility changes.
   */
  LiveViewHistoryItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener);

  /**
   * Add a listener to be called when the model's view is visible or hidden.
   */
  LiveViewHistoryItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener);

  /**
   * Shown as the username. Null is passed to setText as it is.
   */
  LiveViewHistoryItemModelBuilder name(String name);

  /**
   * A null or empty URL skips the Glide load.
   */
  LiveViewHistoryItemModelBuilder avatarUrl(String avatarUrl);

  LiveViewHistoryItemModelBuilder signature(String signature);

  LiveViewHistoryItemModelBuilder userId(String userId);

  /**
   * Set on the whole row. This overload and the model-aware one below write the same field, so the
   * last call wins.
   */
  LiveViewHistoryItemModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The callback receives the clicked model and its holder. Passing null clears the row listener.
   */
  LiveViewHistoryItemModelBuilder clickListener(
      OnModelClickListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> clickListener);

  /**
   * Set only on the follow button, separate from the row click listener.
   */
  LiveViewHistoryItemModelBuilder subClickListener(View.OnClickListener subClickListener);

  /**
   * The model-aware form of subClickListener. Either overload replaces the other, and null clears
   * it.
   */
  LiveViewHistoryItemModelBuilder subClickListener(
      OnModelClickListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> subClickListener);

  /**
   * Chooses the followed or follow label, background and text color.
   */
  LiveViewHistoryItemModelBuilder isSub(boolean isSub);

  /**
   * true shows the live indicator with its animation. false hides it but keeps its space.
   */
  LiveViewHistoryItemModelBuilder isLive(boolean isLive);

  /**
   * You may manually set the layout for this model, either by passing in the layout res value or
   * overriding getDefaultLayout() in the model.
   *
   * @param layoutRes The layout to use for this model
   */
  LiveViewHistoryItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Passing null removes any span size override on this model.
   */
  LiveViewHistoryItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
