/*
 * Declares the chainable setters for the image cell. Every method returns the builder, so a model
 * can be set up in one expression such as id(url).imgUrl(url).radius(5) before it is added to a
 * controller. Besides the three ImageModel attributes, it offers id overloads for numeric or text
 * keys, layout and span overrides, and hooks for bind, unbind and visibility events, all typed to
 * ImageModel_ and its Holder.
 */
package com.calridex.microkernel.netshop.seller.myshop;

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
 * Generated file. Do not modify! 自动生成的文件。不要修改
 */
@EpoxyBuildScope
public interface ImageModelBuilder {
  ImageModelBuilder imgUrl(String imgUrl);

  ImageModelBuilder radius(int radius);

  ImageModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * A variant that receives the model as well as the view; the implementation wraps it so that it
   * fits the same View.OnClickListener field as the plain overload.
   */
  ImageModelBuilder clickListener(
      OnModelClickListener<ImageModel_, ImageModel.Holder> clickListener);

  ImageModelBuilder id(long id);

  ImageModelBuilder id(long id1, long id2);

  ImageModelBuilder id(@Nullable CharSequence key);

  ImageModelBuilder id(@Nullable CharSequence key, long id);

  ImageModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ImageModelBuilder id(@Nullable Number... ids);

  ImageModelBuilder layout(@LayoutRes int layoutRes);

  ImageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ImageModelBuilder onBind(
      OnModelBoundListener<ImageModel_, ImageModel.Holder> listener);

  ImageModelBuilder onUnbind(
      OnModelUnboundListener<ImageModel_, ImageModel.Holder> listener);

  ImageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageModel_, ImageModel.Holder> listener);

  ImageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageModel_, ImageModel.Holder> listener);
}
