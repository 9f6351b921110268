/*
 * Extends SafeCenterHeaderModel with the setters, lifecycle listeners, equality and hashing that
 * Epoxy uses to diff and bind one category tile. category and clickListener are set through
 * chained setters that each call onMutation before assigning. addTo notes the model's state when
 * it joins a controller, and the pre- and post-bind hooks check that state again, so everything
 * must be set before adding. The four listener fields are filled by their setters and invoked from
 * the matching hooks. reset nulls every field for reuse.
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
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import android.view.View;
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterCategory;

/**
 * Generated Epoxy model of SafeCenterHeaderModel; each setter calls onMutation() first so a change after the
 * model was added to a controller is caught.
 */
public class SafeCenterHeaderModel_ extends SafeCenterHeaderModel
        implements GeneratedModel<ViewBindingHolder>, SafeCenterHeaderModelBuilder {
    /**
     * Holds at most one bound listener; calling onBind again replaces it.
     */
    private OnModelBoundListener<SafeCenterHeaderModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SafeCenterHeaderModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SafeCenterHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SafeCenterHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelCollector) {
        // super.addTo hands the model to the controller, then addWithDebugValidation notes its
        // hashCode for the bind-time checks.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        // The identical instance is equal without further checks.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SafeCenterHeaderModel_)) {
            return false;
        }
        // Base-class state is compared first; a mismatch there ends the comparison.
        if (!super.equals(o)) {
            return false;
        }
        SafeCenterHeaderModel_ that = (SafeCenterHeaderModel_) o;
        // Only presence matters for listeners, so replacing one non-null listener with another
        // leaves the model equal.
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
        // Equality of the tile follows SafeCenterCategory.equals; a null category matches only
        // another null category.
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        // A listener class without its own equals compares by identity, so a fresh listener object
        // on each build makes the models unequal.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each line matches one check in equals; listeners add 1 or 0 because equals looks only at
        // their nullness.
        int result = super.hashCode();
        // Worked example: starting from a super hash h, with only the bound listener set, the four
        // listener lines give 923521·h + 29791. int overflow wraps silently.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base model's toString is appended directly after the closing brace.
        return "SafeCenterHeaderModel_{" + "category=" + category + ", clickListener=" + clickListener + "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Matches the class annotation's layout and is used unless layout() sets another.
        return R.layout.rv_item_safe_center_header;
    }

    @Override
    public SafeCenterHeaderModel_ category(SafeCenterCategory category) {
        // If onMutation throws, category keeps its previous value because the assignment is never
        // reached.
        onMutation();
        this.category = category;
        return this;
    }

    /**
     * A read only; it does not call onMutation.
     */
    public SafeCenterCategory category() {
        return category;
    }

    @Override
    public SafeCenterHeaderModel_ clickListener(View.OnClickListener clickListener) {
        // Java callers may pass null. Once stored, the lateinit read in bind throws
        // UninitializedPropertyAccessException.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public SafeCenterHeaderModel_ onBind(OnModelBoundListener<SafeCenterHeaderModel_, ViewBindingHolder> listener) {
        // Listener setters go through onMutation too, because each listener's nullness feeds
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ onUnbind(OnModelUnboundListener<SafeCenterHeaderModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SafeCenterHeaderModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SafeCenterHeaderModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        // The listener sees the event before super; with no listener set, only super runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        // Same order as onVisibilityChanged: the listener first, then super.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SafeCenterHeaderModel_ reset() {
        // All four listeners and both fields return to null before super.reset. category and
        // clickListener must then be set again before the next bind, or the lateinit reads throw.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        category = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder, int position) {
        // The bound listener runs before the check, so a change it makes to category or
        // clickListener is caught right after.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
        // Compares against the state noted in addTo to catch changes made between adding and
        // binding.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SafeCenterHeaderModel_ layout(@LayoutRes int layoutRes) {
        // layout, hide and the show overloads only narrow the return type to
        // SafeCenterHeaderModel_.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // super runs before the unbound listener, the opposite order to the visibility hooks.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public SafeCenterHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // A null callback is forwarded unchanged.
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ id(long id) {
        // Every id overload forwards to the base id method and returns this as
        // SafeCenterHeaderModel_.
        super.id(id);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SafeCenterHeaderModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
