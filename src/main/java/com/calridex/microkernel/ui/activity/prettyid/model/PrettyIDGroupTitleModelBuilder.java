/*
 * Declares the chained setters for the group title row model, each returning the builder so calls
 * can be strung together as the main fragment does. The id overloads give several ways to set the
 * model's Epoxy id, and the rest set the layout, span size, bound PrettyIDGroup, click handler and
 * lifecycle callbacks. @EpoxyBuildScope marks the builder's scope for Epoxy's Kotlin
 * model-building DSL.
 */
package com.calridex.microkernel.ui.activity.prettyid.model;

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
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDGroup;

@EpoxyBuildScope
public interface PrettyIDGroupTitleModelBuilder {
  PrettyIDGroupTitleModelBuilder layout(@LayoutRes int layout);

  /**
   * The main fragment sets the id from each group's groupID, and ids must stay unique among the
   * models of one build.
   */
  PrettyIDGroupTitleModelBuilder id(long id);

  PrettyIDGroupTitleModelBuilder id(long id1, long id2);

  PrettyIDGroupTitleModelBuilder id(@Nullable CharSequence key);

  PrettyIDGroupTitleModelBuilder id(@Nullable CharSequence key, long id);

  PrettyIDGroupTitleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PrettyIDGroupTitleModelBuilder id(@Nullable Number... ids);

  /**
   * A null callback leaves the default span size in place; the main fragment returns 3 so the
   * title spans the full row.
   */
  PrettyIDGroupTitleModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PrettyIDGroupTitleModelBuilder item(PrettyIDGroup item);

  /**
   * Called when the model is bound to its Holder, with the model and the holder.
   */
  PrettyIDGroupTitleModelBuilder onBind(
      OnModelBoundListener<PrettyIDGroupTitleModel_, PrettyIDGroupTitleModel.Holder> onModelBoundListener);

  PrettyIDGroupTitleModelBuilder onUnbind(
      OnModelUnboundListener<PrettyIDGroupTitleModel_, PrettyIDGroupTitleModel.Holder> onModelUnboundListener);

  PrettyIDGroupTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrettyIDGroupTitleModel_, PrettyIDGroupTitleModel.Holder> onModelVisibilityStateChangedListener);

  PrettyIDGroupTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrettyIDGroupTitleModel_, PrettyIDGroupTitleModel.Holder> onModelVisibilityChangedListener);

  /**
   * Plain view listener, without access to the model or its position.
   */
  PrettyIDGroupTitleModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Receives the model, holder, clicked view and position; the main fragment uses this form to
   * read model.item().
   */
  PrettyIDGroupTitleModelBuilder clickListener(
      OnModelClickListener<PrettyIDGroupTitleModel_, PrettyIDGroupTitleModel.Holder> clickListener);
}
