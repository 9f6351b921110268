/*
 * Describes one LiveRoomInfo as a list row in the rv_item_steaming_header_small layout, adding
 * chainable setters, optional lifecycle listeners and value equality on top of
 * LiveSteamingSmallModel. Callers chain setters such as live(...) and clickListener(...) and then
 * call addTo with a controller. Each field setter calls onMutation before writing, so the base
 * class can report changes made after the model was added. During binding, handlePreBind and
 * handlePostBind check that state has not changed. The unbind, visibility and reset paths call the
 * optional listener fields either before or after the parent's own work.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class LiveSteamingSmallModel_ extends LiveSteamingSmallModel
    implements GeneratedModel<ViewBindingHolder>, LiveSteamingSmallModelBuilder {
  /**
   * Optional callback run from handlePostBind; null means none. Only whether it is set, not which
   * instance it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first, so addWithDebugValidation then works with the controller the model
   * now belongs to.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the parent's equals holds, the same listener slots are set or unset, and
   * live and clickListener are equal. Two models holding different non-null bound listeners are
   * still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveSteamingSmallModel_)) return false;
    if (!super.equals(o)) return false;
    LiveSteamingSmallModel_ that = (LiveSteamingSmallModel_) o;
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
    // Null-safe comparison: two nulls match, but null against a non-null room does not.
    if (live != null ? !live.equals(that.live) : that.live != null) {
      return false;
    }
    // Uses the listener's own equals, so a new listener instance on each build makes otherwise
    // identical models differ unless its type overrides equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each listener slot adds 1 or 0, e.g. a base
   * hash h with only the bound listener set gives 31*h+1, then 31*(31*h+1)+0 after the unbound
   * slot. Overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (live != null ? live.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's string is appended directly after the closing brace.
    return "LiveSteamingSmallModel_{"
        + "live=" + live
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs first and the check comes after it, so a listener that calls a setter
   * during bind is caught by the validation.
   */
  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ViewBindingHolder viewBindingHolder, int position) {
    // Checks for changes made between addTo and this bind, and reports them with a message that
    // tells them apart from changes made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each id overload forwards to the base class and returns this as LiveSteamingSmallModel_, so a
   * chain can continue with this class's own setters.
   */
  @Override
  public LiveSteamingSmallModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ id(@Nullable CharSequence key, long offset) {
    super.id(key, offset);
    return this;
  }

  /**
   * Replaces the layout that getDefaultLayout would otherwise supply.
   */
  @Override
  public LiveSteamingSmallModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Visibility toggles forward to the base class and return this for chaining.
   */
  @Override
  public LiveSteamingSmallModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Layout used when layout(...) was never called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_steaming_header_small;
  }

  /**
   * onMutation comes before the write so the base class can flag a change after the model was
   * added. A null argument clears the room.
   */
  @Override
  public LiveSteamingSmallModel_ live(@Nullable LiveRoomInfo live) {
    onMutation();
    this.live = live;
    return this;
  }

  @Nullable
  public LiveRoomInfo live() {
    return live;
  }

  /**
   * A plain view listener is stored unchanged.
   */
  @Override
  public LiveSteamingSmallModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The model-aware variant. A null argument clears the field instead of being wrapped, so
   * clickListener() then returns null.
   */
  @Override
  public LiveSteamingSmallModel_ clickListener(
      OnModelClickListener<LiveSteamingSmallModel_, ViewBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wrap so the listener receives this model along with the click.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Nullable
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Listener setters call onMutation too, because whether each listener is set feeds into equals
   * and hashCode.
   */
  @Override
  public LiveSteamingSmallModel_ onBind(
      OnModelBoundListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ onUnbind(
      OnModelUnboundListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveSteamingSmallModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public LiveSteamingSmallModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The optional listener is told of the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int state, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  /**
   * Same order as above: the listener first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Base unbind runs first and the listener second, the reverse of the order used by the
   * visibility callbacks.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Clears the four listener slots and both fields set in this class, then lets the base class
   * reset its own state.
   */
  @Override
  public LiveSteamingSmallModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    live = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
