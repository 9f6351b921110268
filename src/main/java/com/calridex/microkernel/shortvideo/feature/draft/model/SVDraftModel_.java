/*
 * Concrete draft-row model that adds the fluent setters of SVDraftModelBuilder, four optional
 * lifecycle listeners, and value-based equals and hashCode over all attributes. Every data setter
 * calls onMutation before writing, and addTo records the model's state so the pre-bind and
 * post-bind checks can detect changes made after the model was added to a controller. Binding runs
 * handlePreBind, then SVDraftModel.bind, then handlePostBind. Unbinding and visibility events are
 * forwarded to the matching listener when one is set, and reset clears every attribute back to
 * null.
 */
package com.calridex.microkernel.shortvideo.feature.draft.model;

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
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

public class SVDraftModel_ extends SVDraftModel
        implements GeneratedModel<SVDraftModel.Holder>, SVDraftModelBuilder {
    /**
     * These hold the callbacks registered through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; each stays null until set and is cleared by reset.
     */
    private OnModelBoundListener<SVDraftModel_, SVDraftModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SVDraftModel_, SVDraftModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SVDraftModel_, SVDraftModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SVDraftModel_, SVDraftModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Snapshots the model right after it is added, so the later validation calls can compare
        // the current state against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SVDraftModel_)) return false;
        if (!super.equals(o)) return false;
        SVDraftModel_ that = (SVDraftModel_) o;
        // Listener fields are compared by presence only: a model with onBind set and one without
        // are unequal, but two models with different onBind callbacks are equal.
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
        // Data attributes use full equals, so a new FeedItem or ShortVideoDraft that is equal by
        // value leaves the row unchanged, while any differing value marks it as changed.
        if (deleteClickListener != null ? !deleteClickListener.equals(that.deleteClickListener) : that.deleteClickListener != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        if (post != null ? !post.equals(that.post) : that.post != null) {
            return false;
        }
        return draft != null ? draft.equals(that.draft) : that.draft == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term, so equal models hash equally. For example, two models that
        // differ only in whether onUnbind is set differ in one 31-weighted term, 1 versus 0.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (deleteClickListener != null ? deleteClickListener.hashCode() : 0);
        _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
        _result = 31 * _result + (post != null ? post.hashCode() : 0);
        _result = 31 * _result + (draft != null ? draft.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists the four data attributes followed by the base model's description; the lifecycle
        // listeners are left out.
        return "SVDraftModel_{"
                + "deleteClickListener=" + deleteClickListener
                + ", clickListener=" + clickListener
                + ", post=" + post
                + ", draft=" + draft
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.rv_item_sv_draft_model;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // Returns an empty holder; its view references are filled in later by Holder.bindView once
        // the row view exists.
        return new Holder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SVDraftModel.Holder object, int position) {
        // Fails when the state changed between being added and being bound, judged against the
        // snapshot taken in addTo; the position is passed along for the report.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(SVDraftModel.Holder object, int position) {
        // The bound listener runs after bind has filled the holder, and the check that follows
        // also catches changes the listener itself made to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SVDraftModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SVDraftModel_ post(FeedItem post) {
        // onMutation must run before the write, so the change is checked against whether the model
        // has already been added to a controller.
        onMutation();
        this.post = post;
        return this;
    }

    @Override
    public SVDraftModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public SVDraftModel_ clickListener(
            OnModelClickListener<SVDraftModel_, SVDraftModel.Holder> clickListener) {
        onMutation();
        // A null listener clears the field. Otherwise the model-aware listener is wrapped into a
        // View.OnClickListener so it fits the same field that bind attaches to the row body.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * Getters return the current attribute values without any mutation check, since reading does
     * not change the model.
     */
    public FeedItem post() {
        return post;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public SVDraftModel_ id(long id) {
        // Each id overload delegates to the base model and returns this, so callers keep the
        // narrower SVDraftModel_ type through the chain.
        super.id(id);
        return this;
    }

    @Override
    public SVDraftModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SVDraftModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SVDraftModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SVDraftModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SVDraftModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SVDraftModel_ deleteClickListener(View.OnClickListener deleteClickListener) {
        onMutation();
        this.deleteClickListener = deleteClickListener;
        return this;
    }

    @Override
    public SVDraftModel_ draft(ShortVideoDraft draft) {
        onMutation();
        this.draft = draft;
        return this;
    }

    public View.OnClickListener deleteClickListener() {
        return deleteClickListener;
    }

    public ShortVideoDraft draft() {
        return draft;
    }

    @Override
    public SVDraftModel_ deleteClickListener(
            OnModelClickListener<SVDraftModel_, SVDraftModel.Holder> deleteClickListener) {
        onMutation();
        // Same null handling and wrapping as the model-aware clickListener, applied to the delete
        // label's listener.
        if (deleteClickListener == null) {
            this.deleteClickListener = null;
        } else {
            this.deleteClickListener = new WrappedEpoxyModelClickListener<>(deleteClickListener);
        }
        return this;
    }

    @Override
    public SVDraftModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SVDraftModel_ onBind(
            OnModelBoundListener<SVDraftModel_, SVDraftModel.Holder> onModelBoundListener) {
        // Registering a listener counts as a mutation because listener presence takes part in
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public SVDraftModel_ onUnbind(
            OnModelUnboundListener<SVDraftModel_, SVDraftModel.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public SVDraftModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SVDraftModel_, SVDraftModel.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SVDraftModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SVDraftModel_, SVDraftModel.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public SVDraftModel_ reset() {
        // Clears every attribute of this class before the base model resets its own state, leaving
        // the model as if newly built.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.deleteClickListener = null;
        this.clickListener = null;
        this.post = null;
        this.draft = null;
        super.reset();
        return this;
    }

    @Override
    public SVDraftModel_ hide() {
        // hide and show only delegate and narrow the return type.
        super.hide();
        return this;
    }

    @Override
    public SVDraftModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SVDraftModel_ show() {
        super.show();
        return this;
    }

    @Override
    public void unbind(SVDraftModel.Holder holder) {
        // The base unbind runs first, and the listener is told afterwards.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SVDraftModel.Holder holder) {
        // Here the listener runs before the base class handles the event, the reverse of the
        // unbind order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SVDraftModel.Holder holder) {
        // Passes the visible fractions and pixel sizes through unchanged, in the listener's own
        // argument order, which puts holder second.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
}
