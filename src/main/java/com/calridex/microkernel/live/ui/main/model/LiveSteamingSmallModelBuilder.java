/*
 * Declares the chainable setters that Epoxy's build scope exposes for LiveSteamingSmallModel: the
 * live and click attributes, id and layout overrides, lifecycle and visibility listeners, and span
 * size. Every method returns the builder so calls can chain. @EpoxyBuildScope keeps calls inside a
 * nested builder block from reaching an outer builder.
 */
package com.calridex.microkernel.live.ui.main.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface LiveSteamingSmallModelBuilder {
  LiveSteamingSmallModelBuilder live(LiveRoomInfo live);

  /**
   * Plain form of the click: the listener receives only the tapped view.
   */
  LiveSteamingSmallModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The richer form of the click: the listener also receives the LiveSteamingSmallModel_ and its
   * ViewBindingHolder.
   */
  LiveSteamingSmallModelBuilder clickListener(OnModelClickListener<LiveSteamingSmallModel_, ViewBindingHolder> clickListener);

  /**
   * The id overloads turn numbers or strings into the model id. Epoxy matches rows across builds
   * by this id, so it should be unique within one controller.
   */
  LiveSteamingSmallModelBuilder id(long id);

  LiveSteamingSmallModelBuilder id(long id1, long id2);

  LiveSteamingSmallModelBuilder id(@Nullable CharSequence key);

  LiveSteamingSmallModelBuilder id(@Nullable CharSequence key, long id);

  LiveSteamingSmallModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LiveSteamingSmallModelBuilder id(@Nullable Number... ids);

  LiveSteamingSmallModelBuilder layout(@LayoutRes int layoutRes);

  LiveSteamingSmallModelBuilder onBind(OnModelBoundListener<LiveSteamingSmallModel_, ViewBindingHolder> listener);

  LiveSteamingSmallModelBuilder onUnbind(OnModelUnboundListener<LiveSteamingSmallModel_, ViewBindingHolder> listener);

  /**
   * Visibility callbacks fire only when an Epoxy visibility tracker is attached to the
   * RecyclerView.
   */
  LiveSteamingSmallModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveSteamingSmallModel_, ViewBindingHolder> listener);

  LiveSteamingSmallModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveSteamingSmallModel_, ViewBindingHolder> listener);

  /**
   * A null callback falls back to the default span size.
   */
  LiveSteamingSmallModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
