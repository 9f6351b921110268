/*
 * Binds one payment order row in an Epoxy list. It extends UserPaymentOrderItemModel with a
 * chainable builder for the order, a click listener and four optional lifecycle listeners. Every
 * setter calls onMutation before it writes a field, so Epoxy can reject changes to a model that is
 * already added to a controller. equals and hashCode compare order and the click listener by value
 * but the lifecycle listeners only by whether they are set, and this is what Epoxy's diffing sees
 * when it decides whether to rebind a row. Bind, unbind and visibility callbacks are passed to the
 * matching listener when one is set.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel;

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
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class UserPaymentOrderItemModel_ extends UserPaymentOrderItemModel implements GeneratedModel<ViewBindingHolder>, UserPaymentOrderItemModelBuilder {
    /**
     * Optional lifecycle hooks; each stays null until its setter is called, and reset clears it
     * again.
     */
    private OnModelBoundListener<UserPaymentOrderItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<UserPaymentOrderItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // super.addTo must run first, so the debug validation works on a model that is already
        // added to the controller.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserPaymentOrderItemModel_)) return false;
        if (!super.equals(o)) return false;
        UserPaymentOrderItemModel_ that = (UserPaymentOrderItemModel_) o;
        // Listeners count only as present or absent, so two models with different non-null bound
        // listeners still compare equal, and swapping a listener alone does not make Epoxy rebind
        // the row.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // order and clickListener are compared with their own equals; a null on only one side
        // makes the models differ.
        if (order != null ? !order.equals(that.order) : that.order != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 or 0 to match equals; with parent hash h and only the bound
        // listener set, these two steps give 31*h+1, then 31*(31*h+1).
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (order != null ? order.hashCode() : 0);
        _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints only order and clickListener, then appends the parent's text.
        return "UserPaymentOrderItemModel_{" +
                "order=" + order +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingHolder object, int position) {
        // The listener runs before the check below, so a listener that changes the model during
        // bind is caught.
        OnModelBoundListener<UserPaymentOrderItemModel_, ViewBindingHolder> _listener = onModelBoundListener_epoxyGeneratedModel;
        if (_listener != null)  {
            _listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder object, int position) {
        // Epoxy's check reports, with this message, a model that changed after it was added and
        // before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UserPaymentOrderItemModel_ hide() {
        // This override and the show, layout and spanSizeOverride ones only narrow the return type
        // to this class so calls can be chained.
        super.hide();
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ onBind(OnModelBoundListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener) {
        // onMutation comes before the write so a model already in a controller is rejected before
        // any field changes; every setter below follows the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ onUnbind(OnModelUnboundListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ order(OrderListInfo order) {
        onMutation();
        this.order = order;
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ reset() {
        // Clears this class's fields before the parent resets its own, leaving the model as if
        // newly built.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.order = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ clickListener(OnModelClickListener<UserPaymentOrderItemModel_, ViewBindingHolder> clickHandler) {
        onMutation();
        // A null handler clears the listener; otherwise the model-aware handler is wrapped so it
        // fits the plain View.OnClickListener field that equals and hashCode read.
        if (clickHandler == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<UserPaymentOrderItemModel_, ViewBindingHolder>(clickHandler);
        }
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // super.unbind runs first, so the unbound listener is called only after it returns.
        super.unbind(object);
        OnModelUnboundListener<UserPaymentOrderItemModel_, ViewBindingHolder> _listener = onModelUnboundListener_epoxyGeneratedModel;
        if (_listener != null) {
            _listener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ViewBindingHolder viewBindingHolder) {
        // The listener is told before the parent's handler runs; visibility state changes below
        // use the same order.
        OnModelVisibilityChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> _listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (_listener != null)  {
            _listener.onVisibilityChanged(this, viewBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewBindingHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder viewBindingHolder) {
        OnModelVisibilityStateChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> _listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (_listener != null)  {
            _listener.onVisibilityStateChanged(this, viewBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, viewBindingHolder);
    }

    /**
     * Getters return the current field without calling onMutation, so reads are allowed after the
     * model is added.
     */
    public OrderListInfo order() {
        return order;
    }

    @Override
    public UserPaymentOrderItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserPaymentOrderItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public UserPaymentOrderItemModel_ id(long id) {
        // Each id overload hands off to Epoxy's id handling and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserPaymentOrderItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Used as the row layout when no layout was set through layout(int).
        return R.layout.item_user_payment_order;
    }
}
