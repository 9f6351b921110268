package com.calridex.microkernel.financial.feature.me.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface implemented by {@link MyNeighbourEmptyModel_}.
 */
@EpoxyBuildScope
public interface MyNeighbourEmptyModelBuilder {
  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  MyNeighbourEmptyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Choosing an id lets Epoxy match this model across rebuilds; two models with the same id in one
   * build are not allowed.
   */
  MyNeighbourEmptyModelBuilder id(@Nullable CharSequence key);

  MyNeighbourEmptyModelBuilder id(@Nullable CharSequence key, long identifier);

  MyNeighbourEmptyModelBuilder id(long id);

  MyNeighbourEmptyModelBuilder id(long id1, long id2);

  /**
   * All ids are combined into one id, so the same values in the same order give the same id.
   */
  MyNeighbourEmptyModelBuilder id(@Nullable Number... ids);

  MyNeighbourEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Register a listener to be called when this view is bound to data.
   */
  MyNeighbourEmptyModelBuilder onBind(
      OnModelBoundListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener);

  /**
   * Register a listener to be called when this view is unbound from data.
   */
  MyNeighbourEmptyModelBuilder onUnbind(
      OnModelUnboundListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener);

  /**
   * Register a listener to be called when the visibility of this view has changed.
   */
  MyNeighbourEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener);

  /**
   * Register a listener to be called when the visibility state of this view has changed.
   */
  MyNeighbourEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener);

  /**
   * Set a size override dynamically for this model when it is added to a grid layout.
   */
  MyNeighbourEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Used when the add-neighbour action on the empty view is tapped. It takes part in equals, so a
   * new lambda instance makes the model count as changed and be rebound.
   */
  MyNeighbourEmptyModelBuilder onAddNeighbourClick(
      Function0<Unit> onAddNeighbourClick);
}
