/*
 * Declares the chained setters that configure a function card row. Every method returns the
 * builder, so the id, the FunctionCard and the click listener can be set in one expression before
 * the row is added. The methods also cover layout, span size and the bound, unbound and visibility
 * callbacks. UserCardModel_ implements all of them.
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
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCard;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface UserCardModelBuilder {
    /**
     * The id overloads build the row's id from numbers or text keys. Keeping the id the same for
     * the same card lets the list match rows across rebuilds.
     */
    UserCardModelBuilder id(long id);

    UserCardModelBuilder id(long id1, long id2);

    UserCardModelBuilder id(@Nullable CharSequence key);

    UserCardModelBuilder id(@Nullable CharSequence key, long id);

    UserCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    UserCardModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the annotated layout; bind still casts the binding to RvItemFunctionCardBinding,
     * so a replacement must yield that binding.
     */
    UserCardModelBuilder layout(@LayoutRes int layoutRes);

    UserCardModelBuilder onBind(OnModelBoundListener<UserCardModel_, ViewBindingHolder> listener);

    UserCardModelBuilder onUnbind(OnModelUnboundListener<UserCardModel_, ViewBindingHolder> listener);

    UserCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserCardModel_, ViewBindingHolder> listener);

    UserCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserCardModel_, ViewBindingHolder> listener);

    /**
     * A null callback leaves the model's own span size in place.
     */
    UserCardModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This is the card whose name, scope, explanation and expiry date the row shows.
     */
    UserCardModelBuilder model(FunctionCard model);

    /**
     * This form stores a plain view listener for the use button.
     */
    UserCardModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This form takes a handler that also receives the model, and it fills the same field.
     */
    UserCardModelBuilder clickListener(OnModelClickListener<UserCardModel_, ViewBindingHolder> clickHandler);
}
