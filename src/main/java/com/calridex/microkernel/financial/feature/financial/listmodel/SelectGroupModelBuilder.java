/*
 * Declares the chained setters a caller uses to configure a select-group row before adding it to a
 * list. Every method returns the builder, so calls can be chained. The implementing model class
 * supplies the behaviour and decides how each value is stored and compared.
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
import com.calridex.microkernel.microkernel.model.api.activies.UserGroup;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface SelectGroupModelBuilder {
    /**
     * Each id overload sets the identity used to match this row with its counterpart when the list
     * is rebuilt. Rows of the same list need distinct ids.
     */
    SelectGroupModelBuilder id(long id);

    SelectGroupModelBuilder id(long id1, long id2);

    SelectGroupModelBuilder id(@Nullable CharSequence key);

    SelectGroupModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Combines a leading key with any number of further keys into a single id, for rows that are
     * identified by several strings.
     */
    SelectGroupModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SelectGroupModelBuilder id(@Nullable Number... ids);

    SelectGroupModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener is called after each bind with the model, the holder and the adapter position.
     */
    SelectGroupModelBuilder onBind(OnModelBoundListener<SelectGroupModel_, ViewBindingHolder> listener);

    SelectGroupModelBuilder onUnbind(OnModelUnboundListener<SelectGroupModel_, ViewBindingHolder> listener);

    SelectGroupModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectGroupModel_, ViewBindingHolder> listener);

    SelectGroupModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectGroupModel_, ViewBindingHolder> listener);

    SelectGroupModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The group whose portrait, name and number the row shows.
     */
    SelectGroupModelBuilder model(UserGroup model);

    /**
     * Sets the check box state on the next bind; it defaults to false.
     */
    SelectGroupModelBuilder checked(boolean checked);

    SelectGroupModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This handler also receives the model and holder. The implementation wraps it into a plain
     * click listener, so this overload and the one above write the same attribute, and the last
     * call wins.
     */
    SelectGroupModelBuilder clickListener(OnModelClickListener<SelectGroupModel_, ViewBindingHolder> clickHandler);
}
