package com.calridex.microkernel.financial.feature.me.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.financial.model.api.me.MyFamilyUser;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * A builder interface for {@link MyNeighbourModel_}.
 */
@EpoxyBuildScope
public interface MyNeighbourModelBuilder {
  /**
   * @param layoutRes Layout resource ID to use for the generated model.
   */
  MyNeighbourModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id identifies this item across rebuilds, so the same user should keep the same id from one
   * build to the next to avoid needless rebinds.
   */
  MyNeighbourModelBuilder id(@Nullable CharSequence key);

  MyNeighbourModelBuilder id(@Nullable CharSequence key, long identifier);

  MyNeighbourModelBuilder id(long id);

  MyNeighbourModelBuilder id(long id1, long id2);

  /**
   * The values are combined in order, so (1, 2) and (2, 1) are different ids.
   */
  MyNeighbourModelBuilder id(@Nullable Number... ids);

  MyNeighbourModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Register a listener to be called when this view is bound to data.
   */
  MyNeighbourModelBuilder onBind(
      OnModelBoundListener<MyNeighbourModel_, ViewBindingHolder> listener);

  /**
   * Register a listener to be called when this view is unbound from data.
   */
  MyNeighbourModelBuilder onUnbind(
      OnModelUnboundListener<MyNeighbourModel_, ViewBindingHolder> listener);

  /**
   * Register a listener to be called when the visibility of this view has changed.
   */
  MyNeighbourModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyNeighbourModel_, ViewBindingHolder> listener);

  /**
   * Register a listener to be called when the visibility state of this view has changed.
   */
  MyNeighbourModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyNeighbourModel_, ViewBindingHolder> listener);

  /**
   * Set a size override dynamically for this model when it is added to a grid layout.
   */
  MyNeighbourModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the family user shown by this item. As with the other setters, it must be called before
   * the model is added to a controller.
   */
  MyNeighbourModelBuilder user(MyFamilyUser user);
}
