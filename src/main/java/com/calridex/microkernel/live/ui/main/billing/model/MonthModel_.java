/*
 * Describes one month row in an Epoxy list: a date text, a total text and a click listener, plus
 * optional bound, unbound and visibility listeners. Each fluent setter calls onMutation before it
 * assigns, and addTo records the model's state, so handlePreBind and handlePostBind can report any
 * change made after the model was added. Binding runs in a fixed order: handlePreBind validates,
 * the base bind runs, then handlePostBind calls the bound listener and validates again. equals and
 * hashCode compare the text fields and click listener by value, but the four lifecycle listeners
 * only by whether they are set.
 */
package com.calridex.microkernel.live.ui.main.billing.model;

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

/**
 * The dateString, totalString and clickListener fields are not declared here; they come from
 * MonthModel, and this class only adds the lifecycle listeners and the fluent setters.
 */
public class MonthModel_ extends MonthModel implements GeneratedModel<MonthModel.Holder>, MonthModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<MonthModel_, MonthModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MonthModel_, MonthModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MonthModel_, MonthModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MonthModel_, MonthModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls super.addTo first, then addWithDebugValidation, so the bind-time checks have a recorded
   * state to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MonthModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MonthModel_ that = (MonthModel_) o;
    // Listeners are compared only by presence, so two models whose bound listeners are different
    // non-null lambdas still count as equal, and a rebuild that only recreates the listener does
    // not force a rebind.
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
    if (dateString != null ? !dateString.equals(that.dateString) : that.dateString != null) {
      return false;
    }
    if (totalString != null ? !totalString.equals(that.totalString) : that.totalString != null) {
      return false;
    }
    // The click listener is compared with equals, unlike the lifecycle listeners, so a listener
    // object that is not equal to the previous one makes the models differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps the hash consistent with the presence-only
    // checks in equals; for example, a model with just a bound listener gets result = 31 * base +
    // 1 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dateString != null ? dateString.hashCode() : 0);
    result = 31 * result + (totalString != null ? totalString.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MonthModel_{"
        + "dateString=" + dateString
        + ", totalString=" + totalString
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Creates the holder with no arguments; Epoxy later binds it to a view inflated from the
    // default layout.
    return new MonthModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless a caller overrides it through layout(int).
    return R.layout.rv_item_live_billing_month;
  }

  @Override
  public MonthModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MonthModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MonthModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MonthModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MonthModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MonthModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public MonthModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MonthModel_ dateString(String dateString) {
    // onMutation runs before the field changes, so a change made after the model was added to a
    // controller is reported rather than silently diffed.
    onMutation();
    this.dateString = dateString;
    return this;
  }

  public String dateString() {
    return dateString;
  }

  @Override
  public MonthModel_ totalString(String totalString) {
    onMutation();
    this.totalString = totalString;
    return this;
  }

  public String totalString() {
    return totalString;
  }

  @Override
  public MonthModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Accepts the model-aware listener type. A null clears the click listener; any other value is
   * wrapped so it fits the plain View.OnClickListener field and can still receive the model,
   * holder, view and position.
   */
  @Override
  public MonthModel_ clickListener(
      OnModelClickListener<MonthModel_, MonthModel.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MonthModel_ onBind(
      OnModelBoundListener<MonthModel_, MonthModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MonthModel_ onUnbind(
      OnModelUnboundListener<MonthModel_, MonthModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MonthModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MonthModel_, MonthModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MonthModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MonthModel_, MonthModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePostBind(final MonthModel.Holder object, int position) {
    // The bound listener runs before the validation, so a listener that mutates the model is
    // caught by the "changed during the bind call" check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final MonthModel.Holder object, final int position) {
    // Only checks for changes between addTo and the start of the bind; no listener is called here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MonthModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MonthModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MonthModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MonthModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MonthModel_ reset() {
    // Clears every field this class adds, along with the inherited text and click fields, before
    // the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dateString = null;
    totalString = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(MonthModel.Holder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MonthModel.Holder object) {
    // Unlike unbind, the listener runs before the base implementation here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MonthModel.Holder object) {
    // All four visibility values are passed through unchanged to the listener and then to the base
    // method.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
