/*
 * Chainable setter contract for building a blacklist row model; BlackListModel_ implements it and
 * each method returns the builder for the next call. A row is usually built by giving an id, the
 * LiveViewer item and a remove listener. Optional callbacks are then added for bind, unbind and
 * visibility events.
 */
package com.calridex.microkernel.live.ui.main.blacklist.model;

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

@EpoxyBuildScope
public interface BlackListModelBuilder {
    /**
     * The id overloads give the model its stable id from a long, a pair of longs, a string key, a
     * key with a long, several keys or several numbers. Epoxy uses this id to match rows across
     * updates.
     */
    BlackListModelBuilder id(long id);

    BlackListModelBuilder id(long id1, long id2);

    BlackListModelBuilder id(@Nullable CharSequence key);

    BlackListModelBuilder id(@Nullable CharSequence key, long id);

    BlackListModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    BlackListModelBuilder id(@Nullable Number... ids);

    BlackListModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bound, unbound and visibility callbacks receive the concrete BlackListModel_ and its Holder.
     */
    BlackListModelBuilder onBind(OnModelBoundListener<BlackListModel_, BlackListModel.Holder> listener);

    BlackListModelBuilder onUnbind(OnModelUnboundListener<BlackListModel_, BlackListModel.Holder> listener);

    BlackListModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlackListModel_, BlackListModel.Holder> listener);

    BlackListModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlackListModel_, BlackListModel.Holder> listener);

    /**
     * The viewer whose avatar and nickname the row shows.
     */
    BlackListModelBuilder item(LiveViewer item);

    /**
     * Plain form: the listener is stored as is and set on the remove button.
     */
    BlackListModelBuilder removeClickListener(View.OnClickListener removeClickListener);

    /**
     * Model-aware form: the listener is wrapped into a View.OnClickListener, so the same field
     * serves both overloads; null clears it.
     */
    BlackListModelBuilder removeClickListener(OnModelClickListener<BlackListModel_, BlackListModel.Holder> listener);

    BlackListModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
