/*
 * Declares the chainable setters that configure a DynamicLikeUserModel_ for one DynamicLikeUser:
 * several id forms, four optional lifecycle listeners, the user, the layout and the span size.
 * Each returns the builder so calls can be chained, and EpoxyBuildScope ties the interface to
 * Epoxy's builder scope.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface DynamicLikeUserModelBuilder {
  /**
   * The overloads accept one long, several numbers, two longs, a text key, several keys, or a key
   * with a long; Epoxy turns whichever form is used into the single id it matches models by
   * between builds.
   */
  DynamicLikeUserModelBuilder id(long id);

  DynamicLikeUserModelBuilder id(@Nullable Number... ids);

  DynamicLikeUserModelBuilder id(long id1, long id2);

  DynamicLikeUserModelBuilder id(@Nullable CharSequence key);

  DynamicLikeUserModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DynamicLikeUserModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The listener type is fixed to DynamicLikeUserModel_ and ViewBindingHolder, so callbacks get
   * the concrete model and holder without casting.
   */
  DynamicLikeUserModelBuilder onBind(
      OnModelBoundListener<DynamicLikeUserModel_, ViewBindingHolder> onModelBoundListener);

  DynamicLikeUserModelBuilder onUnbind(
      OnModelUnboundListener<DynamicLikeUserModel_, ViewBindingHolder> onModelUnboundListener);

  DynamicLikeUserModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicLikeUserModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  DynamicLikeUserModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicLikeUserModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  DynamicLikeUserModelBuilder user(DynamicLikeUser user);

  /**
   * Replaces the model's default layout resource.
   */
  DynamicLikeUserModelBuilder layout(@LayoutRes int layoutRes);

  DynamicLikeUserModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
