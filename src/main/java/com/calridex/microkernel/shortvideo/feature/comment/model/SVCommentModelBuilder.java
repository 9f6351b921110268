/*
 * Declares the chained setters used to fill an SVCommentModel before it is added to a controller.
 * Each setter returns the builder, so calls can be strung together. Attribute setters come in
 * pairs: a model-aware listener or a plain view listener. The id overloads give the row its key,
 * and the lifecycle setters register callbacks for bind, unbind and visibility.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

/**
 * Builder class for {@link SVCommentModel}.
 */
@EpoxyBuildScope
public interface SVCommentModelBuilder {

  /**
   * The model-aware listener also receives the model and Holder. The implementation wraps it into
   * a view listener, and passing null clears the field instead.
   */
  SVCommentModelBuilder clickListener(OnModelClickListener<SVCommentModel_, SVCommentModel.Holder> listener);

  /**
   * A plain view listener is stored as given, and null removes it at the next bind.
   */
  SVCommentModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Handles taps on the like icon only, and follows the same wrap-or-store rule as clickListener.
   */
  SVCommentModelBuilder likeClickListener(OnModelClickListener<SVCommentModel_, SVCommentModel.Holder> listener);

  SVCommentModelBuilder likeClickListener(View.OnClickListener likeClickListener);

  /**
   * Handles taps on both the name and the avatar.
   */
  SVCommentModelBuilder userClickListener(OnModelClickListener<SVCommentModel_, SVCommentModel.Holder> listener);

  SVCommentModelBuilder userClickListener(View.OnClickListener userClickListener);

  /**
   * Handles a long press on the whole row. The wrapper serves as a view long-click listener.
   */
  SVCommentModelBuilder longClickListener(
      OnModelLongClickListener<SVCommentModel_, SVCommentModel.Holder> listener);

  SVCommentModelBuilder longClickListener(View.OnLongClickListener longClickListener);

  /**
   * Sets the comment whose fields bind displays. It takes part in equality, so an unequal comment
   * marks the row as changed.
   */
  SVCommentModelBuilder comment(SVComment comment);

  /**
   * Every id overload feeds the model's id, which the controller uses to match this row across
   * rebuilds. Combine keys when one value alone could repeat among rows.
   */
  SVCommentModelBuilder id(@Nullable CharSequence key);

  SVCommentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  SVCommentModelBuilder id(@Nullable CharSequence key, long value);

  SVCommentModelBuilder id(@Nullable Number... numberKeys);

  SVCommentModelBuilder id(long id);

  SVCommentModelBuilder id(long id1, long id2);

  /**
   * The layout for this model
   *
   * @param layoutRes The layout to use for this model
   */
  SVCommentModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The bound listener runs after each bind and receives the adapter position. The unbound
   * listener runs after the view is released.
   */
  SVCommentModelBuilder onBind(
      OnModelBoundListener<SVCommentModel_, SVCommentModel.Holder> onModelBoundListener);

  SVCommentModelBuilder onUnbind(
          OnModelUnboundListener<SVCommentModel_, SVCommentModel.Holder> onModelUnboundListener);

  /**
   * Visibility listeners receive the row's visibility state, or its visible sizes and percentages,
   * as Epoxy reports them.
   */
  SVCommentModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<SVCommentModel_, SVCommentModel.Holder> onModelVisibilityStateChangedListener);

  SVCommentModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<SVCommentModel_, SVCommentModel.Holder> onModelVisibilityChangedListener);

  /**
   * Sets a custom span size callback for this model.
   */
  SVCommentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
