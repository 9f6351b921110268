/*
 * Implements the discovery-action row for Epoxy: it stores a DiscoveryAction, a click function and
 * four optional lifecycle listeners, and routes Epoxy's add, bind, visibility and unbind callbacks
 * through them. Every setter calls onMutation before assigning and returns this, so Epoxy's debug
 * validation can report edits made after the model was added to a controller. equals and hashCode
 * decide when diffing treats two builds of the row as the same, and the same hashCode is what the
 * pre- and post-bind checks compare with the value recorded when the model was added. The layout
 * comes from getDefaultLayout unless layout() sets another.
 */
package com.calridex.microkernel.ui.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryAction;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DiscoveryActionItemModel_ extends DiscoveryActionItemModel implements GeneratedModel<ViewBindingHolder>, DiscoveryActionItemModelBuilder {
    /**
     * equals and hashCode look only at whether each of these listeners is set, not which one, so
     * replacing one non-null listener with another changes neither and does not by itself cause a
     * rebind.
     */
    private OnModelBoundListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation adds this model to the controller and, when validation is on,
        // records its hashCode for the later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Checks run from cheapest to most specific: identity, exact class, the parent's fields,
        // then this class's own fields.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoveryActionItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DiscoveryActionItemModel_ that = (DiscoveryActionItemModel_) o;
        // Presence-only comparison: two models holding different non-null bound listeners still
        // pass this step.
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
        if (discoveryAction != null ? !discoveryAction.equals(that.discoveryAction) : that.discoveryAction != null) {
            return false;
        }
        // actionClick is a function object, so unless its class defines equals, two separately
        // created lambdas compare unequal and the row rebinds on every build that creates a new
        // one.
        if (actionClick != null ? !actionClick.equals(that.actionClick) : that.actionClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals so equal models hash alike; with parent hash h and only onBind set, these
        // four lines give ((((h*31+1)*31+0)*31+0)*31+0), the same for any bound listener.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (discoveryAction != null ? discoveryAction.hashCode() : 0);
        result = 31 * result + (actionClick != null ? actionClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only discoveryAction and the parent's text are printed; the click function and listeners
        // are left out.
        return "DiscoveryActionItemModel_{" +
                "discoveryAction=" +
                discoveryAction +
                "}" +
                super.toString();
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder epoxyHolder,
            final ViewBindingHolder dataBindingHolder,
            final int position) {
        // Fails if the model's hashCode now differs from the one recorded at add time, which
        // catches setters called after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(ViewBindingHolder holder, int position) {
        // The bound listener runs before the second check, so any change it makes to the model is
        // caught as well.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DiscoveryActionItemModel_ onBind(OnModelBoundListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelBoundListener) {
        // onMutation comes before the assignment so a disallowed change is reported before the
        // field is overwritten.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ onUnbind(OnModelUnboundListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryActionItemModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        // The caller's listener sees the new visibility state before the parent class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // The parent's unbind runs first and the unbound listener last, so the listener sees the
        // holder after the parent's unbind work.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public DiscoveryActionItemModel_ reset() {
        // Clears this class's fields before super.reset so the model can be configured again from
        // empty.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.discoveryAction = null;
        this.actionClick = null;
        super.reset();
        return this;
    }

    /**
     * These overrides only narrow the return type to DiscoveryActionItemModel_, so a chain started
     * here keeps access to this class's setters.
     */
    @Override
    public DiscoveryActionItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override public DiscoveryActionItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ id(@Nullable CharSequence key,
                                        @Nullable CharSequence... otherKeys) {
        // Delegates to EpoxyModel, which folds the given keys into the model's long id.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ id(long id, long otherID) {
        super.id(id, otherID);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DiscoveryActionItemModel_ discoveryAction(DiscoveryAction discoveryAction) {
        onMutation();
        this.discoveryAction = discoveryAction;
        return this;
    }

    /**
     * Getters do not call onMutation, so reading a value never trips validation.
     */
    public DiscoveryAction discoveryAction() {
        return discoveryAction;
    }

    @Override
    public DiscoveryActionItemModel_ actionClick(Function1<? super DiscoveryAction, Unit> actionClick) {
        onMutation();
        this.actionClick = actionClick;
        return this;
    }

    public Function1<? super DiscoveryAction, Unit> actionClick() {
        return actionClick;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used only when layout() has not been called; a layout set there takes precedence.
        return R.layout.item_discovery_action;
    }
}
