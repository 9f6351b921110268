/*
 * Declares the chained setter calls for the loading-footer row, each returning the builder so
 * calls can be strung together. The listener types are bound to BaseLoadingModel_ and
 * BaseLoadingModel.Holder. status, customTitle, retryListener and textGravity match the four
 * attributes of BaseLoadingModel.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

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
public interface BaseLoadingModelBuilder {
    /**
     * The id overloads give the row the identity that Epoxy's diffing uses. A stable id keeps the
     * same footer matched across rebuilds.
     */
    BaseLoadingModelBuilder id(long id);

    BaseLoadingModelBuilder id(long id1, long id2);

    BaseLoadingModelBuilder id(@Nullable CharSequence key);

    BaseLoadingModelBuilder id(@Nullable CharSequence key1, long id2);

    BaseLoadingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BaseLoadingModelBuilder id(@Nullable Number... ids);

    BaseLoadingModelBuilder layout(@LayoutRes int layoutRes);

    BaseLoadingModelBuilder onBind(OnModelBoundListener<BaseLoadingModel_, BaseLoadingModel.Holder> listener);

    BaseLoadingModelBuilder onUnbind(OnModelUnboundListener<BaseLoadingModel_, BaseLoadingModel.Holder> listener);

    BaseLoadingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BaseLoadingModel_, BaseLoadingModel.Holder> listener);

    BaseLoadingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseLoadingModel_, BaseLoadingModel.Holder> listener);

    BaseLoadingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * status expects one of BaseLoadingModel's STATUS_ constants, and its bind treats any other
     * value like STATUS_FINISH.
     */
    BaseLoadingModelBuilder status(int status);

    /**
     * BaseLoadingModel.bind shows customTitle only when status is STATUS_READY; other states use
     * fixed strings.
     */
    BaseLoadingModelBuilder customTitle(String customTitle);

    /**
     * One overload takes an OnModelClickListener, which receives the model and holder; the other
     * takes a plain View.OnClickListener. BaseLoadingModel attaches its listener only for
     * STATUS_ERROR and STATUS_READY.
     */
    BaseLoadingModelBuilder retryListener(OnModelClickListener<BaseLoadingModel_, BaseLoadingModel.Holder> retryListener);

    BaseLoadingModelBuilder retryListener(View.OnClickListener retryListener);

    /**
     * textGravity takes android.view.Gravity flags. BaseLoadingModel defaults it to Gravity.CENTER
     * and does not apply it while loading.
     */
    BaseLoadingModelBuilder textGravity(int textGravity);
}
