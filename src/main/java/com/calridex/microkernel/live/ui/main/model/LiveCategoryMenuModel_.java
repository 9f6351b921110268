/*
 * Defines the concrete category-menu list item that Epoxy binds into a ViewBindingHolder, holding
 * a category, two int colours, a selected flag, a click listener and four optional lifecycle
 * listeners. Setters call onMutation before writing, and addTo records the model's state so the
 * pre- and post-bind checks can detect changes made after the model was added to a controller.
 * equals and hashCode drive Epoxy's diffing: data fields are compared by value, while the
 * lifecycle listeners count only by whether they are set. Bind, unbind and visibility callbacks
 * forward to those listeners and the parent class in a fixed order.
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

public class LiveCategoryMenuModel_ extends LiveCategoryMenuModel implements GeneratedModel<ViewBindingHolder>, LiveCategoryMenuModelBuilder {
  /**
   * The four listener fields are optional; each stays null unless its setter is called, and every
   * use below checks for null first.
   */
  private OnModelBoundListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the state captured here is the one later compared in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LiveCategoryMenuModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveCategoryMenuModel_ that = (LiveCategoryMenuModel_) o;
    // Listeners are compared only by being set or not, so replacing one non-null listener with
    // another leaves the models equal and Epoxy does not rebind for that change alone.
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
    if (getNormalBackground() != that.getNormalBackground()) {
      return false;
    }
    if (getNormalTextColor() != that.getNormalTextColor()) {
      return false;
    }
    if (getSelect() != that.getSelect()) {
      return false;
    }
    // Unlike the lifecycle listeners, the click listener is compared with equals, so a new
    // listener instance can make the models differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual 31 multiplier, matching equals term by term. For example,
    // two models that differ only in select add 1 versus 0 at that step, which is then multiplied
    // by 31 once more, so their hashes differ by 31 (with int wrap-around).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + getNormalBackground();
    result = 31 * result + getNormalTextColor();
    result = 31 * result + (getSelect() ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and click listener but none of the four lifecycle listeners.
    return "LiveCategoryMenuModel_{" +
        "category=" + category +
        ", normalBackground=" + getNormalBackground() +
        ", normalTextColor=" + getNormalTextColor() +
        ", select=" + getSelect() +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  public LiveCategory category() {
    return category;
  }

  public LiveCategoryMenuModel_ category(LiveCategory category) {
    // onMutation runs before the write so Epoxy's validation can flag a change made to a model
    // that is already in a controller.
    onMutation();
    this.category = category;
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Reads through the parent's getter, since the colour and select values live behind the parent's
   * accessors rather than fields set here directly.
   */
  public int normalBackground() {
    return super.getNormalBackground();
  }

  public LiveCategoryMenuModel_ normalBackground(int normalBackground) {
    onMutation();
    super.setNormalBackground(normalBackground);
    return this;
  }

  public int normalTextColor() {
    return super.getNormalTextColor();
  }

  public LiveCategoryMenuModel_ normalTextColor(int normalTextColor) {
    onMutation();
    super.setNormalTextColor(normalTextColor);
    return this;
  }

  public boolean select() {
    return super.getSelect();
  }

  public LiveCategoryMenuModel_ select(boolean select) {
    onMutation();
    super.setSelect(select);
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public LiveCategoryMenuModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ clickListener(
      OnModelClickListener<LiveCategoryMenuModel_, ViewBindingHolder> clickListener) {
    onMutation();
    // Null clears the handler; otherwise the model-aware listener is wrapped so the view click can
    // be delivered with the model and holder, and it replaces whatever the other clickListener
    // overload stored.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<LiveCategoryMenuModel_, ViewBindingHolder>(clickListener);
    }
    return this;
  }

  public LiveCategoryMenuModel_ onBind(
      OnModelBoundListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  public LiveCategoryMenuModel_ onUnbind(
      OnModelUnboundListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public LiveCategoryMenuModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public LiveCategoryMenuModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveCategoryMenuModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Used when no layout is set with layout(); a value passed to layout() takes the place of this
   * default.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_live_category_menu;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The bound listener runs before this check, so a listener that changes the model during bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding and fails if the model's state differs from what addWithDebugValidation
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns every field to its default, with null listeners and category, 0 colours and false
   * select, then lets the parent clear its own state, and returns this for chaining.
   */
  public LiveCategoryMenuModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    category = null;
    super.setNormalBackground(0);
    super.setNormalTextColor(0);
    super.setSelect(false);
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent's unbind runs first and the unbound listener is told afterwards, the reverse of
    // the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ViewBindingHolder object) {
    // The caller's visibility listener runs before the parent's handling of the same event.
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

  @Override
  public LiveCategoryMenuModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveCategoryMenuModel_ hide() {
    super.hide();
    return this;
  }
}
