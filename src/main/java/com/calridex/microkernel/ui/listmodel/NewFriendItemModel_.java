/*
 * Extends NewFriendItemModel with the setters, lifecycle listeners, equality and hashing that
 * Epoxy uses to diff and bind a row for one NewFriendInfo with agree, ignore and item callbacks.
 * Every setter returns this so calls chain. The four listener fields are filled by onBind,
 * onUnbind, onVisibilityStateChanged and onVisibilityChanged and are invoked from the matching
 * hooks. addTo notes the model's state when it joins a controller, and handlePreBind and
 * handlePostBind compare against that state, so all data must be set before the model is added.
 * reset clears every field so an instance can be reused.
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
import com.calridex.microkernel.model.newfriend.NewFriendInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model of NewFriendItemModel; each setter calls onMutation() first so a change after the
 * model was added to a controller is caught.
 */
public class NewFriendItemModel_ extends NewFriendItemModel
        implements GeneratedModel<ViewBindingHolder>, NewFriendItemModelBuilder {
    /**
     * Only one bound listener is kept, so a second onBind call replaces the first.
     */
    private OnModelBoundListener<NewFriendItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewFriendItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewFriendItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewFriendItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelCollector) {
        // super.addTo hands the model to the controller, and addWithDebugValidation then notes its
        // current hashCode. The later pre- and post-bind checks compare against that value, so any
        // setter call after this point counts as a change.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any field checks.
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewFriendItemModel_)) {
            return false;
        }
        // super.equals must pass first, so base-class state is compared before the fields of this
        // class.
        if (!super.equals(o)) {
            return false;
        }
        NewFriendItemModel_ that = (NewFriendItemModel_) o;
        // The listeners are compared only by whether they are set. Two models holding different
        // non-null bound listeners are therefore equal, and swapping one listener for another
        // alone does not make the models differ.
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
        // info is compared with NewFriendInfo.equals; a null info matches only another null info.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        // The callbacks are compared with equals. For a lambda that keeps identity equality,
        // creating a new instance on each build makes otherwise identical models unequal.
        if (onAgreeClick != null ? !onAgreeClick.equals(that.onAgreeClick) : that.onAgreeClick != null) {
            return false;
        }
        if (onIgnoreClick != null ? !onIgnoreClick.equals(that.onIgnoreClick) : that.onIgnoreClick != null) {
            return false;
        }
        if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals. Each term below mirrors one check there, and the
        // listeners contribute 1 or 0 because equals looks only at their nullness.
        int result = super.hashCode();
        // Worked example: with a super hash h and no listeners, the four listener lines give
        // 31^4·h = 923521·h. A set bound listener adds 31^3 = 29791 to that. int overflow wraps
        // silently.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (onAgreeClick != null ? onAgreeClick.hashCode() : 0);
        result = 31 * result + (onIgnoreClick != null ? onIgnoreClick.hashCode() : 0);
        result = 31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The fields of this class come first, followed directly by the base model's own toString
        // after the closing brace.
        return "NewFriendItemModel_{" + "info=" + info + ", onAgreeClick=" + onAgreeClick + ", onIgnoreClick=" + onIgnoreClick + ", onItemClick=" + onItemClick + "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used whenever layout() has not been called with another resource.
        return R.layout.new_friends_item_user_ship_3_1;
    }

    @Override
    public NewFriendItemModel_ info(NewFriendInfo info) {
        // onMutation runs before the assignment, so if it throws, info keeps its old value.
        onMutation();
        this.info = info;
        return this;
    }

    /**
     * A plain read; unlike the setter it skips onMutation, so it can be called after the model was
     * added.
     */
    public NewFriendInfo info() {
        return info;
    }

    /**
     * Follows the same pattern as info(): mutation check, then assignment, then this is returned.
     * null is stored as given.
     */
    @Override
    public NewFriendItemModel_ onAgreeClick(Function1<? super NewFriendInfo, Unit> onAgreeClick) {
        onMutation();
        this.onAgreeClick = onAgreeClick;
        return this;
    }

    public Function1<? super NewFriendInfo, Unit> onAgreeClick() {
        return onAgreeClick;
    }

    @Override
    public NewFriendItemModel_ onIgnoreClick(Function1<? super NewFriendInfo, Unit> onIgnoreClick) {
        onMutation();
        this.onIgnoreClick = onIgnoreClick;
        return this;
    }

    public Function1<? super NewFriendInfo, Unit> onIgnoreClick() {
        return onIgnoreClick;
    }

    @Override
    public NewFriendItemModel_ onItemClick(Function1<? super NewFriendInfo, Unit> onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    public Function1<? super NewFriendInfo, Unit> onItemClick() {
        return onItemClick;
    }

    /**
     * The listener setters also call onMutation, because the nullness of each listener feeds
     * equals and hashCode.
     */
    @Override
    public NewFriendItemModel_ onBind(OnModelBoundListener<NewFriendItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewFriendItemModel_ onUnbind(OnModelUnboundListener<NewFriendItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewFriendItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewFriendItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NewFriendItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewFriendItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        // The registered listener runs before super, so it sees the event before the base model
        // handles it. With no listener set, only super runs.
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
    public NewFriendItemModel_ reset() {
        // Everything set through this class goes back to null before super.reset, so a reused
        // instance carries nothing over from its previous row.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        info = null;
        onAgreeClick = null;
        onIgnoreClick = null;
        onItemClick = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder, int position) {
        // The bound listener runs before the state check, so a change made by the listener or by
        // bind itself is caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
        // Runs before binding and compares against the state noted in addTo, catching changes made
        // between adding and binding.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewFriendItemModel_ layout(@LayoutRes int layoutRes) {
        // layout, hide and the show overloads only narrow the return type, so chained calls keep
        // access to the setters of this class.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewFriendItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NewFriendItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NewFriendItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // Unlike the visibility hooks, super runs first and the unbound listener runs after it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public NewFriendItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        // A null callback is passed through unchanged.
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public NewFriendItemModel_ id(long id) {
        // Every id overload forwards to the base id method and returns this as
        // NewFriendItemModel_.
        super.id(id);
        return this;
    }

    @Override
    public NewFriendItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewFriendItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewFriendItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewFriendItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NewFriendItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
