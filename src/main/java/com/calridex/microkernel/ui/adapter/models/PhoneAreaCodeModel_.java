/*
 * A RecyclerView row model for Epoxy, built on PhoneAreaCodeModel and shown with the
 * rv_item_phone_area layout, which can carry four optional listeners: bound, unbound, visibility
 * and visibility state. Each listener setter calls onMutation, stores the listener and returns
 * this, so calls can be chained. Epoxy later calls handlePreBind, handlePostBind, unbind and the
 * visibility callbacks, and these forward to whichever listeners are set. State is recorded when
 * the model is added to a controller and checked again around binding, so the model must not be
 * changed once it has been added.
 */
package com.calridex.microkernel.ui.adapter.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;

public class PhoneAreaCodeModel_ extends PhoneAreaCodeModel implements GeneratedModel<PhoneAreaCodeModel.Holder>, PhoneAreaCodeModelBuilder {
    /**
     * These four callbacks start as null and are set only through the chained setters; reset
     * clears all of them.
     */
    private OnModelUnboundListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelBoundListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at the moment it is added, so that the later pre-bind and
        // post-bind checks have something to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhoneAreaCodeModel_)) return false;
        // The parent's state is compared first, so the listener checks below only run when that
        // state already matches.
        if (!super.equals(o)) return false;
        PhoneAreaCodeModel_ that = (PhoneAreaCodeModel_) o;
        // Listeners are compared only by whether they are present. Two models with different
        // non-null bound listeners are still equal, so replacing one listener with another does
        // not count as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if present and 0 if absent, which keeps the hash consistent with
        // equals. For example, with a parent hash of 0 and only a bound listener set, the steps
        // give 1, 31, 961 and finally 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class adds no fields of its own to the text, so the braces are empty and the
        // parent's text follows them.
        return "PhoneAreaCodeModel_{" +
                "}" + super.toString();
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a new, empty Holder.
        return new Holder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used unless layout(int) sets a different one.
        return R.layout.rv_item_phone_area;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final PhoneAreaCodeModel.Holder object, final int position) {
        // Compares the current state with the state recorded in addTo, so a change made between
        // adding and binding is reported at this point.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PhoneAreaCodeModel.Holder object, int position) {
        // The bound listener runs first and the state is checked afterwards, so a listener that
        // changes the model during the bind is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PhoneAreaCodeModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ onBind(OnModelBoundListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelBoundListener) {
        // onMutation runs before the field is assigned, so a change to a model that has already
        // been added is reported before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ onUnbind(OnModelUnboundListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ reset() {
        // The listeners are cleared here and the parent then resets its own state, returning the
        // whole model to its defaults.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ layout(@LayoutRes int layoutRes) {
        // The override only narrows the return type, so the call can be chained.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(PhoneAreaCodeModel.Holder holder) {
        super.unbind(holder);
        // The parent's unbind runs first, so the listener sees the holder after the parent has
        // handled it.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PhoneAreaCodeModel.Holder object) {
        // The listener is notified before the parent's own visibility handling runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PhoneAreaCodeModel.Holder object) {
        // As with the visibility callback, the listener runs first and the parent afterwards.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PhoneAreaCodeModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneAreaCodeModel_, PhoneAreaCodeModel.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PhoneAreaCodeModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
