/*
 * Lists the chained setters used to configure a follower row while building a list. FollowerModel_
 * implements each one and returns itself, so the calls can be chained in any order before the
 * model is added.
 */
package com.calridex.microkernel.live.ui.main.follow.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;

@EpoxyBuildScope
public interface FollowerModelBuilder {

  /**
   * The id overloads give the row a stable identity, which the list uses to match old and new
   * models when it compares them.
   */
  FollowerModelBuilder id(long id);

  FollowerModelBuilder id(long id1, long id2);

  FollowerModelBuilder id(@Nullable Number... ids);

  FollowerModelBuilder id(@Nullable CharSequence key);

  FollowerModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  FollowerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keyFormatArgs);

  /**
   * Bind, unbind and visibility listeners are held by the model and run from its matching
   * callbacks.
   */
  FollowerModelBuilder onBind(OnModelBoundListener<FollowerModel_, FollowerModel.Holder> listener);

  FollowerModelBuilder onUnbind(OnModelUnboundListener<FollowerModel_, FollowerModel.Holder> listener);

  FollowerModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<FollowerModel_, FollowerModel.Holder> listener);

  FollowerModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<FollowerModel_, FollowerModel.Holder> listener);

  /**
   * The viewer shown by the row, which must be set before the row is bound.
   */
  FollowerModelBuilder user(LiveViewerDetail user);

  /**
   * A plain listener is stored as given.
   */
  FollowerModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload wraps a handler that receives the model and holder, and a null handler clears
   * the listener.
   */
  FollowerModelBuilder clickListener(
      OnModelClickListener<FollowerModel_, FollowerModel.Holder> clickListener);

  /**
   * Replaces the row's default layout, which must keep the three view ids the holder binds.
   */
  FollowerModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets a grid decide how many columns this row spans.
   */
  FollowerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
