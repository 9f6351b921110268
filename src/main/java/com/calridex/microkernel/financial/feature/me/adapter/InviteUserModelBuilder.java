/*
 * Declares the chainable setters that list code uses to configure an InviteUserModel row: ids,
 * layout, lifecycle and visibility listeners, span size and the four display values. Each method
 * returns the builder itself, so calls can be strung together. InviteUserModel_ implements it and
 * returns itself from each method.
 */
package com.calridex.microkernel.financial.feature.me.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Marks the builder's scope, so calls inside a nested build block do not reach an outer builder by
 * mistake.
 */
@EpoxyBuildScope
public interface InviteUserModelBuilder {
    /**
     * Each id overload yields the model's single id, for example from two longs or from a string
     * key plus a number; rows need distinct ids for diffing.
     */
    InviteUserModelBuilder id(long id);

    InviteUserModelBuilder id(long id1, long id2);

    InviteUserModelBuilder id(@Nullable CharSequence key);

    InviteUserModelBuilder id(@Nullable CharSequence key, long id);

    InviteUserModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    InviteUserModelBuilder id(@Nullable Number... ids);

    InviteUserModelBuilder layout(@LayoutRes int layoutRes);

    InviteUserModelBuilder onBind(OnModelBoundListener<InviteUserModel_, ViewBindingHolder> listener);

    InviteUserModelBuilder onUnbind(OnModelUnboundListener<InviteUserModel_, ViewBindingHolder> listener);

    InviteUserModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InviteUserModel_, ViewBindingHolder> listener);

    InviteUserModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InviteUserModel_, ViewBindingHolder> listener);

    InviteUserModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    InviteUserModelBuilder avatar(String avatar);

    InviteUserModelBuilder userName(String userName);

    InviteUserModelBuilder info(String info);

    InviteUserModelBuilder infoColor(int infoColor);
}
