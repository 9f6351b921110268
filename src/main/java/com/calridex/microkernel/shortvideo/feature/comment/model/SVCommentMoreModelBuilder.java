/*
 * Declares the chained setters for the reply expand and collapse row model. canExpand chooses
 * which label and drawable bind shows, clickListener handles taps on that text, and comment and
 * parentPosition are stored as model attributes. Each setter returns the builder, so calls chain.
 * The remaining setters cover ids, layout and lifecycle callbacks.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model;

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
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

/**
 * Builder class for {@link SVCommentMoreModel}.
 */
@EpoxyBuildScope
public interface SVCommentMoreModelBuilder {

  /**
   * Accepts either a model-aware listener, which also receives the model and Holder, or a plain
   * view listener that is attached as given.
   */
  SVCommentMoreModelBuilder clickListener(OnModelClickListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> listener);

  SVCommentMoreModelBuilder clickListener(View.OnClickListener clickListener);

  SVCommentMoreModelBuilder comment(SVComment comment);

  SVCommentMoreModelBuilder parentPosition(int parentPosition);

  /**
   * If left unset, canExpand is false, so the row shows the collapse label and less drawable until
   * it is set to true.
   */
  SVCommentMoreModelBuilder canExpand(boolean canExpand);

  /**
   * Every id overload feeds the row's key, which the controller uses to match it across rebuilds.
   * Combining a key with a number keeps rows for different comments apart.
   */
  SVCommentMoreModelBuilder id(@Nullable CharSequence key);

  SVCommentMoreModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SVCommentMoreModelBuilder id(@Nullable CharSequence key, long value);

  SVCommentMoreModelBuilder id(@Nullable Number... numberKeys);

  SVCommentMoreModelBuilder id(long id);

  SVCommentMoreModelBuilder id(long id1, long id2);

  /**
   * The layout for this model
   *
   * @param layoutRes The layout to use for this model
   */
  SVCommentMoreModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bound and unbound listeners receive this model and its Holder around each bind and each
   * release of the view.
   */
  SVCommentMoreModelBuilder onBind(
      OnModelBoundListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelBoundListener);

  SVCommentMoreModelBuilder onUnbind(
          OnModelUnboundListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelUnboundListener);

  /**
   * Visibility listeners receive the row's visibility state, or its visible sizes and percentages,
   * as Epoxy reports them.
   */
  SVCommentMoreModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelVisibilityStateChangedListener);

  SVCommentMoreModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelVisibilityChangedListener);

  /**
   * Sets a custom span size callback for this model.
   */
  SVCommentMoreModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
