/*
 * Holds an image resource id, a content string and a click function for one discovery item row in
 * an Epoxy RecyclerView. It wraps the base model's bind, unbind and visibility handling with
 * optional listeners. The image id lives in the base model and is reached through its getter and
 * setter, while content and onClick are fields written directly. Every setter calls onMutation
 * first, and addTo registers the model with debug validation so the pre-bind and post-bind checks
 * can detect later changes. equals and hashCode combine listener presence with all three values,
 * which Epoxy's diffing compares to decide whether to rebind.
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
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DiscoveryItemModel_ extends DiscoveryItemModel implements GeneratedModel<ViewBindingHolder>, DiscoveryItemModelBuilder {
    /**
     * The listeners are kept only here. Equality and hashing see only whether each one is set.
     */
    private OnModelBoundListener<DiscoveryItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DiscoveryItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DiscoveryItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DiscoveryItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug-validation add records the model's state, which handlePreBind and
        // handlePostBind later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DiscoveryItemModel_)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        DiscoveryItemModel_ that = (DiscoveryItemModel_) other;
        // Listeners count only by presence. Replacing one non-null callback with another leaves
        // the models equal.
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
        // imgResId is read through the base getter, unlike content and onClick, which are read as
        // fields of this model.
        if (getImgResId() != that.getImgResId()) {
            return false;
        }
        String str = this.content;
        // A null content matches only another null content. Otherwise String.equals compares the
        // characters.
        if (str == null ? that.content != null : !str.equals(that.content)) {
            return false;
        }
        Function0<Unit> onClick = this.onClick;
        Function0<Unit> otherOnClick = that.onClick;
        // A function object that does not override equals compares by identity. A model rebuilt
        // with a fresh click function is therefore unequal to the old one.
        if (onClick == null ? otherOnClick != null : !onClick.equals(otherOnClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the base hash, the four listener flags and imgResId with a factor of 31, then adds
        // content and onClick the same way. For example, with a base hash of 0, no listeners,
        // imgResId 2 and null content and onClick, result is 62. The returned hash is then 62*31 =
        // 1922.
        int result = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31) + getImgResId()) * 31;
        String str = this.content;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        Function0<Unit> onClick = this.onClick;
        if (onClick != null) {
            i = onClick.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // onClick and the listeners are left out of the text, and the base model's description
        // follows.
        return "DiscoveryItemModel_{imgResId=" + getImgResId() + ", content=" + this.content + "}" + super.toString();
    }

    @Override
    public DiscoveryItemModel_ content(String content) {
        // onMutation runs before the write, so a change to an already-added model is noticed
        // before the field changes.
        onMutation();
        this.content = content;
        return this;
    }

    public String content() {
        return this.content;
    }

    @Override
    public void handlePostBind(ViewBindingHolder object, int position) {
        OnModelBoundListener<DiscoveryItemModel_, ViewBindingHolder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder object, int position) {
        // Runs before binding and reports a model that changed after addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, layout, show, spanSizeOverride and the id overloads only delegate to the base and
     * return this with the concrete type, keeping the item setters reachable in a chain.
     */
    @Override
    public DiscoveryItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DiscoveryItemModel_ imgResId(int imgResId) {
        onMutation();
        // The value is stored in the base model through its setter rather than in a field of this
        // class.
        super.setImgResId(imgResId);
        return this;
    }

    public int imgResId() {
        return super.getImgResId();
    }

    @Override
    public DiscoveryItemModel_ onBind(OnModelBoundListener<DiscoveryItemModel_, ViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public DiscoveryItemModel_ onClick(Function0<Unit> onClick) {
        onMutation();
        // The function is stored as passed, and it is what the equality check above compares.
        this.onClick = onClick;
        return this;
    }

    public Function0<Unit> onClick() {
        return this.onClick;
    }

    @Override
    public DiscoveryItemModel_ onUnbind(OnModelUnboundListener<DiscoveryItemModel_, ViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public DiscoveryItemModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The image id returns to 0 while content, onClick and the listeners return to null. The
        // base reset runs last.
        super.setImgResId(0);
        this.content = null;
        this.onClick = null;
        super.reset();
        return this;
    }

    @Override
    public DiscoveryItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DiscoveryItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DiscoveryItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        super.unbind(object);
        OnModelUnboundListener<DiscoveryItemModel_, ViewBindingHolder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used as the item's layout when layout() has not chosen another resource.
        return R.layout.item_nearly_discovery;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewVisibleHeight, ViewBindingHolder object) {
        // The visibility listener gets the figures before the base model handles them. Without a
        // listener, only the base handling runs.
        OnModelVisibilityChangedListener<DiscoveryItemModel_, ViewBindingHolder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewVisibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewVisibleHeight, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        OnModelVisibilityStateChangedListener<DiscoveryItemModel_, ViewBindingHolder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DiscoveryItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DiscoveryItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DiscoveryItemModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
        // Listener presence takes part in equals and hashCode, so setting one is treated as a
        // mutation.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public DiscoveryItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DiscoveryItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public DiscoveryItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DiscoveryItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DiscoveryItemModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DiscoveryItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DiscoveryItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public DiscoveryItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
