/*
 * Configures one admin row of the rv_item_live_admin list as a chainable Epoxy model that extends
 * AdminModel. Setters store the admin viewer, the row and remove-button click listeners and the
 * remove-button flag, each calling onMutation first. Epoxy's pre-bind, post-bind, unbind and
 * visibility hooks pass through to optional listeners held here and then to AdminModel. equals and
 * hashCode cover every attribute so Epoxy's diffing rebinds a row only when something differs,
 * while reset returns all of them to defaults.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;

public class AdminModel_ extends AdminModel implements GeneratedModel<AdminModel.Holder>, AdminModelBuilder {
    /**
     * Optional lifecycle callbacks, null when unset; equals and hashCode only check whether each
     * one is set, so swapping one listener for another does not count as a change.
     */
    private OnModelBoundListener<AdminModel_, AdminModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AdminModel_, AdminModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AdminModel_, AdminModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AdminModel_, AdminModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public AdminModel_ admin(LiveViewer admin) {
        // onMutation comes before every write so Epoxy can reject changes made after the model was
        // added to a controller.
        onMutation();
        this.admin = admin;
        return this;
    }

    @Override
    public AdminModel_ clickListener(OnModelClickListener<AdminModel_, AdminModel.Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // The wrapper turns the model-aware callback into a plain View.OnClickListener so it
            // fits the same field as the overload below, and calls back with this model, its
            // holder and the clicked position.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public AdminModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Stored as given, replacing any wrapped listener set through the other overload; the last
        // call wins, and null clears it.
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public AdminModel_ removeClickListener(OnModelClickListener<AdminModel_, AdminModel.Holder> removeClickListener) {
        onMutation();
        if (removeClickListener == null) {
            this.removeClickListener = null;
        } else {
            // Same wrapping as clickListener, but for the remove button; null clears the listener.
            this.removeClickListener = new WrappedEpoxyModelClickListener<>(removeClickListener);
        }
        return this;
    }

    @Override
    public AdminModel_ removeClickListener(View.OnClickListener removeClickListener) {
        onMutation();
        this.removeClickListener = removeClickListener;
        return this;
    }

    @Override
    public AdminModel_ showRemoveBtn(boolean showRemoveBtn) {
        onMutation();
        this.showRemoveBtn = showRemoveBtn;
        return this;
    }

    @Override
    protected AdminModel.Holder createNewHolder(ViewParent parent) {
        // The holder starts empty and Epoxy fills its views later through bindView.
        return new AdminModel.Holder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Default layout, which layout(int) can replace per model.
        return R.layout.rv_item_live_admin;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo so the state recorded on adding is the state that handlePreBind
        // and handlePostBind later check against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public AdminModel_ onBind(OnModelBoundListener<AdminModel_, AdminModel.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AdminModel_ onUnbind(OnModelUnboundListener<AdminModel_, AdminModel.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public AdminModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AdminModel_, AdminModel.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public AdminModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdminModel_, AdminModel.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public AdminModel_ reset() {
        // Every attribute is reset here, including the boolean, so a reused model carries nothing
        // from its previous setup.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.admin = null;
        this.clickListener = null;
        this.removeClickListener = null;
        this.showRemoveBtn = false;
        // The base reset runs last and clears the EpoxyModel state this class does not own.
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(AdminModel.Holder object, int position) {
        // Read into a local so the null check and the call use the same listener.
        OnModelBoundListener<AdminModel_, AdminModel.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // Checked after the bound listener runs, so a change made inside onModelBound is caught as
        // well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AdminModel.Holder object, int position) {
        // Catches any setter call between addTo and binding, which would make the diff Epoxy
        // computed wrong.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AdminModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AdminModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AdminModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AdminModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AdminModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(AdminModel.Holder object) {
        // The base unbind runs before the listener, so the listener sees the holder after
        // AdminModel is done with it.
        super.unbind(object);
        OnModelUnboundListener<AdminModel_, AdminModel.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, AdminModel.Holder object) {
        OnModelVisibilityChangedListener<AdminModel_, AdminModel.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            // The listener is told first and AdminModel second, the reverse of the order used in
            // unbind.
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AdminModel.Holder object) {
        OnModelVisibilityStateChangedListener<AdminModel_, AdminModel.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public AdminModel_ id(long id) {
        // Every id overload passes straight to EpoxyModel and returns this for chaining; the
        // resulting id is how Epoxy matches this row between builds.
        super.id(id);
        return this;
    }

    @Override
    public AdminModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AdminModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AdminModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AdminModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AdminModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Plain getters for the four attributes; clickListener returns the wrapper, not the original
     * callback, when the model-aware setter was used.
     */
    public LiveViewer admin() {
        return this.admin;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    public View.OnClickListener removeClickListener() {
        return this.removeClickListener;
    }

    public boolean showRemoveBtn() {
        return this.showRemoveBtn;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals compares the base model state first, so two rows with different ids or
        // layouts differ even if every field below matches.
        if (!(o instanceof AdminModel_) || !super.equals(o)) {
            return false;
        }
        AdminModel_ that = (AdminModel_) o;
        // The four lifecycle listeners count only by presence: one model with a bound listener and
        // one without are unequal, and two different bound listeners are equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        LiveViewer liveViewer = this.admin;
        // admin uses LiveViewer.equals, so two separate viewer objects count as the same when that
        // method says they are equal.
        if (liveViewer == null ? that.admin != null : !liveViewer.equals(that.admin)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener == null ? that.clickListener != null : !onClickListener.equals(that.clickListener)) {
            return false;
        }
        View.OnClickListener removeListener = this.removeClickListener;
        // The test here is inverted: when the remove listeners match, the result depends only on
        // showRemoveBtn, and any mismatch falls through to false.
        if (removeListener == null ? that.removeClickListener == null : removeListener.equals(that.removeClickListener)) {
            return this.showRemoveBtn == that.showRemoveBtn;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals, with a multiplier of 31 and each
        // listener adding 1 if set and 0 if not; for example, a base hash of 2 with only the bound
        // listener set gives (2*31+1)*31 = 1953 before the next field is added.
        int hashCode = ((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        int result = ((((hashCode + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
        LiveViewer liveViewer = this.admin;
        int result2 = (result * 31) + (liveViewer != null ? liveViewer.hashCode() : 0);
        View.OnClickListener onClickListener = this.clickListener;
        int result3 = (result2 * 31) + (onClickListener != null ? onClickListener.hashCode() : 0);
        View.OnClickListener removeListener = this.removeClickListener;
        int result4 = (result3 * 31) + (removeListener != null ? removeListener.hashCode() : 0);
        return (result4 * 31) + (this.showRemoveBtn ? 1 : 0);
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out of the text, and the base model's string is
        // appended at the end.
        return "AdminModel_{admin=" + this.admin + ", clickListener=" + this.clickListener + ", removeClickListener=" + this.removeClickListener + ", showRemoveBtn=" + this.showRemoveBtn + "}" + super.toString();
    }
}
