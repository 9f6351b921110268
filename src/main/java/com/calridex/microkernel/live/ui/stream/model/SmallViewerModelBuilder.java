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

/**
 * Builder interface for SmallViewerModel; each setter returns the builder so calls can be chained.
 */
@EpoxyBuildScope
public interface SmallViewerModelBuilder {
  /**
   * Set an id to this model.
   */
  SmallViewerModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an id to this model.
   */
  SmallViewerModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set an id to this model.
   */
  SmallViewerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  /**
   * Set an id to this model.
   */
  SmallViewerModelBuilder id(long id);

  /**
   * Set an id to this model.
   */
  SmallViewerModelBuilder id(long id1, long id2);

  /**
   * Set an id to this model.
   */
  SmallViewerModelBuilder id(@Nullable Number... ids);

  /**
   * Set this view to span the given number of spans using {@link EpoxyModel.SpanSizeOverrideCallback}.
   */
  SmallViewerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * A null or empty URL skips the image load in bind.
   */
  SmallViewerModelBuilder avatarUrl(String avatarUrl);

  SmallViewerModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The handler is given the model and holder as well as the view, unlike the plain clickListener
   * overload.
   */
  SmallViewerModelBuilder clickListener(OnModelClickListener<SmallViewerModel_, SmallViewerModel.Holder> clickHandler);

  /**
   * Use -1 for no rank icon, or 1 to 3 for the ranked icons; other values change no icon.
   */
  SmallViewerModelBuilder viewerRank(int viewerRank);

  /**
   * Add a callback to observe a bind event.
   *
   * Note: do not create new click listeners in this callback when possible as it would interfere
   * with change detection at this point.
   */
  SmallViewerModelBuilder onBind(OnModelBoundListener<SmallViewerModel_, SmallViewerModel.Holder> onModelBoundListener);

  /**
   * Add a callback to observe an unbind event.
   */
  SmallViewerModelBuilder onUnbind(OnModelUnboundListener<SmallViewerModel_, SmallViewerModel.Holder> onModelUnboundListener);

  /**
   * Add a callback to observe a visibility state change event.
   */
  SmallViewerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmallViewerModel_, SmallViewerModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Add a callback to observe a visibility change event.
   */
  SmallViewerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SmallViewerModel_, SmallViewerModel.Holder> onModelVisibilityChangedListener);

  /**
   * Set the layout resource for this model.
   */
  SmallViewerModelBuilder layout(@LayoutRes int layoutRes);
}
