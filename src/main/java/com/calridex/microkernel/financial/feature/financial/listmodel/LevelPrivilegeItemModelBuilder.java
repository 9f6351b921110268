/*
 * Declares the chained setters for an Epoxy list row that shows one LevelPrivilege.
 * LevelPrivilegeItemModel_ implements each method by storing the value and returning itself, so
 * calls can be strung together in one expression.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.activies.LevelPrivilege;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * EpoxyBuildScope is Epoxy's marker annotation for builder scopes; it keeps nested Kotlin builder
 * lambdas from calling this builder's methods by mistake.
 */
@EpoxyBuildScope
public interface LevelPrivilegeItemModelBuilder {
    /**
     * Every id overload sets the one Epoxy model id used to match rows across list updates, so
     * each row added to a controller needs an id of its own.
     */
    LevelPrivilegeItemModelBuilder id(long id);

    LevelPrivilegeItemModelBuilder id(long id1, long id2);

    LevelPrivilegeItemModelBuilder id(@Nullable CharSequence key);

    LevelPrivilegeItemModelBuilder id(@Nullable CharSequence key, long id);

    LevelPrivilegeItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LevelPrivilegeItemModelBuilder id(@Nullable Number... ids);

    LevelPrivilegeItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types are bound to the concrete model class, so a callback can read model()
     * without casting.
     */
    LevelPrivilegeItemModelBuilder onBind(OnModelBoundListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener);

    LevelPrivilegeItemModelBuilder onUnbind(OnModelUnboundListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener);

    LevelPrivilegeItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener);

    LevelPrivilegeItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener);

    LevelPrivilegeItemModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The LevelPrivilege set here takes part in the implementation's equals and hashCode, so
     * supplying a different value makes Epoxy rebind the row.
     */
    LevelPrivilegeItemModelBuilder model(LevelPrivilege model);
}
