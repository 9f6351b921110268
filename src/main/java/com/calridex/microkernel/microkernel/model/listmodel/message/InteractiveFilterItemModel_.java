/*
 * Describes one interactive filter row in an Epoxy list: a filter string, a checked flag and a
 * click callback, plus optional bind, unbind and visibility listeners. Setters call onMutation()
 * before storing and return this; the checked flag is written through the parent's setChecked and
 * read through isChecked rather than kept in a field here. The hash taken at addTo is compared
 * again before and after binding, so the filter, flag and callback must not change between adding
 * and the end of binding. reset() returns the filter and callback to null and the flag to false.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 *
 */
public class InteractiveFilterItemModel_ extends InteractiveFilterItemModel
        implements GeneratedModel<ViewBindingHolder>, InteractiveFilterItemModelBuilder {
    /**
     * Null until set by the matching setter; only their presence is compared and hashed, and the
     * callbacks below skip them when null.
     */
    private OnModelBoundListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InteractiveFilterItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the controller and the hash at add time, which handlePreBind and handlePostBind
        // later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InteractiveFilterItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InteractiveFilterItemModel_ that = (InteractiveFilterItemModel_) o;
        // Presence only: swapping one non-null listener for another leaves two models equal.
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
        // Null-safe: two null filters match, a null against a string does not, otherwise
        // String.equals decides.
        if (filter != null ? !filter.equals(that.filter) : that.filter != null) {
            return false;
        }
        // Read through isChecked() because the flag lives in the parent model.
        if (isChecked() != that.isChecked()) {
            return false;
        }
        // The click callback is compared with its own equals, which for a lambda that does not
        // override it is identity.
        if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the terms equals checks, in the same order, with the multiply-by-31 step. The
        // checked flag adds 1 or 0 and is multiplied by 31 once more for onClick, so two models
        // that differ only in the flag hash to h and h + 31.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (filter != null ? filter.hashCode() : 0);
        _result = 31 * _result + (isChecked() ? 1 : 0);
        _result = 31 * _result + (onClick != null ? onClick.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Shows the filter and checked flag only, then appends the parent's text.
        return "InteractiveFilterItemModel_{" +
                "filter=" + filter +
                ", " + "isChecked=" + isChecked() +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used unless layout(int) has chosen a different resource.
        return R.layout.item_interactive_filter;
    }

    @Override
    public InteractiveFilterItemModel_ filter(String filter) {
        // Raised before the write so a change to a model already added to a controller is refused
        // here instead of surfacing at bind.
        onMutation();
        this.filter = filter;
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before the check, so edits made during binding, including by
        // this listener, are reported with the bind-time message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
        // Catches setter calls made after addTo but before binding by comparing against the
        // recorded hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InteractiveFilterItemModel_ hide() {
        // Returns this class rather than the parent type so chained calls can still reach filter,
        // isChecked and onClick; the other show, layout, span and id overrides do the same.
        super.hide();
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ isChecked(boolean isChecked) {
        onMutation();
        super.setChecked(isChecked);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ onBind(OnModelBoundListener<InteractiveFilterItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ onUnbind(
            OnModelUnboundListener<InteractiveFilterItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ reset() {
        // Subclass state is cleared first and the parent's last; listeners are dropped too, so a
        // reused instance must have them set again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.filter = null;
        super.setChecked(false);
        this.onClick = null;
        super.reset();
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // The parent's unbind comes first; the unbound listener is told afterwards, only when set.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Getters skip onMutation, so reading never counts as a change.
     */
    public String filter() {
        return this.filter;
    }

    @Override
    public boolean isChecked() {
        // Delegates to the parent so equals, hashCode and toString all see the same stored flag.
        return super.isChecked();
    }

    public Function0<Unit> onClick() {
        return onClick;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        // Notifies the listener before the parent's visibility handling, passing the same
        // percentages and pixel sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        // Listener first, then the parent's handling of the visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InteractiveFilterItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InteractiveFilterItemModel_, ViewBindingHolder> listener) {
        // Counts as a mutation even though equals only sees whether a listener is present.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InteractiveFilterItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ id(long id) {
        // Each id overload defers to the inherited setter and only narrows the return type for
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ id(@Nullable CharSequence key1,
                                          @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public InteractiveFilterItemModel_ id(@Nullable CharSequence key,
                                          long id) {
        super.id(key, id);
        return this;
    }
}
