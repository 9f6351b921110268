/*
 * Extends DeviceManageModel with the chaining setters of DeviceManageModelBuilder and the
 * bookkeeping an Epoxy controller relies on. Each attribute and listener setter calls onMutation
 * before storing its value. addTo records the model's state, and handlePreBind and handlePostBind
 * check that this state has not changed since then. equals and hashCode cover every attribute plus
 * whether each of the four lifecycle listeners is set, which is what the controller's diff uses to
 * decide that a row must be bound again. reset puts every attribute and listener back to its
 * default.
 */
package com.calridex.microkernel.ui.listmodel;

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
import com.calridex.microkernel.model.device.UserDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DeviceManageModel_ extends DeviceManageModel implements GeneratedModel<ViewBindingHolder>, DeviceManageModelBuilder {
  /**
   * The four lifecycle listeners live here rather than in DeviceManageModel, and they count for
   * equality only as set or unset.
   */
  private OnModelBoundListener<DeviceManageModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeviceManageModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeviceManageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeviceManageModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DeviceManageModel_() {
    super();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_device_manage;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller, and addWithDebugValidation then records its
    // hash so that later validateStateHasNotChangedSinceAdded calls can tell whether it was
    // changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceManageModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceManageModel_ that = (DeviceManageModel_) o;
    // Listeners are compared only by whether they are null, so swapping one listener for another
    // does not make two models differ.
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
    // manageMode is read through getManageMode and written through setManageMode, while device,
    // currentDeviceId and the two click functions are used directly as fields.
    if (this.getManageMode() != that.getManageMode()) {
      return false;
    }
    if (this.device != null ? !this.device.equals(that.device) : that.device != null) {
      return false;
    }
    if (this.currentDeviceId != null ? !this.currentDeviceId.equals(that.currentDeviceId) : that.currentDeviceId != null) {
      return false;
    }
    // The click functions are compared with equals, so passing a new lambda object on each build
    // makes the models unequal and the row is bound again.
    if (this.onDeviceDeleteClick != null ? !this.onDeviceDeleteClick.equals(that.onDeviceDeleteClick) : that.onDeviceDeleteClick != null) {
      return false;
    }
    if (this.onDeviceRenameClick != null ? !this.onDeviceRenameClick.equals(that.onDeviceRenameClick) : that.onDeviceRenameClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step folds in one value as 31 * result + value, matching the checks in equals. For
    // example, with super.hashCode() of 2 and no listeners, the four listener steps give 2 * 31^4
    // = 1847042, and a true manageMode turns that into 1847042 * 31 + 1 = 57258303. Larger values
    // wrap around in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.getManageMode() ? 1 : 0);
    result = 31 * result + (this.device != null ? this.device.hashCode() : 0);
    result = 31 * result + (this.currentDeviceId != null ? this.currentDeviceId.hashCode() : 0);
    result = 31 * result + (this.onDeviceDeleteClick != null ? this.onDeviceDeleteClick.hashCode() : 0);
    result = 31 * result + (this.onDeviceRenameClick != null ? this.onDeviceRenameClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two click functions and the listeners are left out of this text.
    return "DeviceManageModel_{"
        + "manageMode=" + this.getManageMode()
        + ", device=" + this.device
        + ", currentDeviceId=" + this.currentDeviceId
        + "}"
        + super.toString();
  }

  @Override
  public DeviceManageModel_ manageMode(boolean manageMode) {
    // onMutation runs before any field is written, so Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    super.setManageMode(manageMode);
    return this;
  }

  /**
   * The no-argument overloads read back whatever the matching setter stored.
   */
  public boolean manageMode() {
    return this.getManageMode();
  }

  @Override
  public DeviceManageModel_ device(UserDevice device) {
    onMutation();
    // Setters accept any value, including null, and reset also sets these fields to null.
    this.device = device;
    return this;
  }

  public UserDevice device() {
    return this.device;
  }

  @Override
  public DeviceManageModel_ currentDeviceId(String currentDeviceId) {
    onMutation();
    this.currentDeviceId = currentDeviceId;
    return this;
  }

  public String currentDeviceId() {
    return this.currentDeviceId;
  }

  @Override
  public DeviceManageModel_ onDeviceDeleteClick(Function1<? super UserDevice, Unit> onDeviceDeleteClick) {
    onMutation();
    this.onDeviceDeleteClick = onDeviceDeleteClick;
    return this;
  }

  /**
   * Returns the stored function as is, or null when none was set or after reset.
   */
  public Function1<? super UserDevice, Unit> onDeviceDeleteClick() {
    return this.onDeviceDeleteClick;
  }

  @Override
  public DeviceManageModel_ onDeviceRenameClick(Function1<? super UserDevice, Unit> onDeviceRenameClick) {
    onMutation();
    this.onDeviceRenameClick = onDeviceRenameClick;
    return this;
  }

  public Function1<? super UserDevice, Unit> onDeviceRenameClick() {
    return this.onDeviceRenameClick;
  }

  @Override
  public DeviceManageModel_ onBind(
      OnModelBoundListener<DeviceManageModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DeviceManageModel_ onUnbind(
      OnModelUnboundListener<DeviceManageModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DeviceManageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceManageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DeviceManageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceManageModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Runs before binding and fails with the given message if the model's hash no longer matches the
   * one recorded in addTo, meaning it was changed after being added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so any change it makes to the model is caught by
    // the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // DeviceManageModel's own unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is told before the base class handles the new state, and onVisibilityChanged
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id, layout, spanSizeOverride, hide and show overrides only call the base method and return
   * this typed as DeviceManageModel_, so a chain of calls keeps the builder's setters in reach.
   */
  @Override
  public DeviceManageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeviceManageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceManageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceManageModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeviceManageModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeviceManageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeviceManageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeviceManageModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DeviceManageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeviceManageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceManageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceManageModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setManageMode(false);
    this.device = null;
    this.currentDeviceId = null;
    this.onDeviceDeleteClick = null;
    this.onDeviceRenameClick = null;
    super.reset();
    return this;
  }
}
