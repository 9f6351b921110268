/*
 * Chainable setter contract for an action row. Each call returns the builder, so a controller can
 * set the title, flags, listeners and id in one expression. ActionModel_ implements it.
 */
package com.calridex.microkernel.live.ui.stream.model;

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

@EpoxyBuildScope
public interface ActionModelBuilder {
  ActionModelBuilder showBackButton(boolean show);

  ActionModelBuilder title(String value);

  ActionModelBuilder smallDivider(boolean show);

  ActionModelBuilder bigDivider(boolean show);

  ActionModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes a listener that also receives the model and its holder. ActionModel_ wraps it in
   * WrappedEpoxyModelClickListener, and passing null clears the click handler.
   */
  ActionModelBuilder clickListener(
      OnModelClickListener<ActionModel_, ActionModel.Holder> clickListener);

  ActionModelBuilder backClickListener(View.OnClickListener clickListener);

  ActionModelBuilder backClickListener(
      OnModelClickListener<ActionModel_, ActionModel.Holder> clickListener);

  /**
   * These overloads let a caller derive the row id from a number, two numbers, several numbers,
   * text, or text with a number. ActionModel_ passes each to the base model unchanged.
   */
  ActionModelBuilder id(long id);

  ActionModelBuilder id(@Nullable Number... ids);

  ActionModelBuilder id(long id1, long id2);

  ActionModelBuilder id(@Nullable CharSequence id);

  ActionModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

  ActionModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * Replaces the rv_item_live_manager_action default. A replacement layout still needs every id
   * the holder binding looks up, or that lookup throws.
   */
  ActionModelBuilder layout(@LayoutRes int layoutRes);

  ActionModelBuilder onBind(OnModelBoundListener<ActionModel_, ActionModel.Holder> listener);

  ActionModelBuilder onUnbind(OnModelUnboundListener<ActionModel_, ActionModel.Holder> listener);

  ActionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionModel_, ActionModel.Holder> listener);

  ActionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionModel_, ActionModel.Holder> listener);

  ActionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
