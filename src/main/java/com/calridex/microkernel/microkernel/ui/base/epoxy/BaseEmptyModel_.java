/*
 * Epoxy model for the empty-state row: it extends BaseEmptyModel with builder setters, optional
 * bind, unbind and visibility listeners, and the value equality that Epoxy's diffing relies on.
 * Each property setter first calls onMutation, so Epoxy can reject changes made after the model
 * was added to a controller, then stores the value and returns this for chaining. addTo,
 * handlePreBind and handlePostBind bracket that lifetime with checks that the model's state has
 * not changed. getDefaultLayout supplies rv_item_base_empty_view when no layout is set.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

import android.view.ViewParent;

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

public class BaseEmptyModel_ extends BaseEmptyModel implements GeneratedModel<BaseEmptyModel.Holder>, BaseEmptyModelBuilder {
    /**
     * The listener fields stay null until set, and every callback checks for null first. equals
     * and hashCode look only at whether each listener is set, not at the instance, so two models
     * that differ only in a fresh lambda count as equal.
     */
    private OnModelBoundListener<BaseEmptyModel_, BaseEmptyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BaseEmptyModel_, BaseEmptyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BaseEmptyModel_, BaseEmptyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BaseEmptyModel_, BaseEmptyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation pairs with the validateStateHasNotChangedSinceAdded checks in
        // handlePreBind and handlePostBind, which compare the model against its state when it was
        // added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected BaseEmptyModel.Holder createNewHolder(ViewParent parent) {
        // The holder is created without a view; Epoxy hands it the inflated view through its
        // bindView afterwards.
        return new BaseEmptyModel.Holder();
    }

    @Override
    public void handlePostBind(final BaseEmptyModel.Holder object, int position) {
        // The listener runs after the superclass bind with the holder and adapter position. The
        // check after it reports a failure if the bind or the listener changed the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, BaseEmptyModel.Holder object, final int position) {
        // This runs before binding and catches setters called after the model was handed to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BaseEmptyModel_ height(Integer height) {
        // onMutation must come before the write, because it is where Epoxy refuses changes to a
        // model that is already added.
        onMutation();
        this.height = height;
        return this;
    }

    public Integer height() {
        return height;
    }

    @Override
    public BaseEmptyModel_ hide() {
        // hide, show, layout and spanSizeOverride only delegate to EpoxyModel; returning this
        // keeps builder chains typed as BaseEmptyModel_.
        super.hide();
        return this;
    }

    @Override
    public BaseEmptyModel_ hint(String hint) {
        onMutation();
        this.hint = hint;
        return this;
    }

    public String hint() {
        return hint;
    }

    @Override
    public BaseEmptyModel_ onBind(OnModelBoundListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener) {
        // Setting a listener to or from null changes equals and hashCode, while swapping one
        // non-null listener for another does not.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BaseEmptyModel_ onUnbind(OnModelUnboundListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BaseEmptyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BaseEmptyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseEmptyModel_, BaseEmptyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BaseEmptyModel_ reset() {
        // Every field this class adds (the four listeners, height, hint and title) is nulled
        // before EpoxyModel resets its own state. These writes do not go through onMutation.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.height = null;
        this.hint = null;
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public BaseEmptyModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public BaseEmptyModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BaseEmptyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BaseEmptyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(BaseEmptyModel.Holder holder) {
        // The unbind listener runs after the superclass unbind, the reverse of the visibility
        // callbacks below, where the listener runs before super.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, BaseEmptyModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseEmptyModel.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BaseEmptyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BaseEmptyModel_ id(long id) {
        // The id overloads only delegate and narrow the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public BaseEmptyModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BaseEmptyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BaseEmptyModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BaseEmptyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BaseEmptyModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseEmptyModel_)) {
            return false;
        }
        // super.equals covers EpoxyModel's own state, such as id and layout, before this class
        // compares listener presence and then height, hint and title.
        if (!super.equals(o)) {
            return false;
        }
        BaseEmptyModel_ that = (BaseEmptyModel_) o;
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
        // Each property is compared with equals and null-checked on both sides. For example, two
        // boxed Integer heights of 300 are equal even when they are distinct objects, and null
        // equals only null.
        if (height != null ? !height.equals(that.height) : that.height != null) {
            return false;
        }
        if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mirrors equals field by field, and each listener adds 1 or 0, so equal models
        // always hash alike. With every field null and a super hash h, the result is h·31^7.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the three values and the superclass text appear.
        return "BaseEmptyModel_{" +
                "height=" + height +
                ", hint=" + hint +
                ", title=" + title +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used only when layout() has not been called on the model.
        return R.layout.rv_item_base_empty_view;
    }
}
