/*
 * Extends DynamicItemModel into an Epoxy list model that an EpoxyController can add, diff and bind
 * for one DynamicData entry, inflating item_dynamic_content_3_1 unless another layout is set. The
 * fluent setters store the data, the click callbacks and the showReward flag, each calling
 * onMutation first. handlePreBind and handlePostBind then check that the state did not change
 * after the model was added. equals and hashCode compare the data and callbacks, but for the four
 * optional lifecycle listeners they look only at whether each is set. Those listeners are invoked
 * from unbind, handlePostBind and the two visibility callbacks.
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

public class DynamicItemModel_ extends DynamicItemModel implements GeneratedModel<ViewBindingHolder>, DynamicItemModelBuilder {
  /**
   * Optional lifecycle listeners; each stays null until set through its fluent method and is
   * cleared again by reset. Only whether each one is set, not which object it is, takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<DynamicItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DynamicItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DynamicItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DynamicItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first; addWithDebugValidation then records its state, so
    // the pre-bind and post-bind checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DynamicItemModel_)) return false;
    if (!super.equals(o)) return false;
    DynamicItemModel_ that = (DynamicItemModel_) o;
    // Listeners are compared by null-ness only, so two models that each hold a different bound
    // listener are still equal here, and a fresh listener object on each build does not by itself
    // make the model differ.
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
    if (dynamicData != null ? !dynamicData.equals(that.dynamicData) : that.dynamicData != null) {
      return false;
    }
    if (likeClick != null ? !likeClick.equals(that.likeClick) : that.likeClick != null) {
      return false;
    }
    if (rewardClick != null ? !rewardClick.equals(that.rewardClick) : that.rewardClick != null) {
      return false;
    }
    if (commentClick != null ? !commentClick.equals(that.commentClick) : that.commentClick != null) {
      return false;
    }
    if (uninterestedClick != null ? !uninterestedClick.equals(that.uninterestedClick) : that.uninterestedClick != null) {
      return false;
    }
    if (openDetail != null ? !openDetail.equals(that.openDetail) : that.openDetail != null) {
      return false;
    }
    // The delete callback and the reward flag are kept by the superclass, so they are read through
    // its accessors rather than through fields.
    if (getDeleteClick() != null ? !getDeleteClick().equals(that.getDeleteClick()) : that.getDeleteClick() != null) {
      return false;
    }
    // showReward is a primitive boolean, so it is compared directly instead of with a null-safe
    // equals.
    if (getShowReward() != that.getShowReward()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field with the usual 31 * result + x step; starting from a
    // superclass hash of 0, a set bound listener gives 1, and an unset unbound listener after it
    // gives 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dynamicData != null ? dynamicData.hashCode() : 0);
    result = 31 * result + (likeClick != null ? likeClick.hashCode() : 0);
    result = 31 * result + (rewardClick != null ? rewardClick.hashCode() : 0);
    result = 31 * result + (commentClick != null ? commentClick.hashCode() : 0);
    result = 31 * result + (uninterestedClick != null ? uninterestedClick.hashCode() : 0);
    result = 31 * result + (openDetail != null ? openDetail.hashCode() : 0);
    result = 31 * result + (getDeleteClick() != null ? getDeleteClick().hashCode() : 0);
    result = 31 * result + (getShowReward() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data and the reward flag are printed; the callbacks and listeners are left out, and
    // the superclass text is appended after the closing brace.
    return "DynamicItemModel_{"
        + "dynamicData=" + dynamicData
        + ", showReward=" + getShowReward()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass's own unbind work runs before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when layout() has not set another resource.
    return com.calridex.microkernel.R.layout.item_dynamic_content_3_1;
  }

  @Override
  public DynamicItemModel_ commentClick(Function1<? super DynamicData, Unit> commentClick) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is reported before any state is altered.
    onMutation();
    this.commentClick = commentClick;
    return this;
  }

  /**
   * The plain getters do not call onMutation because reading changes nothing.
   */
  public Function1<? super DynamicData, Unit> commentClick() {
    return commentClick;
  }

  @Override
  public DynamicItemModel_ deleteClick(@org.jetbrains.annotations.Nullable Function1<? super DynamicData, Unit> deleteClick) {
    onMutation();
    // Unlike the field-backed callbacks, the delete callback goes through the superclass setter
    // and may be null.
    super.setDeleteClick(deleteClick);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super DynamicData, Unit> deleteClick() {
    return super.getDeleteClick();
  }

  @Override
  public DynamicItemModel_ dynamicData(DynamicData dynamicData) {
    onMutation();
    this.dynamicData = dynamicData;
    return this;
  }

  public DynamicData dynamicData() {
    return dynamicData;
  }

  /**
   * The visibility, id, span and layout methods only forward to EpoxyModel and narrow the return
   * type, so chained calls keep this class's setters in reach.
   */
  @Override
  public DynamicItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DynamicItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DynamicItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DynamicItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DynamicItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DynamicItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DynamicItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DynamicItemModel_ likeClick(
      Function1<? super DynamicData, Unit> likeClick) {
    onMutation();
    this.likeClick = likeClick;
    return this;
  }

  public Function1<? super DynamicData, Unit> likeClick() {
    return likeClick;
  }

  @Override
  public DynamicItemModel_ onBind(
      OnModelBoundListener<DynamicItemModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    // Setting a listener counts as a mutation because whether it is set affects equals and
    // hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DynamicItemModel_ onUnbind(
      OnModelUnboundListener<DynamicItemModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DynamicItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicItemModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DynamicItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DynamicItemModel_ openDetail(Function1<? super DynamicData, Unit> onClick) {
    onMutation();
    this.openDetail = onClick;
    return this;
  }

  public Function1<? super DynamicData, Unit> openDetail() {
    return openDetail;
  }

  @Override
  public DynamicItemModel_ reset() {
    // Every value that this class's setters touch goes back to its default (null callbacks and
    // data, a false reward flag) before super.reset clears the base model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
  public DynamicItemModel_ rewardClick(
      Function1<? super DynamicData, Unit> rewardClick) {
    onMutation();
    this.rewardClick = rewardClick;
    return this;
  }

  public Function1<? super DynamicData, Unit> rewardClick() {
    return rewardClick;
  }

  @Override
  public DynamicItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DynamicItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DynamicItemModel_ showReward(boolean showIcon) {
    onMutation();
    // showIcon becomes the superclass's showReward flag, which equals and hashCode read through
    // getShowReward.
    super.setShowReward(showIcon);
    return this;
  }

  public boolean showReward() {
    return super.getShowReward();
  }

  @Override
  public DynamicItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DynamicItemModel_ uninterestedClick(Function1<? super DynamicData, Unit> onClick) {
    onMutation();
    this.uninterestedClick = onClick;
    return this;
  }

  public Function1<? super DynamicData, Unit> uninterestedClick() {
    return uninterestedClick;
  }

  @Override
  public DynamicItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, ViewBindingHolder object, int position) {
    // Fails if the model's state differs from what was recorded when it was added, meaning it
    // changed while waiting to be bound; position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // reported as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is told first, and the superclass handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Same order as above: the listener receives the percentages and pixel sizes unchanged, then
    // the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
