/*
 * Concrete row model behind BillingItemModelBuilder. Its setters record billing, percent and four
 * optional listeners, and each one calls onMutation first so that a change made after the model is
 * added to a controller can be reported. equals and hashCode define the state of the model from
 * those fields. handlePreBind and handlePostBind check that this state has not changed since the
 * model was added, so a change between adding and binding, or during bind, fails with a message.
 * The unbind and visibility hooks forward to the matching listener when one is set, and the bound
 * listener is called from handlePostBind.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;

/**
 * Extends BillingItemModel to keep its bind method and holder type, and adds the stored listeners
 * and the builder setters on top.
 */
public class BillingItemModel_ extends BillingItemModel implements GeneratedModel<BillingItemModel.Holder>, BillingItemModelBuilder {

    /**
     * Each listener field starts null and stays null until its setter is called, and reset sets
     * all four back to null.
     */
    private OnModelBoundListener<BillingItemModel_, BillingItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BillingItemModel_, BillingItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BillingItemModel_, BillingItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BillingItemModel_, BillingItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof BillingItemModel_)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        BillingItemModel_ that = (BillingItemModel_) o;
        // Listeners are compared only by whether they are set. Two models with different but
        // non-null listeners are therefore equal, so supplying a fresh lambda on each build does
        // not count as a change.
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
        // Equality of billing is delegated to LiveBilling.equals, and two nulls count as equal.
        if (billing != null ? !billing.equals(that.billing) : that.billing != null) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f as different from
        // -0.0f.
        return Float.compare(that.percent, percent) == 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0, so replacing one set listener with
        // another leaves the hash unchanged.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (billing != null ? billing.hashCode() : 0);
        // Because -0.0f == +0.0f in a float comparison, both zeros hash to 0, while percent 1.0f
        // adds its bits, 1065353216. Models that are equal still get equal hashes, because equals
        // is the stricter of the two.
        result = 31 * result + (percent != +0.0f ? Float.floatToIntBits(percent) : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only billing and percent, then appends the text from the base class.
        return "BillingItemModel_{" +
                "billing=" + billing +
                ", percent=" + percent +
                "}" + super.toString();
    }

    @Override
    public void unbind(
            BillingItemModel.Holder holder) {
        // The unbound listener runs only after the base unbind has returned.
        super.unbind(holder);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    protected BillingItemModel.Holder createNewHolder(ViewParent parent) {
        return new BillingItemModel.Holder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This is the same layout as the EpoxyModelClass annotation on BillingItemModel, and it is
        // used unless layout() sets another one.
        return R.layout.rv_item_live_billing;
    }

    @Override
    public BillingItemModel_ onBind(OnModelBoundListener<BillingItemModel_, BillingItemModel.Holder> listener) {
        // onMutation runs before the assignment, so a change to a model that is already added is
        // reported before any field is touched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BillingItemModel_ onUnbind(OnModelUnboundListener<BillingItemModel_, BillingItemModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BillingItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BillingItemModel_, BillingItemModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BillingItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BillingItemModel_, BillingItemModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id, show, hide, layout and spanSizeOverride overrides only delegate to the base class
     * and return this, so a chain keeps the BillingItemModel_ type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ show() {
        super.show();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BillingItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public LiveBilling billing() {
        return this.billing;
    }

    /**
     * billing and percent both feed equals and hashCode, so setting either one after the model is
     * added changes the state that the bind checks compare.
     */
    @Override
    public BillingItemModel_ billing(LiveBilling billing) {
        onMutation();
        this.billing = billing;
        return this;
    }

    public float percent() {
        return this.percent;
    }

    @Override
    public BillingItemModel_ percent(float percent) {
        onMutation();
        this.percent = percent;
        return this;
    }

    /**
     * Unlike the setters, this does not call onMutation. It clears every listener and attribute,
     * setting percent to 0, before the base reset runs.
     */
    @Override
    public BillingItemModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.billing = null;
        this.percent = 0;
        super.reset();
        return this;
    }

    @Override
    public BillingItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, BillingItemModel.Holder dataBindingHolder, final int position) {
        // Runs before bind, so a model changed between being added and being bound is caught
        // before its views are filled.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BillingItemModel.Holder dataBindingHolder, int position) {
        // The bound listener runs after bind and the check follows it, so a listener that changes
        // the model also fails the check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BillingItemModel.Holder holder) {
        // The listener receives the model and holder first, then the visible percentages and sizes
        // in their given order, and it runs before the base handler.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BillingItemModel.Holder holder) {
        // Same order as above: the listener runs first, then the base handler gets the unchanged
        // state value.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
