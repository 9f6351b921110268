/*
 * Implements the coupon row model. Fluent setters store the Coupon, a click listener and four
 * optional lifecycle listeners, and each calls onMutation first so a change made after the model
 * reaches a controller is caught. The controller adds the model through addTo, then Epoxy calls
 * handlePreBind, bind and handlePostBind. Later, unbind and the visibility callbacks forward to
 * whichever listeners are set. equals and hashCode drive Epoxy's diffing, and both bind hooks
 * check that state is unchanged since the model was added, so every setter must run before addTo.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.activies.Coupon;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class CouponModel_ extends CouponModel implements GeneratedModel<ViewBindingHolder>, CouponModelBuilder {
    /**
     * Lifecycle callbacks, null when unset. equals and hashCode look only at whether each is set,
     * never at which instance it is, so swapping one lambda for another does not mark the row
     * changed.
     */
    private OnModelBoundListener<CouponModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CouponModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CouponModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CouponModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first. addWithDebugValidation then registers the model with the
        // controller and sets up the since-added checks that handlePreBind and handlePostBind
        // perform.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CouponModel_)) return false;
        if (!super.equals(o)) return false;
        CouponModel_ that = (CouponModel_) o;
        // Listeners count only by presence. A model with onBind set differs from one without, but
        // two models with different onBind lambdas and the same coupon and click listener are
        // equal, so a fresh lambda alone causes no rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds a 1 or 0 flag instead of its own hash, so equal
        // models hash alike. For example, a base hash h with only onBind set gives 31*h+1 after
        // this step.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the coupon and the click listener before the base description; the lifecycle
        // listeners are left out.
        return "CouponModel_{" +
                "model=" + model +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingHolder object, int position) {
        // The bound listener runs after the base bind with the final position. Validation comes
        // after it, so a listener that mutates the model is also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.rv_item_coupon;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder object, int position) {
        // Catches setter calls made between addTo and binding, before any view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * show and hide only narrow the return type, so chaining keeps the CouponModel_ setters.
     */
    public CouponModel_ hide() {
        super.hide();
        return this;
    }

    public CouponModel_ model(Coupon model) {
        // onMutation runs before the field changes, so a model already handed to a controller is
        // flagged before its state is altered.
        onMutation();
        this.model = model;
        return this;
    }

    public CouponModel_ onBind(OnModelBoundListener<CouponModel_, ViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public CouponModel_ onUnbind(OnModelUnboundListener<CouponModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CouponModel_ reset() {
        // Clears this class's fields directly without onMutation, then lets the base reset its own
        // state, leaving an unconfigured model.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.model = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    public CouponModel_ clickListener(OnModelClickListener<CouponModel_, ViewBindingHolder> clickHandler) {
        onMutation();
        // A null handler clears any listener, including one set through the View.OnClickListener
        // overload. Otherwise the handler is wrapped in a WrappedEpoxyModelClickListener so the
        // model-aware handler fits the same View.OnClickListener field.
        if (clickHandler == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickHandler);
        }
        return this;
    }

    public CouponModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    public CouponModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CouponModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // Here the base unbind runs before the listener, while both visibility callbacks below
        // notify their listener before calling the base class.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }


    public Coupon model() {
        return model;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public CouponModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CouponModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Stores the listener as given, with no wrapping; a later call to either clickListener
        // overload replaces it.
        this.clickListener = clickListener;
        return this;
    }

    public CouponModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CouponModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }


    public CouponModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    /**
     * The id overloads delegate to the base and only re-type the return value for chaining.
     */
    public CouponModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CouponModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public CouponModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CouponModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public CouponModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CouponModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
