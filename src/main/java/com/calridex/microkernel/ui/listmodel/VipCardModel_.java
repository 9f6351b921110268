package com.calridex.microkernel.ui.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.activies.VipCard;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Epoxy model for one VIP price row. It adds a check flag and a click listener to the payload.
 * Setters call onMutation so that changes after addTo are caught.
 */
public class VipCardModel_ extends VipCardModel implements GeneratedModel<ViewBindingHolder>,
        VipCardModelBuilder {
    private OnModelBoundListener<VipCardModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<VipCardModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<VipCardModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<VipCardModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the state after adding, so the pre-bind and post-bind checks can detect later
        // changes.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VipCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VipCardModel_ that = (VipCardModel_) o;
        // Listeners count only by whether they are set. Recreating them on every build does not
        // force a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (vipModel != null ? !vipModel.equals(that.vipModel) : that.vipModel != null) {
            return false;
        }
        // The check flag is read through the parent accessor, not a field, because setCheck and
        // getCheck live on the parent.
        if (getCheck() != that.getCheck()) {
            return false;
        }
        // The click listener is compared with equals. A new wrapper or lambda each build makes the
        // models unequal, so the row is rebound.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (vipModel != null ? vipModel.hashCode() : 0);
        // Maps the check flag to 1 or 0 so hashCode matches the equals comparison.
        result = 31 * result + (getCheck() ? 1 : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VipCardModel_{"
                + "vipModel=" + vipModel
                + ", check=" + getCheck()
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.rv_item_vip_price;
    }

    @Override
    public VipCardModel_ vipModel(VipCard vipModel) {
        onMutation();
        this.vipModel = vipModel;
        return this;
    }

    public VipCard vipModel() {
        return vipModel;
    }

    @Override
    public VipCardModel_ check(boolean check) {
        onMutation();
        // Goes through the parent setter, so any logic in setCheck still runs. onMutation comes
        // first.
        super.setCheck(check);
        return this;
    }

    public boolean check() {
        return super.getCheck();
    }

    @Override
    public VipCardModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public VipCardModel_ clickListener(
            OnModelClickListener<VipCardModel_, ViewBindingHolder> clickHandler) {
        onMutation();
        // Null clears the listener instead of wrapping null. Otherwise a new wrapper is made on
        // every call, which makes the model unequal to its previous build.
        if (clickHandler == null) {
            this.clickListener = null;
        } else {
            // The wrapper passes this model and the holder to the handler when the view is
            // clicked.
            this.clickListener = new WrappedEpoxyModelClickListener<VipCardModel_, ViewBindingHolder>(clickHandler);
        }
        return this;
    }

    @Override
    public VipCardModel_ onBind(
            OnModelBoundListener<VipCardModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VipCardModel_ onUnbind(
            OnModelUnboundListener<VipCardModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VipCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<VipCardModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public VipCardModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<VipCardModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The user listener runs first, then the parent's handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        OnModelVisibilityChangedListener<VipCardModel_, ViewBindingHolder> listener =
                onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        // Same order as onVisibilityChanged.
        OnModelVisibilityStateChangedListener<VipCardModel_, ViewBindingHolder> listener =
                onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public VipCardModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        vipModel = null;
        // Check goes back to false through the parent setter, matching a fresh model, before the
        // parent resets its own state.
        super.setCheck(false);
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder, int position) {
        // A listener that mutates the model here is caught by the check that follows.
        OnModelBoundListener<VipCardModel_, ViewBindingHolder> boundListener =
                onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
        // Rejects changes made between addTo and binding.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VipCardModel_ layout(
            @androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VipCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public VipCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public VipCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // The parent unbind runs before the unbind listener.
        super.unbind(holder);
        OnModelUnboundListener<VipCardModel_, ViewBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public VipCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The id overloads only narrow the return type. The id decides how rows are matched across
     * rebuilds.
     */
    @Override
    public VipCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VipCardModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VipCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VipCardModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VipCardModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VipCardModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
