/*
 * Fluent builder for the reason row model CAReasonModel_, used by CAReasonFragment to declare its
 * rows. Each setter returns the builder, so calls chain.
 */
package com.calridex.microkernel.financial.feature.closeaccount;

import android.text.TextWatcher;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;


@EpoxyBuildScope
public interface CAReasonModelBuilder {

    CAReasonModelBuilder title(String title);

    CAReasonModelBuilder check(boolean check);

    /**
     * Two listener forms: a plain CompoundButton listener, or one that also receives the model,
     * its holder and the adapter position. CAReasonFragment uses the second form.
     */
    CAReasonModelBuilder checkChangeListener(@org.jetbrains.annotations.Nullable CompoundButton.OnCheckedChangeListener listener);

    CAReasonModelBuilder checkChangeListener(@org.jetbrains.annotations.Nullable OnModelCheckedChangeListener<CAReasonModel_, ViewBindingHolder> listener);

    CAReasonModelBuilder hint(@org.jetbrains.annotations.Nullable String hint);

    CAReasonModelBuilder textWatcher(@org.jetbrains.annotations.Nullable TextWatcher watcher);


    /**
     * The id overloads accept a number, two numbers, or character-sequence keys. The reason list
     * uses the single long form with 1 to 5, and that id also serves as the selection value.
     */
    CAReasonModelBuilder id(long id);

    CAReasonModelBuilder id(long id1, long id2);

    CAReasonModelBuilder id(@Nullable CharSequence key);

    CAReasonModelBuilder id(@Nullable CharSequence key, long id);

    CAReasonModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CAReasonModelBuilder id(@Nullable Number... ids);

    /**
     * The remaining setters override the layout or grid span and attach bind, unbind and
     * visibility callbacks.
     */
    CAReasonModelBuilder layout(@LayoutRes int layoutRes);

    CAReasonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CAReasonModelBuilder onBind(OnModelBoundListener<CAReasonModel_, ViewBindingHolder> listener);

    CAReasonModelBuilder onUnbind(OnModelUnboundListener<CAReasonModel_, ViewBindingHolder> listener);

    CAReasonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CAReasonModel_, ViewBindingHolder> listener);

    CAReasonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CAReasonModel_, ViewBindingHolder> listener);
}
