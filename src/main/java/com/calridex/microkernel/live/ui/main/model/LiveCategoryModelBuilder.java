/*
 * Declares the chainable setters for a category list item in an Epoxy build block, mirroring the
 * menu builder but without the background and text colour settings. Each call returns the builder,
 * and the listener types are tied to LiveCategoryModel_ and ViewBindingHolder so callbacks receive
 * that model and its bound views.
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
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Marks the interface for Epoxy's Kotlin build DSL so outer builder setters are not silently
 * reachable inside a nested builder lambda.
 */
@EpoxyBuildScope
public interface LiveCategoryModelBuilder {
  /**
   * The id overloads set the Epoxy model id that diffing uses to match items, so each category
   * entry needs its own id.
   */
  LiveCategoryModelBuilder id(long id);

  LiveCategoryModelBuilder id(long id1, long id2);

  LiveCategoryModelBuilder id(@Nullable CharSequence key);

  LiveCategoryModelBuilder id(@Nullable CharSequence key, long id);

  LiveCategoryModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LiveCategoryModelBuilder id(@Nullable Number... ids);

  LiveCategoryModelBuilder layout(@LayoutRes int layoutRes);

  LiveCategoryModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LiveCategoryModelBuilder category(LiveCategory category);

  /**
   * Only category, selection and click handling are item data here; no colour setters exist on
   * this builder.
   */
  LiveCategoryModelBuilder select(boolean select);

  /**
   * Two overloads take either a plain view click listener or one that also receives the model and
   * its holder.
   */
  LiveCategoryModelBuilder clickListener(View.OnClickListener clickListener);

  LiveCategoryModelBuilder clickListener(
      OnModelClickListener<LiveCategoryModel_, ViewBindingHolder> clickListener);

  /**
   * The lifecycle listener setters take callbacks typed to LiveCategoryModel_, letting each
   * callback read the item's settings without a cast.
   */
  LiveCategoryModelBuilder onBind(
      OnModelBoundListener<LiveCategoryModel_, ViewBindingHolder> clickTracker);

  LiveCategoryModelBuilder onUnbind(
      OnModelUnboundListener<LiveCategoryModel_, ViewBindingHolder> onUnbind);

  LiveCategoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveCategoryModel_, ViewBindingHolder> visibilityStateChangedClickTracker);

  LiveCategoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveCategoryModel_, ViewBindingHolder> visibilityChangedClickTracker);
}
