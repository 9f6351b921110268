/*
 * Lists the chainable setters through which a caller fills one safety-centre row.
 * SafeCenterQuestionModel_ implements each one by storing the value and returning itself, so
 * several calls can be chained in one expression.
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
import android.view.View;
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterArticles;

/**
 * A builder interface to ease setting all properties before build.
 */
@EpoxyBuildScope
public interface SafeCenterQuestionModelBuilder {
    /**
     * The id overloads set the key Epoxy uses to match this row between builds. If the same
     * article keeps the same id on every build, Epoxy treats the row as kept rather than removed
     * and added again.
     */
    SafeCenterQuestionModelBuilder id(long id);

    SafeCenterQuestionModelBuilder id(long id1, long id2);

    SafeCenterQuestionModelBuilder id(@Nullable CharSequence key);

    SafeCenterQuestionModelBuilder id(@Nullable CharSequence key, long id);

    SafeCenterQuestionModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SafeCenterQuestionModelBuilder id(@Nullable Number... ids);

    /**
     * bind reads both article and clickListener, so leaving either unset makes bind fail.
     */
    SafeCenterQuestionModelBuilder article(SafeCenterArticles article);

    SafeCenterQuestionModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * These four listeners receive the concrete model type. Each call replaces the earlier
     * listener of its kind.
     */
    SafeCenterQuestionModelBuilder onBind(OnModelBoundListener<SafeCenterQuestionModel_, ViewBindingHolder> listener);

    SafeCenterQuestionModelBuilder onUnbind(OnModelUnboundListener<SafeCenterQuestionModel_, ViewBindingHolder> listener);

    SafeCenterQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SafeCenterQuestionModel_, ViewBindingHolder> listener);

    SafeCenterQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SafeCenterQuestionModel_, ViewBindingHolder> listener);

    /**
     * Replaces the default row layout, but bind still casts the holder's binding to the question
     * row binding.
     */
    SafeCenterQuestionModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * A null callback is allowed here.
     */
    SafeCenterQuestionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
