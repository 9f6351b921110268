/*
 * An Epoxy model for one gift row that carries a LiveBilling item and a send flag, with setters
 * that return this type so calls can be chained. The item, send and listener setters call
 * onMutation before writing, which lets Epoxy detect a model changed after it was added to a
 * controller; addTo records the state and handlePreBind and handlePostBind check it. Equality and
 * hashing use item, send and only whether each listener is set, so Epoxy's diffing sees two rows
 * with equal data and different listener instances as the same. Bind, unbind and visibility
 * callbacks are passed on to whichever listeners are set.
 */
package com.calridex.microkernel.live.ui.main.gift.model;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveBilling;

/**
 * Model definition for the EpoxyModelClass.
 */
public class MyGiftModel_ extends MyGiftModel
    implements GeneratedModel<MyGiftModel.Holder>, MyGiftModelBuilder {
  /**
   * The four listener fields stay null until their setters are called, and reset puts them back to
   * null; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<MyGiftModel_, MyGiftModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyGiftModel_, MyGiftModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyGiftModel_, MyGiftModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyGiftModel_, MyGiftModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records this model's state
    // against the controller, so later validate calls can tell whether it was changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyGiftModel_)) return false;
    if (!super.equals(o)) return false;
    MyGiftModel_ that = (MyGiftModel_) o;
    // Listeners count only by presence: two models that both have a bind listener are equal even
    // when the lambdas differ, but one with a listener and one without are not.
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
    // A null item equals only another null item; otherwise LiveBilling.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (send != that.send) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step mirrors a check in equals, so equal models hash the same; a set listener adds 1
    // and an unset one adds 0, for example 31 * r + 1 when only the bound listener is set.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (send ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "MyGiftModel_{" +
        "item=" + item +
        ", send=" + send +
        "}" + super.toString();
  }

  @Override
  protected MyGiftModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty.
    return new MyGiftModel.Holder();
  }

  @Override
  public void handlePostBind(final MyGiftModel.Holder object, int position) {
    // The bound listener runs after the bind, and the check that follows fails if the listener or
    // the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, MyGiftModel.Holder object,
      final int position) {
    // Catches changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyGiftModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyGiftModel_ item(LiveBilling item) {
    // onMutation must come before the write so the change is checked while the model is still
    // unchanged.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public MyGiftModel_ onBind(
      OnModelBoundListener<MyGiftModel_, MyGiftModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyGiftModel_ onUnbind(
      OnModelUnboundListener<MyGiftModel_, MyGiftModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyGiftModel_ reset() {
    // Clears every field this type holds, then lets the superclass clear its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    item = null;
    send = false;
    super.reset();
    return this;
  }

  @Override
  public MyGiftModel_ send(boolean send) {
    onMutation();
    this.send = send;
    return this;
  }

  @Override
  public MyGiftModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyGiftModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyGiftModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(MyGiftModel.Holder holder) {
    // The superclass unbinds first; the unbound listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public LiveBilling item() {
    return item;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyGiftModel.Holder holder) {
    // The listener is notified before the superclass gets the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyGiftModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public boolean send() {
    return send;
  }

  @Override
  public MyGiftModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyGiftModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyGiftModel_, MyGiftModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyGiftModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyGiftModel_, MyGiftModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its arguments to the superclass and returns this type so chaining
   * keeps the builder's type.
   */
  @Override
  public MyGiftModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyGiftModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyGiftModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyGiftModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyGiftModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MyGiftModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the row layout when layout is never called on the model.
    return R.layout.rv_item_live_my_gift;
  }
}
