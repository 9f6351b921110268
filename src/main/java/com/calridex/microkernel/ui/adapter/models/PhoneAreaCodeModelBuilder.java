/*
 * Declares the chainable setters of the generated Epoxy model PhoneAreaCodeModel_. Each returns
 * the builder, so a model can be configured in one chain inside an Epoxy build scope. The
 * annotation limits which receiver such lambdas can call, so nested builders do not mix.
 */
package com.calridex.microkernel.ui.adapter.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease setting all properties before build.
 */
@EpoxyBuildScope
public interface PhoneAreaCodeModelBuilder {
    /**
     * Every id overload sets the model's stable id, which Epoxy uses to match models between
     * builds. The other overloads turn two numbers, a key, or several keys or numbers into one id.
     */
    PhoneAreaCodeModelBuilder id(long id);

    PhoneAreaCodeModelBuilder id(long id1, long id2);

    PhoneAreaCodeModelBuilder id(@Nullable CharSequence key);

    PhoneAreaCodeModelBuilder id(@Nullable CharSequence key, long id);

    PhoneAreaCodeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    PhoneAreaCodeModelBuilder id(@Nullable Number... ids);

    PhoneAreaCodeModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bind and unbind listeners receive the generated model and its Holder.
     */
    PhoneAreaCodeModelBuilder onBind(OnModelBoundListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> listener);

    PhoneAreaCodeModelBuilder onUnbind(OnModelUnboundListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> listener);

    /**
     * The visibility callbacks report visibility changes of this row to the listener.
     */
    PhoneAreaCodeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> listener);

    PhoneAreaCodeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> listener);

    /**
     * Lets a grid layout give this row its own span size.
     */
    PhoneAreaCodeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
