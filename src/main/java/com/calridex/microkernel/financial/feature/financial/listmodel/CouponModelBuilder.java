/*
 * Declares the chainable setters for a coupon list row. Each call returns the builder, so id,
 * layout, the Coupon data, lifecycle listeners and a click handler can be set in one expression
 * before the row is added to an Epoxy controller. CouponModel_ is the implementation, and the
 * listener types are bound to it and ViewBindingHolder.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.activies.Coupon;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * The build-scope marker keeps these setters from resolving against an outer receiver when models
 * are declared inside nested Kotlin builder blocks.
 */
@EpoxyBuildScope
public interface CouponModelBuilder {
    /**
     * All id overloads produce the single id Epoxy uses to match this row across rebuilds, so the
     * same coupon should keep the same id.
     */
    CouponModelBuilder id(long id);

    CouponModelBuilder id(long id, long id2);

    CouponModelBuilder id(@Nullable CharSequence key);

    CouponModelBuilder id(@Nullable CharSequence key, long id);

    CouponModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CouponModelBuilder id(@Nullable Number... ids);

    CouponModelBuilder layout(@LayoutRes int layoutRes);

    CouponModelBuilder model(Coupon model);

    CouponModelBuilder onBind(
            OnModelBoundListener<CouponModel_, ViewBindingHolder> onModelBoundListener);

    CouponModelBuilder onUnbind(
            OnModelUnboundListener<CouponModel_, ViewBindingHolder> onModelUnboundListener);

    CouponModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CouponModel_, ViewBindingHolder> onModelVisibilityChangedListener);

    CouponModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CouponModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

    CouponModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CouponModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload takes a handler that also receives the model. It writes the same listener as
     * the View.OnClickListener form, so whichever is called last wins.
     */
    CouponModelBuilder clickListener(
            OnModelClickListener<CouponModel_, ViewBindingHolder> clickHandler);
}
