/*
 * Holds an advertisement list for a discovery-header row in an Epoxy RecyclerView, and wraps the
 * base model's bind, unbind and visibility handling with optional listeners. Each setter calls
 * onMutation before storing its value, and addTo adds the model with debug validation.
 * handlePreBind and handlePostBind later check that the model's state has not changed since it was
 * added. equals and hashCode combine the base result with the list and with whether each listener
 * is set, which is what Epoxy's diffing compares. Every configuration method returns this as
 * DiscoveryHeaderModel_, so chains keep the concrete type.
 */
package com.calridex.microkernel.microkernel.model.listmodel.discovery;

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
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import java.util.List;

public class DiscoveryHeaderModel_ extends DiscoveryHeaderModel implements GeneratedModel<ViewBindingHolder>, DiscoveryHeaderModelBuilder {
    /**
     * The four listeners are kept only here. equals and hashCode look at whether each one is null,
     * never at which callback it holds.
     */
    private OnModelBoundListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding through the debug-validation path lets the pre-bind and post-bind checks compare
        // later state with the state at this moment.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DiscoveryHeaderModel_)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        DiscoveryHeaderModel_ that = (DiscoveryHeaderModel_) other;
        // Listeners count only by presence. Two models with different non-null bound listeners are
        // equal, so swapping one callback for another does not by itself make the models differ.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null ? 1 : 0) != (that.onModelBoundListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null ? 1 : 0) != (that.onModelUnboundListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ? 1 : 0) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 1 : 0) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        List<? extends Advertisement> list = this.advertisementList;
        List<? extends Advertisement> list2 = that.advertisementList;
        // List.equals compares element by element, so two separate list objects with equal
        // advertisements in the same order match. A null list matches only another null list.
        if (list == null ? list2 != null : !list.equals(list2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds each part in with a factor of 31: super*31^5 + b1*31^4 + b2*31^3 + b3*31^2 +
        // b4*31, where each b is 1 when that listener is set. The list hash is added afterwards.
        // For example, with only the bound listener set and a null list, the value is super*31^5 +
        // 923521. The listener order matches equals, so equal models get equal hashes.
        int result = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        List<? extends Advertisement> list = this.advertisementList;
        if (list != null) {
            i = list.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base model's own description follows the
        // list.
        return "DiscoveryHeaderModel_{advertisementList=" + this.advertisementList + "}" + super.toString();
    }

    @Override
    public DiscoveryHeaderModel_ advertisementList(List<? extends Advertisement> advertisementList) {
        // onMutation runs before the field is written, so Epoxy can react to a change on an
        // already-added model before any state changes.
        onMutation();
        // The reference is stored as passed. Later edits to the caller's list also change this
        // model's equals and hashCode results, and the bind-time validation can report that.
        this.advertisementList = advertisementList;
        return this;
    }

    public List<? extends Advertisement> advertisementList() {
        return this.advertisementList;
    }

    @Override
    public void handlePostBind(ViewBindingHolder object, int position) {
        // The bound listener runs before the validation, so any change it makes to the model is
        // caught by the check that follows.
        OnModelBoundListener<DiscoveryHeaderModel_, ViewBindingHolder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
        // Runs before binding and reports a model that changed after addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, layout, show, spanSizeOverride and the id overloads only delegate to the base and
     * return this with the concrete type. This keeps the setters declared here reachable in a
     * chain.
     */
    @Override
    public DiscoveryHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ onBind(OnModelBoundListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ onUnbind(OnModelUnboundListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ reset() {
        // All listeners and the list go back to null, and the base reset runs last, so the model
        // can be reused from a clean state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.advertisementList = null;
        super.reset();
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        OnModelUnboundListener<DiscoveryHeaderModel_, ViewBindingHolder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used as the row's layout when layout() has not chosen another resource.
        return R.layout.item_nearly_discovery_header;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewVisibleHeight, ViewBindingHolder object) {
        // The visibility listener receives the figures before the base model handles them. With no
        // listener, only the base handling runs.
        OnModelVisibilityChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewVisibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewVisibleHeight, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DiscoveryHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        // Setting a listener counts as a mutation, because listener presence takes part in equals
        // and hashCode.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        // Same as the other listener setters: presence of this listener changes equality, so it
        // goes through onMutation.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DiscoveryHeaderModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
