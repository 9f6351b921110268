/*
 * Chained setters for a terms list model that holds a title string and a content string, plus
 * lifecycle listeners, id, layout and span size. Each method returns the builder so calls chain.
 * @EpoxyBuildScope keeps outer builder methods out of reach inside nested Kotlin build blocks.
 */
package com.calridex.microkernel.ui.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface TermsModelBuilder {
  TermsModelBuilder content(String content);

  /**
   * The listener types are bound to TermsModel_, so callbacks receive the concrete model rather
   * than this interface.
   */
  TermsModelBuilder onBind(OnModelBoundListener<TermsModel_, ViewBindingHolder> callback);

  TermsModelBuilder onUnbind(OnModelUnboundListener<TermsModel_, ViewBindingHolder> callback);

  TermsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TermsModel_, ViewBindingHolder> callback);

  TermsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TermsModel_, ViewBindingHolder> callback);

  TermsModelBuilder title(String title);

  /**
   * Six id overloads accept numbers, strings or mixes; any one of them gives the model its id.
   */
  TermsModelBuilder id(long id);

  TermsModelBuilder id(long id1, long id2);

  TermsModelBuilder id(@Nullable CharSequence key);

  TermsModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  TermsModelBuilder id(@Nullable CharSequence key, long id);

  TermsModelBuilder id(@Nullable Number... ids);

  TermsModelBuilder layout(@LayoutRes int layoutRes);

  TermsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
