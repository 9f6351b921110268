/*
 * Declares the chained-setter interface for LiveRoomItemModel_. It has one setter for each
 * annotated attribute of LiveRoomItemModel, id overloads, a layout override, lifecycle and
 * visibility listeners, and a span size override. Every method returns the builder, so calls can
 * be chained inside the build scope.
 */
package com.calridex.microkernel.live.ui.main.model;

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
public interface LiveRoomItemModelBuilder {

    /**
     * This overload and the OnModelClickListener overload below set the same click attribute, so
     * the last call decides the listener.
     */
    LiveRoomItemModelBuilder clickListener(View.OnClickListener clickListener);

    LiveRoomItemModelBuilder viewerCount(int viewerCount);

    LiveRoomItemModelBuilder coverUrl(String coverUrl);

    /**
     * The parameter is named name, but it sets the card's title.
     */
    LiveRoomItemModelBuilder title(String name);

    LiveRoomItemModelBuilder cityName(String cityName);

    LiveRoomItemModelBuilder isLive(boolean isLive);

    LiveRoomItemModelBuilder clickListener(OnModelClickListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> clickHandler);

    /**
     * The id overloads take a number, a pair of numbers, one or more strings, or a string with a
     * number, and use them to give the model its identity.
     */
    LiveRoomItemModelBuilder id(long id);

    LiveRoomItemModelBuilder id(long id1, long id2);

    LiveRoomItemModelBuilder id(@Nullable CharSequence key);

    LiveRoomItemModelBuilder id(@Nullable CharSequence key1, long id2);

    LiveRoomItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    LiveRoomItemModelBuilder id(@Nullable Number... keys);

    /**
     * Overrides the layout given in the model's annotation.
     */
    LiveRoomItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called after the model is bound to its holder. onUnbind does the same when the model is
     * unbound.
     */
    LiveRoomItemModelBuilder onBind(OnModelBoundListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onModelBoundListener);

    LiveRoomItemModelBuilder onUnbind(OnModelUnboundListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onModelUnboundListener);

    /**
     * Reports visible size and percentages, while onVisibilityStateChanged reports state changes
     * instead.
     */
    LiveRoomItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onVisibilityChanged);

    LiveRoomItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onVisibilityStateChanged);

    LiveRoomItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
