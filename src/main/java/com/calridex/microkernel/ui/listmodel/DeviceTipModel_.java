/*
 * Extends DeviceTipModel with the chaining methods of DeviceTipModelBuilder and the checks an
 * Epoxy controller relies on. The tip row has no attributes, so its equality and hash depend only
 * on the base model's state and on which of the four lifecycle listeners are set. Two tip models
 * built the same way therefore compare equal, and the row is not bound again on a rebuild.
 * Listener setters call onMutation before storing, addTo records the model's state, and the bind
 * callbacks check that it has not changed.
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

public class DeviceTipModel_ extends DeviceTipModel implements GeneratedModel<ViewBindingHolder>, DeviceTipModelBuilder {
  /**
   * These four listener fields are the only state this class adds, and for equality only whether
   * each one is null counts.
   */
  private OnModelBoundListener<DeviceTipModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeviceTipModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeviceTipModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeviceTipModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DeviceTipModel_() {
    super();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the layout the row uses unless layout(...) sets another one.
    return R.layout.item_device_tip;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model first, then records its hash so the bind-time checks can see whether it was
    // changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceTipModel_)) return false;
    if (!super.equals(o)) return false;
    DeviceTipModel_ that = (DeviceTipModel_) o;
    // Listeners matter only as set or unset, so two different bound listeners still count as
    // equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from super.hashCode() h, each listener step is 31 * result + (set ? 1 : 0). With
    // only onBind set, the steps give 31h+1, 961h+31, 29791h+961 and finally 923521h + 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text carries no fields of its own, only the base model's description.
    return "DeviceTipModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public DeviceTipModel_ onBind(
      OnModelBoundListener<DeviceTipModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is written, so a model already added to a controller can be
    // rejected while it is still unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DeviceTipModel_ onUnbind(
      OnModelUnboundListener<DeviceTipModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DeviceTipModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceTipModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public DeviceTipModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceTipModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message when the hash recorded in addTo no longer matches, meaning the model
    // was changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs first, so a change it makes to the model is caught by the check after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is told before the base handling, and both visibility callbacks keep this
    // order.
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
   * These overrides only forward to the base method and return this as DeviceTipModel_, so a chain
   * can go on with the builder's own methods.
   */
  @Override
  public DeviceTipModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeviceTipModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeviceTipModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeviceTipModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeviceTipModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeviceTipModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeviceTipModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeviceTipModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DeviceTipModel_ hide() {
    // hide and show change whether the row is shown, through the base class, and return this for
    // chaining.
    super.hide();
    return this;
  }

  @Override
  public DeviceTipModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeviceTipModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeviceTipModel_ reset() {
    // Clears all four listeners before the base reset, since there are no attributes to restore.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }
}
