/*
 * Declares the chained setters for a VIP privilege row: id, layout, the bound, unbound and
 * visibility callbacks, span size, and the one VipPrivilege attribute. Every method returns the
 * builder, so calls chain in one expression. VipPrivilegeModel_ implements all of them. Unlike the
 * task and card builders, this one has no click setter.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.activies.VipPrivilege;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface VipPrivilegeModelBuilder {
    /**
     * The id overloads build the row's id from numbers or text keys. It should stay the same for
     * the same privilege so that rows match across rebuilds.
     */
    VipPrivilegeModelBuilder id(long id);

    VipPrivilegeModelBuilder id(long id1, long id2);

    VipPrivilegeModelBuilder id(@Nullable CharSequence key);

    VipPrivilegeModelBuilder id(@Nullable CharSequence key, long id);

    VipPrivilegeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    VipPrivilegeModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the default layout, rv_item_vip_privilege, with another layout resource.
     */
    VipPrivilegeModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener runs after the row has been bound, and it receives the model, the holder and
     * the position.
     */
    VipPrivilegeModelBuilder onBind(OnModelBoundListener<VipPrivilegeModel_, ViewBindingHolder> listener);

    VipPrivilegeModelBuilder onUnbind(OnModelUnboundListener<VipPrivilegeModel_, ViewBindingHolder> listener);

    VipPrivilegeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VipPrivilegeModel_, ViewBindingHolder> listener);

    VipPrivilegeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VipPrivilegeModel_, ViewBindingHolder> listener);

    /**
     * A null callback leaves the model's own span size in place.
     */
    VipPrivilegeModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This is the privilege the row shows; it is compared with its own equals when the library
     * checks for changes.
     */
    VipPrivilegeModelBuilder model(VipPrivilege model);
}
