/*
 * Epoxy list model for the shop card: it carries a FunctionCardShop value and a buy click listener
 * into the layout rv_item_function_card_shop, plus optional bind, unbind and visibility listeners.
 * Setters call onMutation before writing and return this, so calls chain and Epoxy can refuse
 * edits after the model is added. After addTo, handlePreBind and handlePostBind compare the
 * model's state with the one recorded at add time. For that reason, equals and hashCode cover
 * every field a setter can change. Lifecycle callbacks call the matching listener when it is set.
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
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class FunctionCardShopModel_ extends FunctionCardShopModel implements GeneratedModel<ViewBindingHolder>, FunctionCardShopModelBuilder {
    /**
     * Set only through the builder methods and cleared by reset. Only whether each field is null
     * counts for equals and hashCode.
     */
    private OnModelBoundListener<FunctionCardShopModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FunctionCardShopModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FunctionCardShopModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FunctionCardShopModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Comes after super.addTo, so the model is attached before the add-time state is recorded
        // for the later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FunctionCardShopModel_)) return false;
        if (!super.equals(o)) return false;
        FunctionCardShopModel_ that = (FunctionCardShopModel_) o;
        // Listeners count only by presence. A listener recreated on every build does not make the
        // model unequal, but going from none to one does.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // card and buyClickListener are compared by value, with null equal only to null.
        if (card != null ? !card.equals(that.card) : that.card != null) return false;
        return !(buyClickListener != null ? !buyClickListener.equals(that.buyClickListener) : that.buyClickListener != null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 0 or 1, matching equals. With a super hash h and nothing set, the
        // result is h * 31^6. Setting only buyClickListener with hash b gives h * 31^6 + b.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (card != null ? card.hashCode() : 0);
        _result = 31 * _result + (buyClickListener != null ? buyClickListener.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists card and buyClickListener, then the base model's string.
        return "FunctionCardShopModel_{" +
                "card=" + card +
                ", buyClickListener=" + buyClickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Overridden by layout(int) when that has been called.
        return R.layout.rv_item_function_card_shop;
    }

    @Override
    public FunctionCardShopModel_ card(FunctionCardShop card) {
        // The mutation check precedes the assignment, so a refused change does not touch card.
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The listener runs first, so any change it makes to the model is caught by the check that
        // follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object, final int position) {
        // Reports edits made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FunctionCardShopModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FunctionCardShopModel_ onBind(OnModelBoundListener<FunctionCardShopModel_, ViewBindingHolder> clickTracker) {
        onMutation();
        // clickTracker is stored as the bound listener and is called from handlePostBind.
        this.onModelBoundListener_epoxyGeneratedModel = clickTracker;
        return this;
    }

    @Override
    public FunctionCardShopModel_ onUnbind(OnModelUnboundListener<FunctionCardShopModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        // The parameter shares the field's name, so this. is what makes the assignment write the
        // field.
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FunctionCardShopModel_ reset() {
        // Own fields are cleared before the base reset runs.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.card = null;
        this.buyClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public FunctionCardShopModel_ buyClickListener(OnModelClickListener<FunctionCardShopModel_, ViewBindingHolder> clickHandler) {
        onMutation();
        // Null clears the listener. Otherwise the wrapper turns a view click into a call carrying
        // this model, the holder, the view and the position.
        if (clickHandler == null) {
            this.buyClickListener = null;
        } else {
            this.buyClickListener = new WrappedEpoxyModelClickListener<>(clickHandler);
        }
        return this;
    }

    @Override
    public FunctionCardShopModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FunctionCardShopModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FunctionCardShopModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // Base unbind first, then the unbound listener.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public FunctionCardShop card() {
        // Null until card(FunctionCardShop) is called, and null again after reset.
        return card;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ViewBindingHolder object) {
        // The listener is called before the base handling, as in onVisibilityStateChanged.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FunctionCardShopModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FunctionCardShopModel_ buyClickListener(View.OnClickListener buyClickListener) {
        onMutation();
        // Stored as given, without wrapping, so equals compares it with the listener's own equals.
        this.buyClickListener = buyClickListener;
        return this;
    }

    @Override
    public FunctionCardShopModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FunctionCardShopModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FunctionCardShopModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FunctionCardShopModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    public View.OnClickListener buyClickListener() {
        // Returns either the listener as passed in or the wrapper built from an
        // OnModelClickListener.
        return buyClickListener;
    }

    @Override
    public FunctionCardShopModel_ id(@Nullable Number... ids) {
        // The id overloads delegate to the Epoxy base and return this class, so chained calls keep
        // its setters in reach.
        super.id(ids);
        return this;
    }

    @Override
    public FunctionCardShopModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FunctionCardShopModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FunctionCardShopModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FunctionCardShopModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FunctionCardShopModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
