/*
 * Defines the Epoxy model for one live-category row, extending LiveCategoryModel with chained
 * setters for the category, the selection flag, the click listener and optional bound, unbound and
 * visibility listeners. Each setter calls onMutation before writing, and handlePreBind and
 * handlePostBind check that the state is unchanged since addTo, so editing the model after it was
 * added is caught. equals and hashCode decide whether the row changed. They compare the category,
 * the selection flag and the click listener by value, but compare the four lifecycle listeners
 * only by whether each is set. reset returns every attribute to its default, and the row's default
 * layout is rv_item_live_category.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.view.View;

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
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class LiveCategoryModel_ extends LiveCategoryModel
    implements GeneratedModel<ViewBindingHolder>, LiveCategoryModelBuilder {
  /**
   * Set through onBind and called from handlePostBind after the bind. The other three listener
   * fields below work the same way, through onUnbind, onVisibilityChanged and
   * onVisibilityStateChanged.
   */
  private OnModelBoundListener<LiveCategoryModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveCategoryModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveCategoryModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveCategoryModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then lets the later
    // validateStateHasNotChangedSinceAdded checks compare against the state the model had when it
    // was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveCategoryModel_)) return false;
    // Base-class state is compared before this class's attributes, so a mismatch there returns
    // false early.
    if (!super.equals(o)) return false;
    LiveCategoryModel_ that = (LiveCategoryModel_) o;
    // Listeners are compared only by presence. Two models whose bound listeners are different
    // non-null objects still count as equal, so swapping one listener for another does not make
    // the row look changed.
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
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    // The selection flag is read through getSelect, as it is everywhere in this class, because it
    // is written through super.setSelect rather than a field here.
    if (getSelect() != that.getSelect()) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so presence flags add 1 or 0. For example, if only the bound listener is
    // set, this step yields 31 * base + 1 and the next three steps each add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (getSelect() ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveCategoryModel_{"
        + "category=" + category
        + ", select=" + getSelect()
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public LiveCategoryModel_ category(LiveCategory category) {
    // onMutation runs before the write so a change made after the model was added to a controller
    // can be detected.
    onMutation();
    this.category = category;
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that edits the model during binding trips this
    // check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Catches edits made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LiveCategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveCategoryModel_ onBind(
      OnModelBoundListener<LiveCategoryModel_, ViewBindingHolder> onEpoxyModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onEpoxyModelBoundListener;
    return this;
  }

  @Override
  public LiveCategoryModel_ onUnbind(
      OnModelUnboundListener<LiveCategoryModel_, ViewBindingHolder> onEpoxyModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onEpoxyModelUnboundListener;
    return this;
  }

  @Override
  public LiveCategoryModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.category = null;
    // The flag is cleared through super.setSelect directly rather than through select(false).
    super.setSelect(false);
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public LiveCategoryModel_ select(boolean select) {
    onMutation();
    super.setSelect(select);
    return this;
  }

  @Override
  public LiveCategoryModel_ clickListener(
      OnModelClickListener<LiveCategoryModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // Passing null removes the listener. A non-null listener is wrapped into a
    // View.OnClickListener, so both clickListener overloads share one field and the last call
    // wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveCategoryModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveCategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveCategoryModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LiveCategory category() {
    return category;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener hears about the change before the base class handles it.
    // onVisibilityStateChanged below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the same flag as getSelect. It serves as the getter paired with the select(boolean)
   * setter.
   */
  public boolean select() {
    return super.getSelect();
  }

  @Override
  public LiveCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveCategoryModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as is, replacing any wrapped listener set by the other overload.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LiveCategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveCategoryModel_, ViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public LiveCategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveCategoryModel_, ViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveCategoryModel_ id(long id) {
    // Each id overload delegates to the base model and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public LiveCategoryModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveCategoryModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveCategoryModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public LiveCategoryModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) supplies another one.
    return R.layout.rv_item_live_category;
  }
}
