/*
 * Epoxy list model for the point shop card: it carries a FunctionCardShop value and a buy click
 * listener into the layout rv_item_function_card_shop_point, plus four optional lifecycle
 * listeners. Each setter calls onMutation before writing, so Epoxy can reject changes to a model
 * already added to a controller, and returns this for chaining. addTo registers the model, and
 * handlePreBind and handlePostBind then check that its state still matches what was recorded at
 * add time. For that check to work, equals and hashCode must cover every field the setters write.
 * Bind, unbind and visibility callbacks forward to the stored listeners when they are set.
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

public class FunctionCardPointShopModel_ extends FunctionCardPointShopModel implements GeneratedModel<ViewBindingHolder>, FunctionCardPointShopModelBuilder {
    /**
     * These listener fields are written only by their builder methods and cleared by reset. equals
     * and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FunctionCardPointShopModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is attached first. With Epoxy debug validation on,
        // this records the state that the validate calls in handlePreBind and handlePostBind
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FunctionCardPointShopModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FunctionCardPointShopModel_ that = (FunctionCardPointShopModel_) o;
        // Listeners compare only by presence. Two models that differ just in listener instance,
        // such as a new lambda on each build, count as equal, so Epoxy does not rebind for that.
        // Adding or removing a listener still counts as a change.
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
        // card and buyClickListener compare by value. If one side is null and the other is not,
        // the models are unequal.
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        return !(buyClickListener != null ? !buyClickListener.equals(that.buyClickListener) : that.buyClickListener != null);
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not. With a super hash h, only the
        // bound listener set, and card and buyClickListener null, the result is (31h + 1) * 31^5,
        // wrapping on int overflow.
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
        // Shows only this class's two fields, then appends the base model's string.
        return "FunctionCardPointShopModel_{" +
                "card=" + card +
                ", buyClickListener=" + buyClickListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used unless layout(int) has set a different layout.
        return R.layout.rv_item_function_card_shop_point;
    }

    @Override
    public FunctionCardPointShopModel_ card(FunctionCardShop card) {
        // onMutation comes before the write, so a rejected change leaves card as it was.
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the validation, so if the listener edits the model,
            // that edit is reported with the during-bind message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object, final int position) {
        // Catches edits made after addTo but before binding by comparing against the state
        // recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FunctionCardPointShopModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ onBind(OnModelBoundListener<FunctionCardPointShopModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ onUnbind(OnModelUnboundListener<FunctionCardPointShopModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ reset() {
        // Clears this class's own fields first, then lets the base reset its state.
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
    public FunctionCardPointShopModel_ buyClickListener(OnModelClickListener<FunctionCardPointShopModel_, ViewBindingHolder> listener) {
        onMutation();
        // A null argument clears the listener. Otherwise the handler is wrapped, so on click it
        // receives this model, the bound holder, the view and the position instead of just the
        // view.
        if (listener == null) {
            this.buyClickListener = null;
        } else {
            this.buyClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind runs first and the unbound listener second.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public FunctionCardShop card() {
        // Null after reset or if never set.
        return card;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener runs before the base handling; onVisibilityStateChanged below uses the
            // same order.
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
    public FunctionCardPointShopModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ buyClickListener(View.OnClickListener buyClickListener) {
        onMutation();
        // Stored without wrapping. equals then uses the listener's own equals, which for a lambda
        // or anonymous class is identity, so a fresh instance on each build makes models unequal.
        this.buyClickListener = buyClickListener;
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FunctionCardPointShopModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FunctionCardPointShopModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public View.OnClickListener buyClickListener() {
        // Holds either a plain listener or the wrapper made from an OnModelClickListener.
        return buyClickListener;
    }

    @Override
    public FunctionCardPointShopModel_ id(@Nullable Number... _epoxyIdHash) {
        // Each id overload forwards to the Epoxy base and returns this as this class, so a chained
        // call can still reach card and buyClickListener.
        super.id(_epoxyIdHash);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FunctionCardPointShopModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
