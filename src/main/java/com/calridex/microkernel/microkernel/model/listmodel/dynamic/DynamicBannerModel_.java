/*
 * Implements the banner builder on top of DynamicBannerModel, holding the advertisement list in
 * the parent's field and up to four optional lifecycle listeners. Each setter calls onMutation
 * before writing, so the base model can check the change, and then returns this for chaining. When
 * the model is added to a controller, its state is recorded; the bind hooks later check that
 * nothing changed since then. Equality and hash cover the list and only whether each listener is
 * set, which is what decides if the item counts as changed.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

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

public class DynamicBannerModel_ extends DynamicBannerModel
        implements GeneratedModel<ViewBindingHolder>, DynamicBannerModelBuilder {

    /**
     * Each listener slot is null until its setter is called and is cleared again by reset.
     */
    private OnModelBoundListener<DynamicBannerModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DynamicBannerModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DynamicBannerModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DynamicBannerModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs before the debug check so the controller already holds the model when
        // it is validated.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DynamicBannerModel_)) {
            return false;
        }
        // The base comparison runs first, so the fields below are only compared once the inherited
        // state already matches.
        if (!super.equals(o)) {
            return false;
        }
        DynamicBannerModel_ that = (DynamicBannerModel_) o;
        // Listeners are compared only by whether they are set, so replacing one non-null listener
        // with a different instance leaves two models equal.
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
        // Both lists null counts as equal; otherwise the list's own equals decides, element by
        // element for standard lists.
        if (advertisementList != null ? !advertisementList.equals(that.advertisementList) : that.advertisementList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not, matching equals; for example, a bound
        // listener alone gives 31 * base + 1 before the later terms.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (advertisementList != null ? advertisementList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The list is printed before the inherited description, giving text such as
        // DynamicBannerModel_{advertisementList=[...]} followed by the base fields.
        return "DynamicBannerModel_{"
                + "advertisementList=" + advertisementList
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The listener runs before the check below, so a listener that changes the model is
        // reported as a change during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
                              final ViewBindingHolder object, final int position) {
        // Runs before binding and compares the current state with the state recorded when the
        // model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public DynamicBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DynamicBannerModel_ advertisementList(List<? extends Advertisement> advertisementList) {
        // onMutation runs before the write so the base model can reject the change before the
        // field is touched.
        onMutation();
        this.advertisementList = advertisementList;
        return this;
    }

    @Override
    public DynamicBannerModel_ onBind(OnModelBoundListener<DynamicBannerModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicBannerModel_ onUnbind(OnModelUnboundListener<DynamicBannerModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicBannerModel_ reset() {
        // Every listener and the list are cleared before the base reset, so a reused model carries
        // none of its earlier settings.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        advertisementList = null;
        super.reset();
        return this;
    }

    @Override
    public DynamicBannerModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DynamicBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DynamicBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The base unbind finishes before the listener is told, the opposite of the visibility
        // hooks below, which notify the listener first.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used unless layout() has set another resource.
        return R.layout.item_dynamic_banner;
    }

    /**
     * Returns the stored reference exactly as it was set, which may be null.
     */
    public List<? extends Advertisement> advertisementList() {
        return advertisementList;
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int totalViewHeight,
            int totalViewWidth,
            ViewBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the same percentages and sizes before the base model handles
            // them.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // visibilityState is passed on unchanged, and the base handler runs afterwards.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DynamicBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DynamicBannerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DynamicBannerModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicBannerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DynamicBannerModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicBannerModel_ id(long id) {
        // Each id overload delegates to the base model and only narrows the return type so
        // chaining keeps this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public DynamicBannerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DynamicBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DynamicBannerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DynamicBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public DynamicBannerModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
