/*
 * Declares the chainable setters a caller uses to configure one category-menu list item in an
 * Epoxy build block, where each call returns the builder so settings can be chained.
 * LiveCategoryMenuModel_ implements it: the setters for category, colours, selection, click and
 * lifecycle listeners write that model's fields after a mutation check, while the id, layout and
 * span setters pass straight to Epoxy's base model.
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
 * Marks the interface for Epoxy's Kotlin build DSL, so inside a nested builder lambda the outer
 * builder's setters are not silently reachable.
 */
@EpoxyBuildScope
public interface LiveCategoryMenuModelBuilder {
  /**
   * The id overloads set the Epoxy model id used to tell items apart when lists are diffed, so
   * each menu entry needs a distinct id.
   */
  LiveCategoryMenuModelBuilder id(long id);

  LiveCategoryMenuModelBuilder id(long id1, long id2);

  LiveCategoryMenuModelBuilder id(@Nullable CharSequence key);

  LiveCategoryMenuModelBuilder id(@Nullable CharSequence key, long id);

  LiveCategoryMenuModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LiveCategoryMenuModelBuilder id(@Nullable Number... ids);

  LiveCategoryMenuModelBuilder layout(@LayoutRes int layoutRes);

  LiveCategoryMenuModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Plain int values with no resource annotation; reset on the model sets both back to 0.
   */
  LiveCategoryMenuModelBuilder normalBackground(int normalBackground);

  LiveCategoryMenuModelBuilder normalTextColor(int normalTextColor);

  LiveCategoryMenuModelBuilder category(LiveCategory category);

  LiveCategoryMenuModelBuilder select(boolean select);

  LiveCategoryMenuModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * A null listener clears the click handler, and a non-null one is wrapped by the model into a
   * View.OnClickListener that shares a field with the other overload, so the later call wins.
   */
  LiveCategoryMenuModelBuilder clickListener(
      OnModelClickListener<LiveCategoryMenuModel_, ViewBindingHolder> clickListener);

  LiveCategoryMenuModelBuilder onBind(
      OnModelBoundListener<LiveCategoryMenuModel_, ViewBindingHolder> clickTracker);

  LiveCategoryMenuModelBuilder onUnbind(
      OnModelUnboundListener<LiveCategoryMenuModel_, ViewBindingHolder> onUnbind);

  LiveCategoryMenuModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveCategoryMenuModel_, ViewBindingHolder> visibilityStateChangedClickTracker);

  LiveCategoryMenuModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveCategoryMenuModel_, ViewBindingHolder> visibilityChangedClickTracker);
}
