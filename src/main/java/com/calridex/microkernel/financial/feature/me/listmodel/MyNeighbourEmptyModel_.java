/*
 * Epoxy list model that inflates item_my_neighbour_empty by default and carries an
 * onAddNeighbourClick callback on top of MyNeighbourEmptyModel. While a controller builds, callers
 * chain id, layout and the listener setters, and each listener or callback setter calls onMutation
 * before storing its value. addTo records the model's state, and handlePreBind and handlePostBind
 * check it against that record, so the model must not change once it is added. equals and hashCode
 * decide whether Epoxy's diff rebinds the view. The click callback counts through its own equals,
 * while the four listeners count only by whether they are set.
 */
package com.calridex.microkernel.financial.feature.me.listmodel;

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
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyNeighbourEmptyModel_ extends MyNeighbourEmptyModel implements GeneratedModel<ViewBindingHolder>, MyNeighbourEmptyModelBuilder {
  /**
   * All four listeners are optional; each hook below checks for null before calling one.
   */
  private OnModelBoundListener<MyNeighbourEmptyModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyNeighbourEmptyModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyNeighbourEmptyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyNeighbourEmptyModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation stores the model's hashCode at this point. The later
    // validateStateHasNotChangedSinceAdded calls compare against it and throw if any state in
    // hashCode changed in between.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyNeighbourEmptyModel_)) {
      return false;
    }
    // super.equals covers the base model's own state, such as id, layout and shown flag, before
    // this class's fields are checked.
    if (!super.equals(o)) return false;
    MyNeighbourEmptyModel_ that = (MyNeighbourEmptyModel_) o;
    // Listeners compare only by presence. If the old and new models both have an onBind listener,
    // they stay equal even when the two listeners differ, so that change alone causes no rebind.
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
    // The click callback compares through its own equals, so a new callback that is not equal to
    // the old one marks the model as changed and leads Epoxy to rebind.
    if ((onAddNeighbourClick != null ? !onAddNeighbourClick.equals(that.onAddNeighbourClick) : that.onAddNeighbourClick != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals. For example, with only onBind
    // set, the four steps fold in 1, 0, 0, 0, each after multiplying the running result by 31.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onAddNeighbourClick != null ? onAddNeighbourClick.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only the class name and the base model's text; onAddNeighbourClick is not included.
    return "MyNeighbourEmptyModel_{}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during binding is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Catches a change made between addTo and binding, such as calling a setter on a model already
    // handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyNeighbourEmptyModel_ onAddNeighbourClick(
      Function0<Unit> onAddNeighbourClick) {
    // onMutation runs before the assignment, so if Epoxy rejects the change the field keeps its
    // old value.
    onMutation();
    this.onAddNeighbourClick = onAddNeighbourClick;
    return this;
  }

  /**
   * Argument-free overload that returns the stored callback; it is null until set and after reset.
   */
  public Function0<Unit> onAddNeighbourClick() {
    return this.onAddNeighbourClick;
  }

  @Override
  public MyNeighbourEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ onBind(
      OnModelBoundListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ onUnbind(
      OnModelUnboundListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ reset() {
    // Fields of this class are cleared before super.reset, so a reused model keeps no listener or
    // callback from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onAddNeighbourClick = null;
    super.reset();
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // super.unbind runs first, so the unbound listener is told only after the base model has
    // finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final ViewBindingHolder object) {
    // The listener gets the visibility values before the base model's own onVisibilityChanged
    // handles them; onVisibilityStateChanged below follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyNeighbourEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyNeighbourEmptyModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyNeighbourEmptyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used only when no layout was set through layout(int).
    return R.layout.item_my_neighbour_empty;
  }
}
