/*
 * Epoxy model for one report-type row: it inflates rv_item_report_type, holds the row's text and
 * click listener, and lets callers attach bound, unbound and visibility listeners. Each setter
 * calls onMutation before writing. equals and hashCode cover every settable field, and Epoxy
 * relies on them both to diff models between builds and to detect a model changed after it was
 * added to a controller. The bind hooks run the optional listeners around the parent's own work,
 * and reset clears every field so the instance can be reused.
 */
package com.calridex.microkernel.ui.view.epoxy;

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

public class ReportTypeModel_ extends ReportTypeModel implements GeneratedModel<ReportTypeModel.Holder>, ReportTypeModelBuilder {
  /**
   * Optional callback run after each bind. Only its presence, not its identity, takes part in
   * equals and hashCode, and the same holds for the three listener fields below.
   */
  private OnModelBoundListener<ReportTypeModel_, ReportTypeModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReportTypeModel_, ReportTypeModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReportTypeModel_, ReportTypeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReportTypeModel_, ReportTypeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReportTypeModel_() {
    super();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_report_type;
  }

  @Override
  protected ReportTypeModel.Holder createNewHolder(ViewParent parent) {
    return new ReportTypeModel.Holder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With Epoxy's debug validation on, this records the model's hashCode at adding time. The
    // validate calls in handlePreBind and handlePostBind compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportTypeModel_)) return false;
    if (!super.equals(o)) return false;
    ReportTypeModel_ that = (ReportTypeModel_) o;
    // Listeners are compared by presence only. Replacing one bound listener with another does not
    // make two models unequal, so that swap alone does not cause a rebind.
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
    // Text and click listener are compared by value. A click listener wrapped afresh on each build
    // counts as unchanged only if the wrapper's equals says so.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      return false;
    }
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models hash alike; each listener adds 1 when set
    // and 0 when not. With only the text set, the result is the parent's hash times 31^6 plus the
    // text's hash times 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
    result = 31 * result + (this.clickListener != null ? this.clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the text only; the click listener and the other listeners are left out.
    return "ReportTypeModel_{"
        + "text=" + this.text
        + "}"
        + super.toString();
  }

  @Override
  public ReportTypeModel_ text(String text) {
    // onMutation runs first so that, with validation on, a change to a model already added is
    // reported before the field is written.
    onMutation();
    this.text = text;
    return this;
  }

  public String text() {
    return this.text;
  }

  @Override
  public ReportTypeModel_ clickListener(
      final OnModelClickListener<ReportTypeModel_, ReportTypeModel.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the callback is wrapped as a plain View.OnClickListener
    // that passes this model, the holder, the clicked view and the position to it.
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener<ReportTypeModel_, ReportTypeModel.Holder>(clickListener);
    }
    return this;
  }

  @Override
  public ReportTypeModel_ clickListener(View.OnClickListener clickListener) {
    // Stores the listener as given, without wrapping, so equals compares it directly.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ReportTypeModel_ onBind(
      OnModelBoundListener<ReportTypeModel_, ReportTypeModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ReportTypeModel_ onUnbind(
      OnModelUnboundListener<ReportTypeModel_, ReportTypeModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ReportTypeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReportTypeModel_, ReportTypeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ReportTypeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReportTypeModel_, ReportTypeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReportTypeModel.Holder object,
      final int position) {
    // Runs before binding and fails if the model's state differs from what was recorded when it
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReportTypeModel.Holder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ReportTypeModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReportTypeModel.Holder object) {
    // The listener hears of the change before the parent's own handling runs; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReportTypeModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReportTypeModel_ id(long id) {
    // Each id overload only narrows the return type to this class, so chained calls keep the
    // report-type setters available.
    super.id(id);
    return this;
  }

  @Override
  public ReportTypeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReportTypeModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReportTypeModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReportTypeModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReportTypeModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReportTypeModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReportTypeModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ReportTypeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReportTypeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReportTypeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReportTypeModel_ reset() {
    // Clears every field this class sets, including text and clickListener held by the parent,
    // before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.clickListener = null;
    super.reset();
    return this;
  }
}
