/*
 * Holds a ProfitRecord for one list row and offers chainable setters plus optional bind, unbind
 * and visibility listeners. Each setter calls onMutation before it stores a value. handlePreBind
 * and handlePostBind check that the model has not changed since it was added to a controller or
 * during bind. equals and hashCode compare the record but only whether each listener is set. reset
 * returns every field to null and then delegates.
 */
package com.calridex.microkernel.live.ui.main.profit.model;

import android.view.ViewParent;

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
import com.calridex.microkernel.microkernel.model.api.live.ProfitRecord;

public class ProfitRecordModel_ extends ProfitRecordModel implements GeneratedModel<ProfitRecordModel.Holder>, ProfitRecordModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and every callback checks for null
   * before calling it.
   */
  private OnModelBoundListener<ProfitRecordModel_, ProfitRecordModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfitRecordModel_, ProfitRecordModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfitRecordModel_, ProfitRecordModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfitRecordModel_, ProfitRecordModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so that the later validate calls in handlePreBind and handlePostBind
    // have a state recorded at add time to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfitRecordModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfitRecordModel_ that = (ProfitRecordModel_) o;
    // Listeners are compared by presence alone: a model with listener A equals one with listener
    // B, but not one with no listener.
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
    // The record's own equals decides here; two null records count as equal.
    if (record != null ? !record.equals(that.record) : that.record != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, with each listener adding 1 or 0, so equal models hash
    // alike. With only a bound listener and a null record, the result is 923521 times
    // super.hashCode plus 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (record != null ? record.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the record is printed; the listeners are left out.
    return "ProfitRecordModel_{"
        + "record=" + record
        + "}" + super.toString();
  }

  @Override
  protected ProfitRecordModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty Holder on every call; parent is not used.
    return new ProfitRecordModel.Holder();
  }

  @Override
  public void handlePostBind(final ProfitRecordModel.Holder object, int position) {
    // The bound listener runs after bind has written the views and before the check, so a listener
    // that changes the model is reported by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfitRecordModel.Holder object,
      final int position) {
    // Runs before bind; its message separates a change made after adding from a change made during
    // bind, which handlePostBind checks.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This override and the show, layout, spanSizeOverride and id overrides only forward to super
   * and return this as ProfitRecordModel_, so call chains keep the builder type.
   */
  @Override
  public ProfitRecordModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfitRecordModel_ onBind(
      OnModelBoundListener<ProfitRecordModel_, ProfitRecordModel.Holder> listener) {
    // onMutation runs before the field changes, so a model already added to a controller is
    // flagged before it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfitRecordModel_ onUnbind(
      OnModelUnboundListener<ProfitRecordModel_, ProfitRecordModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfitRecordModel_ record(ProfitRecord record) {
    onMutation();
    this.record = record;
    return this;
  }

  @Override
  public ProfitRecordModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // record is cleared as well, so a reset model needs a new record before bind reads
    // record.settleType.
    this.record = null;
    // super.reset runs last, after the fields of this class are cleared.
    super.reset();
    return this;
  }

  @Override
  public ProfitRecordModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfitRecordModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfitRecordModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ProfitRecordModel.Holder object) {
    // Unbind in super runs first, then the listener gets the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfitRecordModel.Holder holder) {
    // The listener is called before super here, and in the same order in onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfitRecordModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Plain getter; unlike record(ProfitRecord), it makes no onMutation call.
   */
  public ProfitRecord record() {
    return record;
  }

  @Override
  public ProfitRecordModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfitRecordModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfitRecordModel_, ProfitRecordModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfitRecordModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfitRecordModel_, ProfitRecordModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only forward to super, so the id rules are those of EpoxyModel.
   */
  @Override
  public ProfitRecordModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfitRecordModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfitRecordModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfitRecordModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfitRecordModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProfitRecordModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Returns the same layout named in the class annotation; layout(int) can set a different one.
    return R.layout.rv_item_profit_record;
  }
}
