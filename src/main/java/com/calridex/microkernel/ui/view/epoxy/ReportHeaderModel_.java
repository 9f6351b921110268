/*
 * Completes ReportHeaderModel as a concrete, chainable Epoxy model: it stores four optional
 * lifecycle listeners, implements the builder setters, and supplies the holder and default layout.
 * Every setter calls onMutation() before writing a field. equals and hashCode cover the three
 * attributes and whether each listener is set, so Epoxy can detect both content changes and
 * changes made after the model was added. Bind, unbind and visibility callbacks are forwarded to
 * the stored listeners when they are present.
 */
package com.calridex.microkernel.ui.view.epoxy;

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

public class ReportHeaderModel_ extends ReportHeaderModel implements GeneratedModel<ReportHeaderModel.Holder>,
        ReportHeaderModelBuilder {
    /**
     * A null listener field means no callback. Only whether each listener is set takes part in
     * equals and hashCode.
     */
    private OnModelBoundListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added through the base class first, then through debug validation, which
        // when enabled records the model's hash for the checks in handlePreBind and
        // handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReportHeaderModel_)) return false;
        // Base-class state must match before the attribute fields are compared.
        if (!super.equals(o)) return false;
        ReportHeaderModel_ that = (ReportHeaderModel_) o;
        // Listeners are compared only by whether each is set. Two models with text "A" but
        // different non-null bound listeners are still equal, so replacing a listener alone does
        // not count as a change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // These comparisons are null-aware: two nulls match, but null against a value does not.
        if (textSize != null ? !textSize.equals(that.textSize) : that.textSize != null) return false;
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)
            return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, which keeps hashCode consistent with the
        // presence-only check in equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null attribute adds 0, matching the null-aware equals.
        result = 31 * result + (textSize != null ? textSize.hashCode() : 0);
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out; only the three attributes are printed, followed by the base
        // description.
        return "ReportHeaderModel_{" +
                "textSize=" + textSize +
                ", textColor=" + textColor +
                ", text=" + text +
                "}" + super.toString();
    }

    @Override
    protected ReportHeaderModel.Holder createNewHolder(ViewParent parent) {
        // The parent is not used here; the holder finds its TextView in its own bindView.
        return new ReportHeaderModel.Holder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Returns the same layout as the class annotation; this is used unless layout(int) sets
        // another.
        return R.layout.rv_item_report_header;
    }

    @Override
    public void handlePostBind(ReportHeaderModel.Holder holder, int position) {
        // The bound listener runs first, so the check that follows also catches any attribute it
        // changes during bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ReportHeaderModel.Holder holder, final int position) {
        // Runs before bind and fails if the model's hash differs from the one recorded when the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ onBind(OnModelBoundListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
        // Each listener and attribute setter calls onMutation() before writing, so a change made
        // after the model was added can be reported.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ onUnbind(OnModelUnboundListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void unbind(ReportHeaderModel.Holder holder) {
        // Here the base unbind runs before the listener is told; the visibility callbacks do the
        // reverse.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReportHeaderModel_, ReportHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ReportHeaderModel.Holder holder) {
        // The listener is notified before the base handler runs, both here and in
        // onVisibilityChanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReportHeaderModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ id(long id) {
        // The id, layout, show/hide and span overrides only narrow the return type to
        // ReportHeaderModel_, so chained calls keep the concrete type. The state itself is changed
        // in the base class.
        super.id(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ show() {
        // The shown or hidden state is kept in the base class, not in this class's fields.
        super.show();
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ReportHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These getters read the fields directly and make no mutation check.
     */
    public Integer textSize() {
        return textSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ textSize(Integer textSize) {
        // Passing null means bind leaves the TextView's current size unchanged.
        onMutation();
        this.textSize = textSize;
        return this;
    }

    public Integer textColor() {
        return textColor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ textColor(Integer textColor) {
        // The value reaches setTextColor(int) unchanged, so it must be a color, not a resource id.
        onMutation();
        this.textColor = textColor;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReportHeaderModel_ text(String text) {
        // If text is null, bind passes null to setText, which leaves the TextView empty.
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public ReportHeaderModel_ reset() {
        // Clears every listener and attribute to null before the base reset, so a reused instance
        // starts with nothing set.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        textSize = null;
        textColor = null;
        text = null;
        super.reset();
        return this;
    }
}
