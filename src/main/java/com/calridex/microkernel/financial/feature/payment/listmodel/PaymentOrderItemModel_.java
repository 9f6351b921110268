/*
 * Concrete row model for the abstract PaymentOrderItemModel. It stores the optional lifecycle and
 * visibility listeners, implements the builder setters on top of the Kotlin attributes, and
 * defines equality and hashing over those values so list diffing can tell changed rows apart.
 * addTo registers the model for debug validation, and the pre- and post-bind hooks check that its
 * state has not changed since. All configuration must therefore happen before the model is added.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Epoxy model generated for PaymentOrderItemModel: the builder setters of its attributes and the bound, unbound
 * and visibility listener hooks; every setter marks a mutation.
 */
public class PaymentOrderItemModel_ extends PaymentOrderItemModel implements GeneratedModel<ViewBindingHolder>, PaymentOrderItemModelBuilder {
  /**
   * Optional callbacks, each null until its setter is called. Only their presence, not their
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<PaymentOrderItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentOrderItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentOrderItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentOrderItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first and then starts debug validation, so the state checked
   * at bind time is the state the model had when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Compares the base model first, then each listener only by being set or null, and order by its
   * own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentOrderItemModel_)) return false;
    if (!super.equals(o)) return false;
    PaymentOrderItemModel_ that = (PaymentOrderItemModel_) o;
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
    // order is compared with OrderListInfo.equals, so whether a changed field makes the row differ
    // depends on that class's equals.
    if (order != null ? !order.equals(that.order) : that.order != null) {
      return false;
    }
    // A fresh listener object on each rebuild leaves the models equal. Replacing one non-null
    // click listener with another is not seen as a change.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener and clickListener add 1 when set and 0 when null, and order adds
   * its own hash. Each step multiplies the running value by 31, with ordinary int wrap-around on
   * overflow. For example, with a base hash of 0, all listeners null, order null and clickListener
   * set, the four listener steps and the order step stay 0 and the last step gives 31·0+1 = 1.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (order != null ? order.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "PaymentOrderItemModel_{" +
        "order=" + order +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  /**
   * Runs after bind. The bound listener gets the model, holder and adapter position, and only then
   * is the state checked, so a change made by bind or by that listener is reported together with
   * the position.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (null != onModelBoundListener_epoxyGeneratedModel) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before binding starts, that no setter ran after the model was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder2, final ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the other pass-through overrides (show, layout, spanSizeOverride, id) only narrow the
   * return type, so chained calls keep the concrete type.
   */
  @Override
  public PaymentOrderItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Setters call onMutation before writing, which lets the base class flag changes made after the
   * model was added.
   */
  @Override
  public PaymentOrderItemModel_ order(OrderListInfo order) {
    onMutation();
    this.order = order;
    return this;
  }

  public OrderListInfo order() {
    return order;
  }

  @Override
  public PaymentOrderItemModel_ clickListener(OnModelClickListener<PaymentOrderItemModel_, ViewBindingHolder> clickHandler) {
    onMutation();
    if (clickHandler == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener<PaymentOrderItemModel_, ViewBindingHolder>(clickHandler);
    }
    return this;
  }

  @Override
  public PaymentOrderItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PaymentOrderItemModel_ onBind(OnModelBoundListener<PaymentOrderItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOrderItemModel_ onUnbind(OnModelUnboundListener<PaymentOrderItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns every listener and attribute to null, then lets the base class reset its own state.
   * order and clickListener must be set again before the next bind, since bind reads them as
   * non-null.
   */
  @Override
  public PaymentOrderItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.order = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public PaymentOrderItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentOrderItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Base unbind runs before the unbound listener is told. By contrast, onVisibilityChanged and
   * onVisibilityStateChanged call their listener before the base method.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (null != onModelUnboundListener_epoxyGeneratedModel) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (null != onModelVisibilityChangedListener_epoxyGeneratedModel) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (null != onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentOrderItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOrderItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOrderItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOrderItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentOrderItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PaymentOrderItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used when layout was not called; it is the same layout the Kotlin class is annotated with.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_payment_order;
  }
}
