/*
 * Concrete model Epoxy instantiates for a blacklist row. It adds chainable setters, optional
 * bound, unbound and visibility callbacks, and equals/hashCode so Epoxy's diffing can tell whether
 * a row changed. Each setter that changes model state calls onMutation before writing.
 * handlePreBind and handlePostBind check that state did not change between being added to a
 * controller and being bound, or during bind itself. Equality compares item and
 * removeClickListener by value, but the four callbacks only by whether they are set.
 */
package com.calridex.microkernel.live.ui.main.blacklist.model;

import android.view.View;
import android.view.ViewParent;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;

public class BlackListModel_ extends BlackListModel implements GeneratedModel<BlackListModel.Holder>, BlackListModelBuilder {
    /**
     * The four callback fields take part in equals and hashCode only as set or unset, never by
     * identity.
     */
    private OnModelUnboundListener<BlackListModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BlackListModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BlackListModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelBoundListener<BlackListModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first, then addWithDebugValidation runs against the same controller.
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePostBind(Holder holder, int epoxyPosition) {
        // The user's bound callback runs before the check, so a callback that mutates the model is
        // caught too.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, epoxyPosition);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", epoxyPosition);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int epoxyPosition) {
        // Runs before bind: any setter called after addTo makes this validation fail.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", epoxyPosition);
    }

    @Override
    public BlackListModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BlackListModel_ item(LiveViewer item) {
        // onMutation comes before the assignment, so a change rejected on an already-added model
        // leaves the field untouched.
        this.onMutation();
        this.item = item;
        return this;
    }

    @Override
    public BlackListModel_ onBind(OnModelBoundListener<BlackListModel_, Holder> listener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BlackListModel_ onUnbind(OnModelUnboundListener<BlackListModel_, Holder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BlackListModel_ reset() {
        // Clears every field declared here and in BlackListModel, then lets the base class clear
        // its own state. Unlike the setters, it does not call onMutation.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.item = null;
        this.removeClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public BlackListModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BlackListModel_ removeClickListener(OnModelClickListener<BlackListModel_, Holder> listener) {
        this.onMutation();
        // A null listener clears the field. Otherwise the model-aware listener is wrapped so it
        // can be stored where a View.OnClickListener is expected.
        if (listener == null) {
            this.removeClickListener = null;
        } else {
            this.removeClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }

        return this;
    }

    @Override
    public BlackListModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BlackListModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // Returns an empty Holder; its views are attached later, when the base holder binds to the
        // item view.
        return new Holder();
    }

    @Override
    public void unbind(Holder holder) {
        // Base unbind runs first; the user's unbound callback sees the holder afterwards.
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }

    }

    public LiveViewer item() {
        return this.item;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Same layout as named in the @EpoxyModelClass annotation.
        return R.layout.rv_item_live_black_list;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The user's visibility callback fires before the base handling, with the same sizes
            // and percentages.
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BlackListModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BlackListModel_ removeClickListener(View.OnClickListener removeClickListener) {
        this.onMutation();
        this.removeClickListener = removeClickListener;
        return this;
    }

    @Override
    public BlackListModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BlackListModel_, Holder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BlackListModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlackListModel_, Holder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public View.OnClickListener removeClickListener() {
        return this.removeClickListener;
    }

    @Override
    public BlackListModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BlackListModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BlackListModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BlackListModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BlackListModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public BlackListModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks run from cheapest to most specific; any mismatch returns false at once.
        if (this == o) {
            return true;
        } else if (!(o instanceof BlackListModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            BlackListModel_ that = (BlackListModel_)o;
            // Only nullness is compared, so replacing one bound callback with another does not
            // make two models unequal.
            if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Two null items count as equal; a null and a non-null item do not.
                if (this.item != null) {
                    if (!this.item.equals(that.item)) {
                        return false;
                    }
                } else if (that.item != null) {
                    return false;
                }

                // This block is the last check, so its result decides equals. Both null gives
                // true. This set and that null gives equals(null), false, and so falls to the
                // final return false.
                if (this.removeClickListener != null) {
                    if (this.removeClickListener.equals(that.removeClickListener)) {
                        return true;
                    }
                } else if (that.removeClickListener == null) {
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each callback adds 1 when set and 0 when not. With no callbacks, no item
        // and no listener, every step adds 0, so the result is super.hashCode() times 31 to the
        // sixth power, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        result = 31 * result + (this.removeClickListener != null ? this.removeClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Appends the base model's string after this model's own two fields.
        return "BlackListModel_{item=" + this.item + ", removeClickListener=" + this.removeClickListener + "}" + super.toString();
    }
}
