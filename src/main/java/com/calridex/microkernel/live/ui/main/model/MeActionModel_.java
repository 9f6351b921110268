/*
 * Describes one action row in the rv_item_live_me_action layout, with a title, icon resource id
 * and click listener, adding chainable setters, optional lifecycle listeners and value equality on
 * top of MeActionModel. Callers chain setters and then call addTo with a controller. Each field
 * setter calls onMutation first, so the base class can report changes made after the model was
 * added. A fresh Holder is created for each new view. During binding, handlePreBind and
 * handlePostBind check that state has not changed, and the unbind, visibility and reset paths call
 * the optional listeners around the parent's own work.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.view.View;
import android.view.ViewParent;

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

public class MeActionModel_ extends MeActionModel
    implements GeneratedModel<MeActionModel.Holder>, MeActionModelBuilder {
  /**
   * Optional callback run from handlePostBind; null means none. Only whether it is set counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<MeActionModel_, MeActionModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MeActionModel_, MeActionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MeActionModel_, MeActionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MeActionModel_, MeActionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first, then addWithDebugValidation with the controller the model now
   * belongs to.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the parent's equals holds, the same listener slots are set or unset, and
   * title, iconResId and clickListener match. Two different non-null listeners in the same slot
   * still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MeActionModel_)) return false;
    if (!super.equals(o)) return false;
    MeActionModel_ that = (MeActionModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Compared by value because the icon is a plain int resource id.
    if (iconResId != that.iconResId) {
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
   * Mirrors equals so that equal models hash alike. Listener slots add 1 or 0, and iconResId is
   * added as is, e.g. a running value r with iconResId 0 becomes 31*r. Overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + iconResId;
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's string is appended directly after the closing brace.
    return "MeActionModel_{"
        + "title=" + title
        + ", iconResId=" + iconResId
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Returns a new Holder with no setup based on the parent.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * The bound listener runs before the check, so a listener that mutates the model during bind is
   * caught.
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      MeActionModel.Holder object, int position) {
    // Checks for changes made between addTo and this bind, under a message distinct from the one
    // used for changes during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Id overloads forward to the base class and return this as MeActionModel_, keeping title,
   * iconResId and clickListener available in a chain.
   */
  @Override
  public MeActionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MeActionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MeActionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MeActionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MeActionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MeActionModel_ id(@Nullable CharSequence key, long offset) {
    super.id(key, offset);
    return this;
  }

  /**
   * Replaces the layout that getDefaultLayout would otherwise supply.
   */
  @Override
  public MeActionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Visibility toggles forward to the base class and return this.
   */
  @Override
  public MeActionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MeActionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MeActionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Layout used when layout(...) was never called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_live_me_action;
  }

  /**
   * onMutation precedes the write so a change after addTo can be reported. A null title is stored
   * unchanged.
   */
  @Override
  public MeActionModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Nullable
  public String title() {
    return title;
  }

  /**
   * Same mutation rule as title. The value is stored unchecked, so 0 is kept as is.
   */
  @Override
  public MeActionModel_ iconResId(int iconResId) {
    onMutation();
    this.iconResId = iconResId;
    return this;
  }

  public int iconResId() {
    return iconResId;
  }

  /**
   * A plain view listener is stored unchanged.
   */
  @Override
  public MeActionModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The model-aware variant. A null argument clears the field instead of being wrapped.
   */
  @Override
  public MeActionModel_ clickListener(
      OnModelClickListener<MeActionModel_, MeActionModel.Holder> clickListener) {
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
   * Listener setters call onMutation because whether each listener is set feeds into equals and
   * hashCode.
   */
  @Override
  public MeActionModel_ onBind(
      OnModelBoundListener<MeActionModel_, MeActionModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MeActionModel_ onUnbind(
      OnModelUnboundListener<MeActionModel_, MeActionModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MeActionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MeActionModel_, MeActionModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MeActionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MeActionModel_, MeActionModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MeActionModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The optional listener is told of the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int state, MeActionModel.Holder object) {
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
      int visibleHeight, int visibleWidth, MeActionModel.Holder object) {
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
  public void unbind(MeActionModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Clears all listener slots and the fields set in this class. iconResId goes back to 0, its int
   * default, and then the base class resets its own state.
   */
  @Override
  public MeActionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    iconResId = 0;
    clickListener = null;
    super.reset();
    return this;
  }
}
