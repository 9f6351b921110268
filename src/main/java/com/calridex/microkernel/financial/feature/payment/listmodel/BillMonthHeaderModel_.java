/*
 * Concrete Epoxy model for the month header row, built on BillMonthHeaderModel, which owns the
 * inherited dateString and billString fields. Setters call onMutation before writing, so Epoxy can
 * reject changes made after the model was added to a controller, and the bind hooks re-check that
 * state around binding. equals and hashCode cover the two strings plus whether each of the four
 * listeners is set, which is what Epoxy's diffing uses to decide whether a row must rebind. The
 * listener hooks forward bind, unbind and visibility events to the optional callbacks, and reset
 * clears everything back to defaults.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel;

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

public class BillMonthHeaderModel_ extends BillMonthHeaderModel
		implements GeneratedModel<ViewBindingHolder>, BillMonthHeaderModelBuilder {
  /**
   * Each listener field is optional; null means the event passes through with no callback.
   */
  private OnModelBoundListener<BillMonthHeaderModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BillMonthHeaderModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BillMonthHeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BillMonthHeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model with the controller's debug checks, so that
    // validateStateHasNotChangedSinceAdded can later detect mutations.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BillMonthHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BillMonthHeaderModel_ that = (BillMonthHeaderModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal, so swapping one lambda for another does not by itself rebind the row.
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
    // Null-aware comparison: two null strings match, but null against "May" does not.
    if (dateString != null ? !dateString.equals(that.dateString) : that.dateString != null) {
      return false;
    }
    if (billString != null ? !billString.equals(that.billString) : that.billString != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Adds 1 or 0 per listener, so hashCode agrees with equals, which ignores listener identity.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (dateString != null ? dateString.hashCode() : 0);
    _result = 31 * _result + (billString != null ? billString.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "BillMonthHeaderModel_{" +
        "dateString=" + dateString +
        ", billString=" + billString +
        "}" + super.toString();
  }

  /**
   * Used when layout(int) has not set another layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_bill_month_header;
  }

  @Override
  public BillMonthHeaderModel_ dateString(String dateString) {
    // Called before the assignment, so a change to a model that was already added is caught before
    // it takes effect.
    onMutation();
    this.dateString = dateString;
    return this;
  }

  public String dateString() {
    return dateString;
  }

  @Override
  public BillMonthHeaderModel_ billString(String billString) {
    onMutation();
    this.billString = billString;
    return this;
  }

  public String billString() {
    return billString;
  }

  /**
   * The id overloads only pass through to EpoxyModel and narrow the return type for chaining.
   */
  @Override
  public BillMonthHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ id(@Nullable Number... _epoxyIdHashes) {
    super.id(_epoxyIdHashes);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  /**
   * show and hide likewise only narrow the return type.
   */
  @Override
  public BillMonthHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BillMonthHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BillMonthHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BillMonthHeaderModel_ onBind(
      OnModelBoundListener<BillMonthHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BillMonthHeaderModel_ onUnbind(
      OnModelUnboundListener<BillMonthHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BillMonthHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BillMonthHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BillMonthHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BillMonthHeaderModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eh, ViewBindingHolder holder, int position) {
    // Fails if the model's state differs from when it was added, for example when dateString is
    // set after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    OnModelBoundListener<BillMonthHeaderModel_, ViewBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The listener runs before the check below, so a listener that changes the model makes that
      // check fail.
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent unbind runs first, and then the optional callback receives the holder.
    super.unbind(holder);
    OnModelUnboundListener<BillMonthHeaderModel_, ViewBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    OnModelVisibilityChangedListener<BillMonthHeaderModel_, ViewBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The callback gets the event before the parent handler.
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,visibleHeight,
              visibleWidth);
    }
    super.onVisibilityChanged( percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    OnModelVisibilityStateChangedListener<BillMonthHeaderModel_, ViewBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged( visibilityState, holder);
  }

  @Override
  public BillMonthHeaderModel_ reset() {
    // Listeners and strings are cleared before super.reset, so the parent then resets its own
    // state on an already blank model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dateString = null;
    billString = null;
    super.reset();
    return this;
  }
}
