/*
 * Holds the attributes of one ranked-user row in an Epoxy list and runs its lifecycle. The fluent
 * setters store values and return this so a controller can chain them. equals and hashCode decide
 * whether a rebuilt row counts as changed, and the bind, unbind and visibility hooks pass each
 * event to an optional listener. Every setter calls onMutation first, and addTo records the
 * model's state so the pre-bind and post-bind checks can catch later changes. The layout comes
 * from getDefaultLayout unless layout() sets another, and reset returns every field to its
 * default.
 */
package com.calridex.microkernel.live.ui.stream.model;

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

public class RankUserModel_ extends RankUserModel implements GeneratedModel<RankUserModel.Holder>, RankUserModelBuilder {
    /**
     * Optional lifecycle callbacks, each null until its on... setter is called; reset sets all
     * four back to null.
     */
    private OnModelBoundListener<RankUserModel_, RankUserModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RankUserModel_, RankUserModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RankUserModel_, RankUserModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RankUserModel_, RankUserModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public RankUserModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController modelCollector) {

        super.addTo(modelCollector);
        // Runs after super.addTo, once the model is in the controller, and records this model's
        // hash code for the later validateStateHasNotChangedSinceAdded checks.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof RankUserModel_)) return false;
        if (!super.equals(o)) return false;
        RankUserModel_ that = (RankUserModel_) o;
        // Callbacks count only by whether they are set, not by identity, so swapping one non-null
        // listener for another does not make two models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
                == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
                == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
                == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
                == null))
            return false;
        // Row attributes are compared by value. The two View.OnClickListener fields use their own
        // equals, so a new listener instance on each build makes the model unequal to the previous
        // one, and Epoxy then rebinds the row.
        if ((avatar != null) ? !avatar.equals(that.avatar) : that.avatar != null) return false;
        if (rank != that.rank) return false;
        if ((username != null) ? !username.equals(that.username) : that.username != null)
            return false;
        if (brt != that.brt) return false;
        if (isSub != that.isSub) return false;
        if ((clickListener != null) ? !clickListener.equals(that.clickListener)
                : that.clickListener != null)
            return false;
        if ((subBtnClickListener != null) ? !subBtnClickListener.equals(that.subBtnClickListener)
                : that.subBtnClickListener != null)
            return false;
        if (showSubBtn != that.showSubBtn) return false;
        return true;
    }

    @Override
    public int hashCode() {

        // Mixes the same fields the same way equals compares them, with callbacks counted only as
        // set or unset. Each step multiplies by 31 and adds: a running value of 10 followed by
        // rank 3 gives 31*10+3 = 313. This value is also what the mutation checks compare, so any
        // field folded in here is guarded against change after add.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (avatar != null ? avatar.hashCode() : 0);
        _result = 31 * _result + rank;
        _result = 31 * _result + (username != null ? username.hashCode() : 0);
        _result = 31 * _result + brt;
        _result = 31 * _result + (isSub ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
        _result = 31 * _result + (subBtnClickListener != null ? subBtnClickListener.hashCode() : 0);
        _result = 31 * _result + (showSubBtn ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {

        // Lists only the row attributes, leaves the callbacks out, and appends the superclass
        // text.
        return "RankUserModel_{" +
                "avatar=" + avatar +
                ", rank=" + rank +
                ", username=" + username +
                ", brt=" + brt +
                ", isSub=" + isSub +
                ", clickListener=" + clickListener +
                ", subBtnClickListener=" + subBtnClickListener +
                ", showSubBtn=" + showSubBtn +
                "}" + super.toString();
    }

    @Override
    public RankUserModel_ id(long id) {
        // Each id overload delegates to the superclass and returns this typed as RankUserModel_,
        // so chained calls keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public RankUserModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RankUserModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public RankUserModel_ id(@Nullable Number... _epoxyIdHash) {
        super.id(_epoxyIdHash);
        return this;
    }

    @Override
    public RankUserModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RankUserModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RankUserModel_ layout(@LayoutRes int layoutRes) {

        // Replaces the layout from getDefaultLayout for this model only.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RankUserModel_ onBind(OnModelBoundListener<RankUserModel_, Holder> onModelBoundListener) {

        // onMutation runs before the field changes so that Epoxy can reject a change to a model
        // already added with debug validation active. The same order holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public RankUserModel_ onUnbind(OnModelUnboundListener<RankUserModel_, Holder> onModelUnboundListener) {

        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public RankUserModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankUserModel_, Holder> onModelVisibilityStateChangedListener) {

        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public RankUserModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RankUserModel_, Holder> onModelVisibilityChangedListener) {

        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public RankUserModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public String avatar() {

        return avatar;
    }

    @Override
    public RankUserModel_ avatar(String avatar) {

        onMutation();
        this.avatar = avatar;
        return this;
    }

    public int rank() {

        return rank;
    }

    @Override
    public RankUserModel_ rank(int rank) {

        onMutation();
        this.rank = rank;
        return this;
    }

    public String username() {

        return username;
    }

    @Override
    public RankUserModel_ username(String username) {

        onMutation();
        this.username = username;
        return this;
    }

    public int brt() {

        return brt;
    }

    @Override
    public RankUserModel_ brt(int brt) {

        onMutation();
        this.brt = brt;
        return this;
    }

    public boolean isSub() {

        return isSub;
    }

    @Override
    public RankUserModel_ isSub(boolean isSub) {

        onMutation();
        this.isSub = isSub;
        return this;
    }

    public View.OnClickListener clickListener() {

        return clickListener;
    }

    @Override
    public RankUserModel_ clickListener(View.OnClickListener clickListener) {

        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public RankUserModel_ clickListener(OnModelClickListener<RankUserModel_, RankUserModel.Holder> clickListener) {

        // Wraps the model-aware listener in WrappedEpoxyModelClickListener, which is itself a
        // View.OnClickListener, so both overloads write the same field. A null argument clears the
        // field instead of wrapping null.
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<RankUserModel_, RankUserModel.Holder>(clickListener);
        }
        return this;
    }

    public View.OnClickListener subBtnClickListener() {

        return subBtnClickListener;
    }

    @Override
    public RankUserModel_ subBtnClickListener(View.OnClickListener subBtnClickListener) {

        onMutation();
        this.subBtnClickListener = subBtnClickListener;
        return this;
    }

    @Override
    public RankUserModel_ subBtnClickListener(OnModelClickListener<RankUserModel_, RankUserModel.Holder> subBtnClickListener) {

        // Same wrapping and null handling as the model-aware clickListener overload, applied to
        // subBtnClickListener.
        onMutation();
        if (subBtnClickListener == null) {
            this.subBtnClickListener = null;
        } else {
            this.subBtnClickListener = new WrappedEpoxyModelClickListener<RankUserModel_, RankUserModel.Holder>(subBtnClickListener);
        }
        return this;
    }

    public boolean showSubBtn() {

        return showSubBtn;
    }

    @Override
    public RankUserModel_ showSubBtn(boolean showSubBtn) {

        onMutation();
        this.showSubBtn = showSubBtn;
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // A fresh Holder is made for each call, and the parent is not consulted.
        return new Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RankUserModel.Holder dataBinding, final int position) {
        // Fails if any hashed attribute changed between addTo and binding; position only
        // identifies the model in the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final RankUserModel.Holder object, int position) {
        // The bound listener runs after the bind, and the check that follows catches attributes
        // changed either by the bind or by this listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(RankUserModel.Holder object) {

        // The superclass unbind runs first, so the listener sees a holder that is already unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RankUserModel.Holder object) {

        // Visibility listeners fire before the superclass handling, the reverse of the unbind
        // order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RankUserModel.Holder object) {

        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public RankUserModel_ show() {
        // show, show(boolean) and hide delegate to the superclass and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public RankUserModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RankUserModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used whenever no layout() call has overridden it.
        return R.layout.rv_item_live_ranking_user;
    }

    @Override
    public RankUserModel_ reset() {
        // Clears the callbacks and restores each attribute to its Java default (null, 0 or false)
        // before super.reset clears the base state, so the model can be reused as if newly built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.avatar = null;
        this.rank = 0;
        this.username = null;
        this.brt = 0;
        this.isSub = false;
        this.clickListener = null;
        this.subBtnClickListener = null;
        this.showSubBtn = false;
        super.reset();
        return this;
    }
}
