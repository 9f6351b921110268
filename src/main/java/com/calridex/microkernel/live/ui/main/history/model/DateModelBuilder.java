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
 * com.calridex.microkernel.live.ui.main.history.model.DateModel} it provides type safe methods for
 * inherited fields
 */
@EpoxyBuildScope
public interface DateModelBuilder {

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  DateModelBuilder id(long id);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  DateModelBuilder id(long id1, long id2);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  DateModelBuilder id(@Nullable CharSequence key);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  DateModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  DateModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * A Model is required to have an id before it can be added to a {@link
   * com.airbnb.epoxy.EpoxyController}.
   */
  DateModelBuilder id(@Nullable Number... ids);

  /**
   * Add a listener to be called when the model is bound to a view.
   */
  DateModelBuilder onBind(OnModelBoundListener<DateModel_, DateModel.Holder> listener);

  /**
   * Add a listener to be called when the model is unbound from a view.
   */
  DateModelBuilder onUnbind(OnModelUnboundListener<DateModel_, DateModel.Holder> listener);

  /**
   * Add a listener to be called when the model's view visibility changes.
   */
  DateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DateModel_, DateModel.Holder> listener);

  /**
   * Add a listener to be called when the model's view is visible or hidden.
   */
  DateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateModel_, DateModel.Holder> listener);

  /**
   * Sets the header text. Null is passed to setText as it is.
   */
  DateModelBuilder dateString(String dateString);

  /**
   * This overload and the model-aware one below write the same field, so the last call wins.
   */
  DateModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The callback also receives the model and its holder. Passing null clears the click listener.
   */
  DateModelBuilder clickListener(
      OnModelClickListener<DateModel_, DateModel.Holder> clickListener);

  /**
   * You may manually set the layout for this model, either by passing in the layout res value or
   * overriding getDefaultLayout() in the model.
   *
   * @param layoutRes The layout to use for this model
   */
  DateModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Passing null removes any span size override on this model.
   */
  DateModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
