/*
 * Lists the chained setters a controller uses to configure a ViewerModel_ row: ids, layout,
 * lifecycle and visibility listeners, span size, the click listener, the rank and the viewer
 * shown. Each setter returns the builder, so calls can be strung together in one expression.
 */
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
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;

/**
 * Builder interface for ViewerModel_
 */
@EpoxyBuildScope
public interface ViewerModelBuilder {

	/**
	 * Each id overload sets the stable id Epoxy uses to match rows across rebuilds.
	 */
	ViewerModelBuilder id(long id);

	ViewerModelBuilder id(long id1, long id2);

	ViewerModelBuilder id(@Nullable CharSequence id);

	ViewerModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

	ViewerModelBuilder id(@Nullable CharSequence id1, long id2);

	ViewerModelBuilder id(@Nullable Number... ids);

	ViewerModelBuilder layout(@LayoutRes int layoutRes);

	/**
	 * The handler types take ViewerModel_ and ViewerModel.Holder, so callbacks receive the
	 * concrete model and its bound views.
	 */
	ViewerModelBuilder onBind(OnModelBoundListener<ViewerModel_, ViewerModel.Holder> handler);

	ViewerModelBuilder onUnbind(OnModelUnboundListener<ViewerModel_, ViewerModel.Holder> handler);

	ViewerModelBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<ViewerModel_, ViewerModel.Holder> handler);

	ViewerModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ViewerModel_, ViewerModel.Holder> handler);

	ViewerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

	ViewerModelBuilder clickListener(View.OnClickListener clickListener);

	ViewerModelBuilder clickListener(OnModelClickListener<ViewerModel_, ViewerModel.Holder> clickHandler);

	/**
	 * ViewerModel.bind shows ranks 1 to 3 as medal drawables and any other value, including 0 and
	 * negative values, as plain text.
	 */
	ViewerModelBuilder rank(int rank);

	/**
	 * ViewerModel.bind reads avatar and nickName from this value, so it must be set to a non-null
	 * viewer before the row is bound.
	 */
	ViewerModelBuilder viewerItem(LiveViewer viewerItem);
}
