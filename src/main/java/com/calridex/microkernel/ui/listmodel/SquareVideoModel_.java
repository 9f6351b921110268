package com.calridex.microkernel.ui.listmodel;

import android.view.View;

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
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;


/**
 * Epoxy model for one square video card; each setter marks the model as mutated so Epoxy can reject
 * changes made after the model was added to a controller.
 */
public class SquareVideoModel_ extends SquareVideoModel
        implements GeneratedModel<ViewBindingHolder>, SquareVideoModelBuilder {
    private OnModelBoundListener<SquareVideoModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SquareVideoModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SquareVideoModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SquareVideoModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The parent adds the model first, then the debug check records its state, so later
        // changes can be detected before and after binding.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SquareVideoModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SquareVideoModel_ that = (SquareVideoModel_) o;
        // Listeners count only by whether they are set, not by identity. A fresh lambda on every
        // rebuild therefore does not make the model unequal or force a rebind.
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
        // The payload and the click function are compared with equals, so two different lambdas
        // make the models differ and the row is rebound.
        if (video != null ? !video.equals(that.video) : that.video != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The same set-or-unset rule as in equals. Each listener adds 1 or 0, keeping hashCode
        // consistent with equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (video != null ? video.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the payload is printed. The click function is left out of the text, and the
        // parent's fields follow the closing brace.
        return "SquareVideoModel_{"
                + "video=" + video
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.rv_item_sqare_video;
    }

    @Override
    public SquareVideoModel_ video(FeedItem video) {
        // onMutation must come before the write so that a change to a model already added to a
        // controller is caught.
        onMutation();
        this.video = video;
        return this;
    }

    public FeedItem video() {
        return video;
    }

    @Override
    public SquareVideoModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }


    /**
     * Replaces any earlier bound listener. Only one listener of each kind is kept.
     */
    @Override
    public SquareVideoModel_ onBind(
            OnModelBoundListener<SquareVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SquareVideoModel_ onUnbind(
            OnModelUnboundListener<SquareVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SquareVideoModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SquareVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SquareVideoModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SquareVideoModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
        // The field is read into a local once, so the null check and the call use the same
        // reference. The user listener runs before the parent's handling.
        OnModelVisibilityChangedListener<SquareVideoModel_, ViewBindingHolder> listener =
                onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        // Same order as onVisibilityChanged: the user listener first, then the parent.
        OnModelVisibilityStateChangedListener<SquareVideoModel_, ViewBindingHolder> listener =
                onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SquareVideoModel_ reset() {
        // Clears every field set through this builder before the parent resets its own state, such
        // as the id and the layout. After this the model is as if newly built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        video = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingHolder holder, int position) {
        // The bound listener runs after the parent bind. The state check comes after it, so a
        // listener that mutates the model also trips the check.
        OnModelBoundListener<SquareVideoModel_, ViewBindingHolder> boundListener =
                onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
        // Catches any change made between addTo and the first bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SquareVideoModel_ layout(
            @androidx.annotation.LayoutRes int layoutRes) {
        // These overrides only narrow the return type so chained calls keep this class.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SquareVideoModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SquareVideoModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SquareVideoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder holder) {
        // The parent unbinds first, so the listener sees a holder that has already been released
        // by the parent.
        super.unbind(holder);
        OnModelUnboundListener<SquareVideoModel_, ViewBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public SquareVideoModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * All id overloads delegate to the parent and return this. The chosen id decides how Epoxy
     * matches rows across rebuilds.
     */
    @Override
    public SquareVideoModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SquareVideoModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SquareVideoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SquareVideoModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SquareVideoModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SquareVideoModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
