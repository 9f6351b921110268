/*
 * Supplies the concrete recharge list model for Epoxy. Fluent setters fill the item, checked,
 * darkMode and clickListener attributes declared in RechargeModel, and each setter calls
 * onMutation first so Epoxy can detect changes made after the model is added to a controller.
 * equals and hashCode over those attributes drive Epoxy's diffing, while the four lifecycle
 * callbacks count only by whether they are set. Epoxy calls handlePreBind before binding and
 * handlePostBind after it; unbind and the visibility hooks forward to the stored callbacks, and
 * reset returns every value to its default.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem;

public class RechargeModel_ extends RechargeModel implements GeneratedModel<RechargeModel.Holder>, RechargeModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; reset clears them, and only whether each is null enters equals and
   * hashCode.
   */
  private OnModelBoundListener<RechargeModel_, RechargeModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RechargeModel_, RechargeModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RechargeModel_, RechargeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RechargeModel_, RechargeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo so Epoxy records the baseline that the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind compare
    // against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RechargeModel_)) return false;
    // Lets the base model compare its own state, such as the id, before the attributes here are
    // checked.
    if (!super.equals(o)) return false;
    RechargeModel_ that = (RechargeModel_) o;
    // Callbacks are compared only by presence, so two models holding different non-null onBind
    // listeners still compare equal, and swapping one listener for another does not by itself
    // cause a rebind.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (darkMode != that.darkMode) {
      return false;
    }
    // Unlike the callbacks, clickListener goes through its own equals, so a listener that compares
    // by identity makes each freshly built model differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, with each callback adding 1 or 0, so models that compare
    // equal hash alike; two models that differ only in which non-null onBind listener they hold
    // get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (darkMode ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four callbacks are left out, and the base model's text is appended after the closing
    // brace.
    return "RechargeModel_{"
        + "item=" + item
        + ", checked=" + checked
        + ", darkMode=" + darkMode
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public RechargeModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, so the chain stays typed as
    // RechargeModel_.
    super.id(id);
    return this;
  }

  @Override
  public RechargeModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RechargeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RechargeModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RechargeModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public RechargeModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RechargeModel_ item(RechargeItem item) {
    // Called before the write so Epoxy can check whether the model may still be changed, in the
    // same way as every other setter here.
    onMutation();
    this.item = item;
    return this;
  }

  public RechargeItem item() {
    return item;
  }

  @Override
  public RechargeModel_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public RechargeModel_ darkMode(boolean darkMode) {
    onMutation();
    this.darkMode = darkMode;
    return this;
  }

  public boolean darkMode() {
    return darkMode;
  }

  @Override
  public RechargeModel_ clickListener(@Nullable OnModelClickListener<RechargeModel_, RechargeModel.Holder> clickListener) {
    onMutation();
    // A null argument clears the field; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so both clickListener overloads share one field and the last call
    // wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<RechargeModel_, RechargeModel.Holder>(clickListener);
    }
    return this;
  }

  @Override
  public RechargeModel_ clickListener(@Nullable View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  protected RechargeModel.Holder createNewHolder(ViewParent parent) {
    // Each view gets its own Holder; the parent is not needed to build one.
    return new RechargeModel.Holder();
  }

  @Override
  public RechargeModel_ onBind(OnModelBoundListener<RechargeModel_, RechargeModel.Holder> listener) {
    onMutation();
    // Storing a callback can change equals, which is why onMutation runs first, as it does for the
    // attributes.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RechargeModel_ onUnbind(OnModelUnboundListener<RechargeModel_, RechargeModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RechargeModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RechargeModel_, RechargeModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RechargeModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RechargeModel_, RechargeModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final RechargeModel.Holder object, int position) {
    // The callback runs before validation, so a model changed inside onModelBound is reported with
    // the during-bind message.
    OnModelBoundListener<RechargeModel_, RechargeModel.Holder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, RechargeModel.Holder object,
      final int position) {
    // Catches changes made between addTo and binding, using the baseline recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(RechargeModel.Holder holder) {
    // The base unbind runs before the callback, so the callback sees the holder after the base
    // cleanup has run.
    super.unbind(holder);
    OnModelUnboundListener<RechargeModel_, RechargeModel.Holder> onModelUnboundListener_epoxyGeneratedModel = this.onModelUnboundListener_epoxyGeneratedModel;
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RechargeModel.Holder object) {
    OnModelVisibilityStateChangedListener<RechargeModel_, RechargeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the callback runs before the base handler, the reverse of the order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RechargeModel.Holder object) {
    OnModelVisibilityChangedListener<RechargeModel_, RechargeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityStateChanged: the callback runs first, then the base handler,
      // with the arguments passed through unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RechargeModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RechargeModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() has not been called with another resource.
    return R.layout.rv_item_recharge;
  }

  @Override
  public RechargeModel_ reset() {
    // Every attribute and callback goes back to null or false before super.reset() clears the base
    // model's state, so no value from earlier use remains.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    item = null;
    checked = false;
    darkMode = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public RechargeModel_ show() {
    // show, show(boolean) and hide only delegate to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public RechargeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RechargeModel_ hide() {
    super.hide();
    return this;
  }
}
