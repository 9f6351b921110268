/*
 * Declares the chainable setters a builder scope can call on the gift cell model. Each setter
 * returns the builder, so settings chain in one expression. The attribute setters mirror the
 * model's fields, and the listener setters attach bind, unbind and visibility callbacks. The id
 * overloads give the model a stable identity so it can be matched between builds. The layout and
 * span-size setters change which layout is inflated and how many grid spans the cell takes.
 */
package com.calridex.microkernel.microkernel.ui.dialog.model;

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

@EpoxyBuildScope
public interface GiftCommonModelBuilder {
  GiftCommonModelBuilder layout(@LayoutRes int layoutRes);

  GiftCommonModelBuilder onBind(OnModelBoundListener<GiftCommonModel_, GiftCommonModel.Holder> onBind);

  GiftCommonModelBuilder onUnbind(OnModelUnboundListener<GiftCommonModel_, GiftCommonModel.Holder> onUnbind);

  GiftCommonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GiftCommonModel_, GiftCommonModel.Holder> onVisibilityStateChanged);

  GiftCommonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GiftCommonModel_, GiftCommonModel.Holder> onVisibilityChanged);

  GiftCommonModelBuilder imageUrl(String imageUrl);

  GiftCommonModelBuilder name(String name);

  GiftCommonModelBuilder price(String price);

  GiftCommonModelBuilder coinName(String coinName);

  GiftCommonModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload takes a listener that also receives the model, holder and position. It writes
   * the same field as the plain View listener, so whichever is called last replaces the other.
   */
  GiftCommonModelBuilder clickListener(
      OnModelClickListener<GiftCommonModel_, GiftCommonModel.Holder> clickListener);

  GiftCommonModelBuilder width(int width);

  GiftCommonModelBuilder empty(boolean empty);

  GiftCommonModelBuilder marginLeft(int marginLeft);

  GiftCommonModelBuilder marginRight(int marginRight);

  GiftCommonModelBuilder checked(boolean checked);

  GiftCommonModelBuilder id(long id);

  GiftCommonModelBuilder id(@Nullable CharSequence id);

  /**
   * The id overloads build one id from the given numbers or keys, so composite keys need no manual
   * hashing.
   */
  GiftCommonModelBuilder id(@Nullable Number... ids);

  GiftCommonModelBuilder id(long id1, long id2);

  GiftCommonModelBuilder id(@Nullable CharSequence key, long id);

  GiftCommonModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  GiftCommonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
