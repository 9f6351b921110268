/*
 * Concrete Epoxy model for a selectable short-video row in a report list. On top of
 * ReportShortVideoModel it stores a FeedItem, a checked flag, and checked-change and click
 * listeners, adds optional bound, unbound and visibility callbacks, and inflates
 * rv_item_report_short_video by default. Every setter calls onMutation before writing and returns
 * this, so calls chain. addTo records the model's state, and handlePreBind and handlePostBind
 * check against it around binding. equals and hashCode cover the same fields, so the controller
 * can tell changed rows from unchanged ones.
 */
package com.calridex.microkernel.ui.view.epoxy;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;

/**
 * Implements GeneratedModel so Epoxy calls handlePreBind and handlePostBind around bind, and
 * ReportShortVideoModelBuilder so each setter below can return this model for chaining.
 */
public class ReportShortVideoModel_ extends ReportShortVideoModel implements GeneratedModel<ReportShortVideoModel.Holder>, ReportShortVideoModelBuilder {
    /**
     * Optional lifecycle callbacks, each null until set through onBind, onUnbind,
     * onVisibilityStateChanged or onVisibilityChanged; reset clears all four.
     */
    private OnModelBoundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The parent adds the model first, then addWithDebugValidation stores the state that the
        // bind hooks compare against, so a setter call after this point shows up as a change made
        // since adding.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than a class check, so an instance of a subclass can compare
        // equal when its fields match.
        if (!(o instanceof ReportShortVideoModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReportShortVideoModel_ that = (ReportShortVideoModel_) o;
        // The four lifecycle listeners count only by whether they are set. Two models with
        // different bound callbacks still compare equal if both callbacks are non-null, so
        // swapping one callback for another does not by itself register as a change.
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
        // Null-safe comparison: both null matches, exactly one null does not, and otherwise
        // FeedItem.equals decides.
        if (svItem != null ? !svItem.equals(that.svItem) : that.svItem != null) {
            return false;
        }
        if (check != that.check) {
            return false;
        }
        // Listeners set through the model-aware overloads are stored as wrapper objects, so this
        // comparison goes through the wrapper's equals.
        if (checkChangeListener != null ? !checkChangeListener.equals(that.checkChangeListener) : that.checkChangeListener != null) {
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
        // Each term mirrors one test in equals, so equal models hash alike; a listener adds 1 when
        // set and 0 when null. For example, with super.hashCode() as h and only the bound listener
        // set, result is 31h + 1 after this line and 961h + 31 after the next.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (svItem != null ? svItem.hashCode() : 0);
        result = 31 * result + (check ? 1 : 0);
        result = 31 * result + (checkChangeListener != null ? checkChangeListener.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the four row attributes and leaves out the lifecycle listeners; the parent's
        // text follows the closing brace.
        return "ReportShortVideoModel_{" +
                "svItem=" + svItem +
                ", check=" + check +
                ", checkChangeListener=" + checkChangeListener +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public ReportShortVideoModel_ check(boolean check) {
        // Each setter calls onMutation before writing, so the parent can detect a change to a
        // model that has already been added to a controller.
        onMutation();
        this.check = check;
        return this;
    }

    @Override
    protected ReportShortVideoModel.Holder createNewHolder(ViewParent parent) {
        // The parent view is ignored; each view gets a fresh, empty Holder.
        return new ReportShortVideoModel.Holder();
    }

    @Override
    public void handlePostBind(ReportShortVideoModel.Holder object, int position) {
        // Reads the field into a local so the null check and the call use the same reference.
        OnModelBoundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // This check runs after the bound callback, so a callback that changes this model during
        // bind is also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ReportShortVideoModel.Holder object, int position) {
        // Runs before bind and catches any setter call made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ReportShortVideoModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ReportShortVideoModel_ onBind(OnModelBoundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReportShortVideoModel_ onUnbind(OnModelUnboundListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReportShortVideoModel_ reset() {
        // Every attribute and callback goes back to its default before super.reset clears the
        // parent's state, so a reused model starts empty.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.svItem = null;
        check = false;
        checkChangeListener = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ReportShortVideoModel_ svItem(FeedItem svItem) {
        onMutation();
        this.svItem = svItem;
        return this;
    }

    @Override
    public ReportShortVideoModel_ checkChangeListener(OnModelCheckedChangeListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> checkChangeListener) {
        onMutation();
        // Null clears the listener. Otherwise the model-aware listener is wrapped so it fits the
        // CompoundButton.OnCheckedChangeListener field.
        if (checkChangeListener == null) {
            this.checkChangeListener = null;
        } else {
            this.checkChangeListener = new WrappedEpoxyModelCheckedChangeListener<>(checkChangeListener);
        }
        return this;
    }

    @Override
    public ReportShortVideoModel_ clickListener(OnModelClickListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> clickListener) {
        onMutation();
        // Same pattern as the checked-change setter: null clears it, otherwise the listener is
        // wrapped into a View.OnClickListener.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ReportShortVideoModel_ layout(@LayoutRes int layoutRes) {
        // Replaces the default layout from getDefaultLayout for this model only.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ReportShortVideoModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ReportShortVideoModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ReportShortVideoModel.Holder object) {
        // The parent unbinds first, and the unbound callback then runs with the same holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Plain getter that skips onMutation, so reading never counts as a change.
     */
    public boolean check() {
        return check;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, ReportShortVideoModel.Holder object) {
        // The callback sees the visibility values before the parent's own handler runs; the state
        // callback below follows the same order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ReportShortVideoModel.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ReportShortVideoModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public FeedItem svItem() {
        return svItem;
    }

    @Override
    public ReportShortVideoModel_ checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener) {
        // Stores the plain listener as given, without wrapping, and null clears it. Both
        // checked-change overloads write the same field, so this replaces any model-aware listener
        // set earlier.
        onMutation();
        this.checkChangeListener = checkChangeListener;
        return this;
    }

    @Override
    public ReportShortVideoModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Same as the plain checked-change overload: this overwrites any wrapped click listener
        // set earlier.
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ReportShortVideoModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ReportShortVideoModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportShortVideoModel_, ReportShortVideoModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public CompoundButton.OnCheckedChangeListener checkChangeListener() {
        return checkChangeListener;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public ReportShortVideoModel_ id(long id) {
        // Each id overload delegates to the parent and only narrows the return type, so calls can
        // chain.
        super.id(id);
        return this;
    }

    @Override
    public ReportShortVideoModel_ id(@Nullable Number... idNumbers) {
        super.id(idNumbers);
        return this;
    }

    @Override
    public ReportShortVideoModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReportShortVideoModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReportShortVideoModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ReportShortVideoModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Used when layout() has not been called with another resource.
        return R.layout.rv_item_report_short_video;
    }
}
