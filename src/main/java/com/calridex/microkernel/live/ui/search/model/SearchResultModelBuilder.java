/*
 * Declares the chainable setters that Epoxy's build scope offers for SearchResultModel: the
 * result, row click and follow click attributes, id and layout overrides, lifecycle and visibility
 * listeners, and span size. Each method returns the builder so calls can chain. @EpoxyBuildScope
 * stops a nested builder block from calling into an outer one.
 */
package com.calridex.microkernel.live.ui.search.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchResult;

@EpoxyBuildScope
public interface SearchResultModelBuilder {
  /**
   * The search hit that bind reads for the avatar, names and follow label, so it must be set
   * before binding.
   */
  SearchResultModelBuilder result(LiveUserSearchResult result);

  /**
   * clickListener covers the whole row, and subClickListener covers only the follow button.
   */
  SearchResultModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the View form, this listener also receives the SearchResultModel_ and its Holder.
   */
  SearchResultModelBuilder clickListener(OnModelClickListener<SearchResultModel_, SearchResultModel.Holder> clickListener);

  SearchResultModelBuilder subClickListener(View.OnClickListener subClickListener);

  SearchResultModelBuilder subClickListener(OnModelClickListener<SearchResultModel_, SearchResultModel.Holder> subClickListener);

  /**
   * The id overloads turn numbers or strings into the model id. Epoxy matches rows across builds
   * by this id, so it should be unique within a controller.
   */
  SearchResultModelBuilder id(long id);

  SearchResultModelBuilder id(long id1, long id2);

  SearchResultModelBuilder id(@Nullable CharSequence key);

  SearchResultModelBuilder id(@Nullable CharSequence key, long id);

  SearchResultModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  SearchResultModelBuilder id(@Nullable Number... ids);

  SearchResultModelBuilder layout(@LayoutRes int layoutRes);

  SearchResultModelBuilder onBind(OnModelBoundListener<SearchResultModel_, SearchResultModel.Holder> listener);

  SearchResultModelBuilder onUnbind(OnModelUnboundListener<SearchResultModel_, SearchResultModel.Holder> listener);

  /**
   * Visibility callbacks fire only when an Epoxy visibility tracker is attached to the
   * RecyclerView.
   */
  SearchResultModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultModel_, SearchResultModel.Holder> listener);

  SearchResultModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultModel_, SearchResultModel.Holder> listener);

  /**
   * A null callback falls back to the default span size.
   */
  SearchResultModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
