/*
 * Declares the chained setters a caller uses to configure a sign-in status row before adding it to
 * a list. Every method returns the builder, so calls can be chained. Apart from the shared
 * identity, layout, listener and span methods, the row takes only a status object and a click
 * listener.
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
import com.calridex.microkernel.microkernel.model.api.activies.SignInStatus;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface SignInStatusModelBuilder {
    /**
     * Each id overload sets the identity used to match this row across list rebuilds, so rows in
     * one list need distinct ids.
     */
    SignInStatusModelBuilder id(long id);

    SignInStatusModelBuilder id(long id1, long id2);

    SignInStatusModelBuilder id(@Nullable CharSequence key);

    SignInStatusModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines a leading key with further keys into one id, for rows identified by several
     * strings.
     */
    SignInStatusModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SignInStatusModelBuilder id(@Nullable Number... ids);

    SignInStatusModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Called after each bind with the model, holder and adapter position.
     */
    SignInStatusModelBuilder onBind(OnModelBoundListener<SignInStatusModel_, ViewBindingHolder> listener);

    SignInStatusModelBuilder onUnbind(OnModelUnboundListener<SignInStatusModel_, ViewBindingHolder> listener);

    SignInStatusModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SignInStatusModel_, ViewBindingHolder> listener);

    SignInStatusModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SignInStatusModel_, ViewBindingHolder> listener);

    SignInStatusModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The sign-in status the row displays.
     */
    SignInStatusModelBuilder model(SignInStatus model);

    SignInStatusModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This handler receives the model and holder. The implementation wraps it into a plain click
     * listener, so both clickListener overloads write one attribute, and the later call replaces
     * the earlier one.
     */
    SignInStatusModelBuilder clickListener(OnModelClickListener<SignInStatusModel_, ViewBindingHolder> clickHandler);
}
