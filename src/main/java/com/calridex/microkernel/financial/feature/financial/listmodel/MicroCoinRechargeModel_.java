/*
 * Represents one list row for a recharge item: it holds a `RechargeItem` and a click callback,
 * plus four optional Epoxy lifecycle listeners, and its setters chain through the builder
 * interface. Each field setter calls `onMutation()` before writing, so that changes made after the
 * model is added can be detected. `equals` and `hashCode` compare the item and the callback by
 * value but the listeners only by whether they are set. Bind, unbind and visibility events reach
 * the matching listener if one is stored.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MicroCoinRechargeModel_ extends MicroCoinRechargeModel
    implements GeneratedModel<ViewBindingHolder>, MicroCoinRechargeModelBuilder {
  /**
   * Each listener field is null until its setter is called; `reset()` sets them back to null.
   */
  private OnModelBoundListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's add runs first, then debug validation registers this model's state so that
    // later mutations can be checked against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MicroCoinRechargeModel_)) {
      return false;
    }
    // Parent state is compared first, so two models that differ there are unequal whatever their
    // own fields hold.
    if (!super.equals(o)) {
      return false;
    }
    MicroCoinRechargeModel_ that = (MicroCoinRechargeModel_) o;
    // Listeners count only as present or absent. Replacing one non-null listener with another
    // therefore leaves the models equal and does not mark the row as changed.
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
    if (rechargeItem != null ? !rechargeItem.equals(that.rechargeItem) : that.rechargeItem != null) {
      return false;
    }
    // The callback is compared with its own `equals`. A new function object that does not override
    // `equals` therefore counts as a change on every rebuild.
    if (onRechargeItemClick != null ? !onRechargeItemClick.equals(that.onRechargeItemClick) : that.onRechargeItemClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors `equals`: each listener adds 1 if set and 0 if not. Starting from parent hash
    // h, with no listeners and null item and callback, every step is 31 times the previous value
    // plus 0. The result is h multiplied by 31 six times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rechargeItem != null ? rechargeItem.hashCode() : 0);
    result = 31 * result + (onRechargeItemClick != null ? onRechargeItemClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only `rechargeItem` is printed here; the parent's string is appended after the closing
    // brace.
    return "MicroCoinRechargeModel_{"
        + "rechargeItem=" + rechargeItem
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check. If the listener changes the model during the bind,
    // that change is reported with this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // The check runs before the view is filled. It catches changes made between `addTo` and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless `layout(int)` sets a different resource.
    return R.layout.item_micro_coin_recharge;
  }

  @Override
  public MicroCoinRechargeModel_ onBind(
      OnModelBoundListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelBoundListener) {
    // `onMutation()` comes before the assignment so that validation can flag a write to a model
    // that is already added. The same order is kept in every field setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ onUnbind(
      OnModelUnboundListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MicroCoinRechargeModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbind finishes before the unbound listener is told, so the listener sees the
    // holder after the parent's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MicroCoinRechargeModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ id(long id) {
    // The `id` overloads only delegate to the parent. They return this instance typed as the
    // subclass so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ id(@Nullable CharSequence key, long keyNumber) {
    super.id(key, keyNumber);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ rechargeItem(RechargeItem rechargeItem) {
    onMutation();
    this.rechargeItem = rechargeItem;
    return this;
  }

  /**
   * This plain getter does not call `onMutation()`, so reading the item is allowed after the model
   * is added.
   */
  public RechargeItem rechargeItem() {
    return rechargeItem;
  }

  @Override
  public MicroCoinRechargeModel_ onRechargeItemClick(Function1<? super RechargeItem, Unit> onRechargeItemClick) {
    onMutation();
    this.onRechargeItemClick = onRechargeItemClick;
    return this;
  }

  /**
   * Returns the stored callback unchanged; it is null when none was set or after `reset()`.
   */
  public Function1<? super RechargeItem, Unit> onRechargeItemClick() {
    return onRechargeItemClick;
  }

  @Override
  public MicroCoinRechargeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MicroCoinRechargeModel_ reset() {
    // Fields declared or set here are cleared first, then `super.reset()` restores the parent's
    // state, leaving an empty model that can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    rechargeItem = null;
    onRechargeItemClick = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The stored listener receives the new state before the parent's handler does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
      int left, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visible fractions and offsets are passed through unchanged, with the model and holder
      // as the first two arguments, before the parent's handler runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, left);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, left, object);
  }
}
