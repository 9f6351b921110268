/*
 * Declares the chainable setters a caller uses to describe one MeActionModel_ row: id overloads,
 * layout, lifecycle and visibility listeners typed to MeActionModel_ and MeActionModel.Holder,
 * span size, and the row's title, icon resource id and click handler. Every method returns the
 * builder, so calls can be chained in one expression.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface MeActionModelBuilder {
  MeActionModelBuilder id(long id);

  MeActionModelBuilder id(long id1, long id2);

  MeActionModelBuilder id(@Nullable CharSequence key);

  MeActionModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is required and any further keys are optional varargs.
   */
  MeActionModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  MeActionModelBuilder id(@Nullable Number... ids);

  MeActionModelBuilder layout(@LayoutRes int layoutRes);

  MeActionModelBuilder onBind(
      OnModelBoundListener<MeActionModel_, MeActionModel.Holder> onModelBoundListener);

  MeActionModelBuilder onUnbind(
      OnModelUnboundListener<MeActionModel_, MeActionModel.Holder> onModelUnboundListener);

  MeActionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MeActionModel_, MeActionModel.Holder> onModelVisibilityChangedListener);

  MeActionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeActionModel_, MeActionModel.Holder> onModelVisibilityStateChangedListener);

  MeActionModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);

  MeActionModelBuilder title(String title);

  MeActionModelBuilder iconResId(int iconResId);

  MeActionModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The model-aware variant. MeActionModel_ wraps a non-null listener and clears the field on
   * null.
   */
  MeActionModelBuilder clickListener(
      OnModelClickListener<MeActionModel_, MeActionModel.Holder> clickListener);
}
