/*
 * Declares the chained setters that configure a task row before it is added to a list. Every
 * method returns the builder, so id, title, finished and finishClickListener can be strung
 * together in one expression. The methods cover the row's id, layout, bound, unbound and
 * visibility callbacks, span size and the five task attributes, and TaskItemModel_ implements all
 * of them.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface TaskItemModelBuilder {
    /**
     * Each id overload builds one id, from numbers or from text keys. The id should stay the same
     * for the same task across rebuilds, so that the list can match old rows with new ones.
     */
    TaskItemModelBuilder id(long id);

    TaskItemModelBuilder id(long id1, long id2);

    TaskItemModelBuilder id(@Nullable CharSequence key);

    TaskItemModelBuilder id(@Nullable CharSequence key, long id);

    TaskItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    TaskItemModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the layout named in the model's annotation. bind still casts the binding to
     * RvItemTaskBinding, so a replacement layout must yield that binding.
     */
    TaskItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener runs after the row's own bind has filled in the views.
     */
    TaskItemModelBuilder onBind(OnModelBoundListener<TaskItemModel_, ViewBindingHolder> listener);

    TaskItemModelBuilder onUnbind(OnModelUnboundListener<TaskItemModel_, ViewBindingHolder> listener);

    TaskItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TaskItemModel_, ViewBindingHolder> listener);

    TaskItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TaskItemModel_, ViewBindingHolder> listener);

    /**
     * The callback decides how many grid spans the row takes; null leaves the model's own span
     * size in place.
     */
    TaskItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TaskItemModelBuilder title(String title);

    TaskItemModelBuilder subTitle(String subTitle);

    /**
     * true disables the row's button and switches its label.
     */
    TaskItemModelBuilder finished(boolean finished);

    /**
     * An empty text hides the progress line when the row is bound.
     */
    TaskItemModelBuilder progressDesc(String progressDesc);

    /**
     * The plain form stores the view listener as given.
     */
    TaskItemModelBuilder finishClickListener(View.OnClickListener finishClickListener);

    /**
     * The handler form also receives the model and holder, and it fills the same field as the
     * plain form.
     */
    TaskItemModelBuilder finishClickListener(OnModelClickListener<TaskItemModel_, ViewBindingHolder> clickHandler);
}
