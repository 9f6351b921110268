/*
 * Extends DateModel with chainable setters and getters, and adds storage for four optional
 * lifecycle listeners. Each method returns this, so a controller can configure a row in one
 * expression. Every setter calls onMutation before it writes, which lets the base class catch
 * edits made once the model belongs to a controller. handlePreBind and handlePostBind then check
 * that the state has not changed around binding. equals and hashCode compare the displayed fields
 * but only whether each listener is set, and reset clears everything so the instance can be
 * configured again.
 */
package com.calridex.microkernel.live.ui.main.history.model;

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
 * Generated Epoxy model for {@link DateModel}, adding builder setters and model listeners.
 */
public class DateModel_ extends DateModel
    implements DateModelBuilder, GeneratedModel<DateModel.Holder> {
  /**
   * Each listener field stays null unless set. Equality and hashing look only at whether it is
   * null, so replacing one non-null listener with another does not count as a change.
   */
  private OnModelBoundListener<DateModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DateModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo hands the model to the controller first. addWithDebugValidation then sets up the
    // debug checks that validateStateHasNotChangedSinceAdded relies on later.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public DateModel_ dateString(String dateString) {
    // onMutation runs before the assignment, so an edit that is rejected leaves the field
    // unchanged.
    onMutation();
    this.dateString = dateString;
    return this;
  }

  public String dateString() {
    return dateString;
  }

  @Override
  public DateModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public DateModel_ clickListener(
      OnModelClickListener<DateModel_, Holder> clickListener) {
    onMutation();
    // A null callback sets clickListener to null rather than wrapping it, so bind then removes the
    // handler from the view. A non-null callback is wrapped so that it receives this model and its
    // holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<DateModel_, Holder>(clickListener);
    }
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The new Holder has no views yet; tvDate stays null until bindView runs on the inflated item
    // view.
    return new Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This matches the layout named on DateModel. layout(int) can replace it for a single
    // instance.
    return R.layout.rv_item_live_view_history_header;
  }

  @Override
  public DateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DateModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DateModel_ onBind(
      OnModelBoundListener<DateModel_, DateModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DateModel_ onUnbind(
      OnModelUnboundListener<DateModel_, DateModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DateModel_, DateModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateModel_, DateModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DateModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DateModel_)) return false;
    // super.equals compares the base model state before any of the fields below are checked.
    if (!super.equals(o)) return false;
    DateModel_ that = (DateModel_) o;
    // Listeners are compared only by whether they are present. For example, two rows with
    // dateString "Today" and different non-null onBind listeners are equal.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (dateString != null ? !dateString.equals(that.dateString) : that.dateString != null) return false;
    // clickListener is compared with its own equals, so a different listener object can make the
    // row count as changed.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener adds 1 if set and 0 if not, which keeps equal models
    // hashing alike.
    int result = super.hashCode();
    result = 31 * result + ( onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ( onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ( onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ( onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dateString != null ? dateString.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The lifecycle listeners are left out; the base description is appended after the closing
    // brace.
    return "DateModel_{" +
        "dateString=" + dateString +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Runs after bind. The onBind listener fires before the check, so a listener that edits the
    // model is reported by that check.
    OnModelBoundListener<DateModel_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, int position) {
    // Runs before bind and rejects a model that was edited between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the unbind listener sees the holder only after the base class
    // has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is called before the base class for each visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The same order applies here: the listener first, then the base class, with the percentages
    // and pixel sizes passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DateModel_ layout(@LayoutRes int layoutRes) {
    // A replacement layout must still contain R.id.tvDate, because Holder.bindView looks it up and
    // bind writes to it.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DateModel_ reset() {
    // The model's own fields are cleared before super.reset, so every attribute returns to its
    // default.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dateString = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
