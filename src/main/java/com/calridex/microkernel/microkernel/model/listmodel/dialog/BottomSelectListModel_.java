/*
 * Concrete BottomSelectListModel that Epoxy builds and binds. It stores content, onClick and four
 * optional listeners, and each setter calls onMutation before writing, so a change to a model
 * already added to a controller is caught. equals and hashCode compare content by value but
 * onClick and the listeners only by whether they are set. Epoxy calls handlePreBind before bind
 * and handlePostBind after it; unbind and the visibility callbacks pass on to the listeners.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
/**
 * Generated file. Do not modify!
 */
public class BottomSelectListModel_ extends BottomSelectListModel
    implements GeneratedModel<ViewBindingHolder>, BottomSelectListModelBuilder {
  /**
   * Optional listeners, with null meaning none. They are set through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged, and only whether each is null enters equals
   * and hashCode.
   */
  private OnModelBoundListener<BottomSelectListModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BottomSelectListModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BottomSelectListModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BottomSelectListModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo puts the model in the controller; addWithDebugValidation then registers it for
   * Epoxy's checks that it is not changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal only to another BottomSelectListModel_ whose inherited state matches, whose content is
   * equal, and whose listeners and onClick are set or unset alike; two rows with the same text and
   * different click lambdas compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BottomSelectListModel_)) return false;
    if (!super.equals(o)) return false;
    BottomSelectListModel_ that = (BottomSelectListModel_) o;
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
    // Both null passes and null on one side only fails; otherwise String.equals decides.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    // A freshly built lambda is a new object on every rebuild, so only set or unset is compared
    // here.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: content adds its hashCode or 0, and each listener and onClick add 1 or 0,
    // with each step multiplying by 31 under int wrap-around. Example: an inherited hash h, no
    // listeners, content null and onClick set give h·31^6 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSelectListModel_{"
        + "content=" + content
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  /**
   * Calls the bound listener if set, then checks that the model still matches its state when
   * added, so a change made during bind or by the listener is caught for this position.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
    // Catches any change made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This override and the others that only call super and return this narrow the return type, so
   * chained builder calls keep BottomSelectListModel_.
   */
  @Override
  public BottomSelectListModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the field is written, so a change to a model already added is caught
   * before it takes effect; every setter here keeps that order.
   */
  @Override
  public BottomSelectListModel_ onBind(
      OnModelBoundListener<BottomSelectListModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BottomSelectListModel_ onUnbind(
      OnModelUnboundListener<BottomSelectListModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }
  /**
   * Clears content, onClick and all four listeners, then the superclass state. Afterwards the
   * lateinit fields hold null, so bind would throw until content and onClick are set again.
   */
  @Override
  public BottomSelectListModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.content = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  /**
   * Writes the field directly, so null is accepted here, though bind would then throw when it
   * reads content.
   */
  @Override
  public BottomSelectListModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  /**
   * Reads the field directly, so it returns null rather than throwing when content was never set.
   */
  public String content() {
    return content;
  }

  @Override
  public BottomSelectListModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public BottomSelectListModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BottomSelectListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BottomSelectListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BottomSelectListModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The superclass unbind runs first, then the unbound listener if set.
   */
  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears first, then the superclass; all four values pass through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BottomSelectListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BottomSelectListModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BottomSelectListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BottomSelectListModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_dialog_bottom_select_list;
  }

  /**
   * Each id overload sets the Epoxy id through the superclass and returns this; rows added to one
   * controller need distinct ids.
   */
  @Override
  public BottomSelectListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BottomSelectListModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BottomSelectListModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BottomSelectListModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BottomSelectListModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BottomSelectListModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
