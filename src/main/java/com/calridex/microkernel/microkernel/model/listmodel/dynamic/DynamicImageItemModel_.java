/*
 * Serves as the concrete list-item model for a dynamic image entry: it extends
 * DynamicImageItemModel, implements the chainable builder interface, and adds four optional
 * lifecycle listeners. Every data or listener setter calls onMutation before writing, so a change
 * made after addTo can be caught by the state checks in handlePreBind and handlePostBind. equals
 * and hashCode compare the data and click callbacks by value but the listeners only by presence,
 * and the Epoxy library uses these to decide whether an item changed. reset returns every field to
 * its default, and getDefaultLayout supplies the layout used when none is set.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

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
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! *
 */
public class DynamicImageItemModel_ extends DynamicImageItemModel
        implements GeneratedModel<ViewBindingHolder>, DynamicImageItemModelBuilder {
    /**
     * Each of the four listeners stays null until its builder method is called; equals and
     * hashCode look only at whether it is null, never at which listener it is.
     */
    private OnModelBoundListener<DynamicImageItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DynamicImageItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DynamicImageItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DynamicImageItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass handling runs first, then addWithDebugValidation hands the model to the
        // controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test means a plain DynamicImageItemModel that is not this subclass never
        // equals this model.
        if (!(o instanceof DynamicImageItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DynamicImageItemModel_ that = (DynamicImageItemModel_) o;
        // Two models with different non-null bound listeners still compare equal, so replacing one
        // listener with another does not by itself count as a change to the item.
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
        // Null-safe comparison: two null values match, and a null against a non-null value does
        // not.
        if (dynamicData != null
                ? !dynamicData.equals(that.dynamicData)
                : that.dynamicData != null) {
            return false;
        }
        // Callbacks are compared with their own equals, so a callback object that does not
        // override equals matches only itself; passing a new callback object on each build makes
        // the models unequal.
        if (likeClick != null
                ? !likeClick.equals(that.likeClick)
                : that.likeClick != null) {
            return false;
        }
        if (rewardClick != null
                ? !rewardClick.equals(that.rewardClick)
                : that.rewardClick != null) {
            return false;
        }
        if (commentClick != null
                ? !commentClick.equals(that.commentClick)
                : that.commentClick != null) {
            return false;
        }
        if (uninterestedClick != null
                ? !uninterestedClick.equals(that.uninterestedClick)
                : that.uninterestedClick != null) {
            return false;
        }
        if (openDetail != null
                ? !openDetail.equals(that.openDetail)
                : that.openDetail != null) {
            return false;
        }
        // deleteClick and showReward are held by the superclass, so they are read through its
        // getters instead of fields.
        if (getDeleteClick() != null
                ? !getDeleteClick().equals(that.getDeleteClick())
                : that.getDeleteClick() != null) {
            return false;
        }
        if (getShowReward() != that.getShowReward()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so equal models always hash alike. With super hash h and
        // only the bound listener set, the four listener steps give 31h+1, then 961h+31, then
        // 29791h+961, then 923521h+29791, wrapping on int overflow.
        int result = super.hashCode();
        result =
                31 * result
                        + (onModelBoundListener_epoxyGeneratedModel != null
                        ? 1
                        : 0);
        result =
                31 * result
                        + (onModelUnboundListener_epoxyGeneratedModel != null
                        ? 1
                        : 0);
        result =
                31 * result
                        + (onModelVisibilityStateChangedListener_epoxyGeneratedModel !=
                        null
                        ? 1
                        : 0);
        result =
                31 * result
                        + (onModelVisibilityChangedListener_epoxyGeneratedModel != null
                        ? 1
                        : 0);
        result = 31 * result + (dynamicData != null ? dynamicData.hashCode() : 0);
        result = 31 * result + (likeClick != null ? likeClick.hashCode() : 0);
        result = 31 * result + (rewardClick != null ? rewardClick.hashCode() : 0);
        result = 31 * result + (commentClick != null ? commentClick.hashCode() : 0);
        result = 31 * result + (uninterestedClick != null ? uninterestedClick.hashCode() : 0);
        result = 31 * result + (openDetail != null ? openDetail.hashCode() : 0);
        result = 31 * result + (getDeleteClick() != null ? getDeleteClick().hashCode() : 0);
        // showReward adds 1 when true and 0 when false.
        result = 31 * result + (getShowReward() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only dynamicData and showReward are printed; callbacks and listeners are left out of the
        // text.
        return "DynamicImageItemModel_{"
                + "dynamicData="
                + dynamicData
                + ", showReward="
                + getShowReward()
                + "}"
                + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object, final int
            position) {
        // Verifies that the model was not mutated between being added to the controller and this
        // bind; the message names that case when the check reports a change.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int position) {
        // The bound listener runs before the second check, so a listener that sets model fields is
        // caught by it, which is why the builder says fields must not be set from that callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object,
                    position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DynamicImageItemModel_ likeClick(
            Function1<? super DynamicData, Unit> likeClick) {
        // onMutation must come before the write so that the mutation is registered while the new
        // value is stored; the same order holds in every setter below.
        onMutation();
        this.likeClick = likeClick;
        return this;
    }

    @Override
    public DynamicImageItemModel_ commentClick(
            Function1<? super DynamicData, Unit> commentClick) {
        onMutation();
        this.commentClick = commentClick;
        return this;
    }

    @Override
    public DynamicImageItemModel_ uninterestedClick(
            Function1<? super DynamicData, Unit> uninterestedClick) {
        onMutation();
        this.uninterestedClick = uninterestedClick;
        return this;
    }

    @Override
    public DynamicImageItemModel_ openDetail(
            Function1<? super DynamicData, Unit> openDetail) {
        onMutation();
        this.openDetail = openDetail;
        return this;
    }

    @Override
    public DynamicImageItemModel_ deleteClick(
            @org.jetbrains.annotations.Nullable Function1<? super DynamicData, Unit> deleteClick) {
        onMutation();
        // Stored through the superclass setter because the value lives in DynamicImageItemModel,
        // not in a field of this class.
        super.setDeleteClick(deleteClick);
        return this;
    }

    @Override
    public DynamicImageItemModel_ showReward(boolean showReward) {
        onMutation();
        // Like deleteClick, the flag is kept by the superclass and written through its setter.
        super.setShowReward(showReward);
        return this;
    }

    @Override
    public DynamicImageItemModel_ rewardClick(
            Function1<? super DynamicData, Unit> rewardClick) {
        onMutation();
        this.rewardClick = rewardClick;
        return this;
    }

    @Override
    public DynamicImageItemModel_ onBind(
            OnModelBoundListener<DynamicImageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        // Passing null removes the listener, and handlePostBind then skips it.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicImageItemModel_ onUnbind(
            OnModelUnboundListener<DynamicImageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicImageItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DynamicImageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel =
                listener;
        return this;
    }

    @Override
    public DynamicImageItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DynamicImageItemModel_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DynamicImageItemModel_ dynamicData(DynamicData dynamicData) {
        onMutation();
        this.dynamicData = dynamicData;
        return this;
    }

    /**
     * Plain reads with no onMutation call, so reading a value never counts as a change to the
     * model.
     */
    public DynamicData dynamicData() {
        return dynamicData;
    }

    public Function1<? super DynamicData, Unit> likeClick() {
        return likeClick;
    }

    public Function1<? super DynamicData, Unit> commentClick() {
        return commentClick;
    }

    public Function1<? super DynamicData, Unit> uninterestedClick() {
        return uninterestedClick;
    }

    public Function1<? super DynamicData, Unit> openDetail() {
        return openDetail;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super DynamicData, Unit>
    deleteClick() {
        // Reads through the superclass getter, matching where deleteClick is stored.
        return super.getDeleteClick();
    }

    public boolean showReward() {
        return super.getShowReward();
    }

    public Function1<? super DynamicData, Unit> rewardClick() {
        return rewardClick;
    }

    @Override
    public DynamicImageItemModel_ reset() {
        // All listeners, data and callbacks are cleared and showReward goes back to false before
        // super.reset runs last, leaving the model as it was when freshly built.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.dynamicData = null;
        this.likeClick = null;
        this.rewardClick = null;
        this.commentClick = null;
        this.uninterestedClick = null;
        this.openDetail = null;
        super.setDeleteClick(null);
        super.setShowReward(false);
        super.reset();
        return this;
    }

    @Override
    public DynamicImageItemModel_ hide() {
        // Delegates unchanged; the override only narrows the return type so the call can be
        // chained with the other setters.
        super.hide();
        return this;
    }

    @Override
    public DynamicImageItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DynamicImageItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        // The visibility listener, when present, is told before the superclass handles the change.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        // Same order as onVisibilityChanged: the listener is notified first, then the superclass.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The reverse of the visibility callbacks: the superclass unbinds first and the unbound
        // listener is told afterward.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DynamicImageItemModel_ id(long id) {
        // Every id overload passes its arguments straight to the superclass and returns this so
        // the call chains like the data setters.
        super.id(id);
        return this;
    }

    @Override
    public DynamicImageItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DynamicImageItemModel_ id(long id, long idEpoxy) {
        super.id(id, idEpoxy);
        return this;
    }

    @Override
    public DynamicImageItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DynamicImageItemModel_ id(@Nullable CharSequence key, long keyEpoxy) {
        super.id(key, keyEpoxy);
        return this;
    }

    @Override
    public DynamicImageItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keyEpoxy2) {
        super.id(key, keyEpoxy2);
        return this;
    }

    @Override
    public DynamicImageItemModel_ layout(@LayoutRes int layRes) {
        // A layout set here replaces the one from getDefaultLayout.
        super.layout(layRes);
        return this;
    }

    @Override
    public DynamicImageItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // A null callback is passed through as given to the superclass.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used whenever layout was not called on the model.
        return com.calridex.microkernel.R.layout.item_dynamic_image_content_3_1;
    }
}
