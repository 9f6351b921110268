/*
 * Describes one list row that shows a LastAppMessage and carries a click handler taking that
 * message. Four optional lifecycle listeners come on top of the AppMessageItemModel base. Setters
 * call onMutation() before writing and return this for chaining. addTo records the model's state,
 * and both bind hooks compare the hashCode against it, so a model must stay unchanged once added.
 * equals and hashCode cover the message and the handler by value but cover the listeners only by
 * presence. This decides when two models count as the same row.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.model.message.LastAppMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see AppMessageItemModel
 */
public class AppMessageItemModel_ extends AppMessageItemModel implements GeneratedModel<ViewBindingHolder>, AppMessageItemModelBuilder {
  /**
   * Listener slots start null, reset() nulls them again, and the bind, unbind and visibility hooks
   * call them only when they are set.
   */
  private OnModelBoundListener<AppMessageItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AppMessageItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AppMessageItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AppMessageItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppMessageItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppMessageItemModel_ that = (AppMessageItemModel_) o;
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
    if (lastAppMessage != null ? !lastAppMessage.equals(that.lastAppMessage) : that.lastAppMessage != null) {
      return false;
    }
    if (doOnItemClick != null ? !doOnItemClick.equals(that.doOnItemClick) : that.doOnItemClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (lastAppMessage != null ? lastAppMessage.hashCode() : 0);
    result = 31 * result + (doOnItemClick != null ? doOnItemClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppMessageItemModel_{"
        + "lastAppMessage=" + lastAppMessage
        + "}" + super.toString();
  }

  @Override
  public AppMessageItemModel_ doOnItemClick(
      Function1<? super LastAppMessage, Unit> doOnItemClick) {
    onMutation();
    this.doOnItemClick = doOnItemClick;
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public AppMessageItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AppMessageItemModel_ lastAppMessage(LastAppMessage lastAppMessage) {
    onMutation();
    this.lastAppMessage = lastAppMessage;
    return this;
  }

  @Override
  public AppMessageItemModel_ onBind(
      OnModelBoundListener<AppMessageItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppMessageItemModel_ onUnbind(
      OnModelUnboundListener<AppMessageItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppMessageItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.lastAppMessage = null;
    this.doOnItemClick = null;
    super.reset();
    return this;
  }

  @Override
  public AppMessageItemModel_ layout(@LayoutRes int defaultLayout) {
    super.layout(defaultLayout);
    return this;
  }

  @Override
  public AppMessageItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AppMessageItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain getters for the two configured fields, returning whatever the setters stored, null
   * included.
   */
  public Function1<? super LastAppMessage, Unit> doOnItemClick() {
    return this.doOnItemClick;
  }

  public LastAppMessage lastAppMessage() {
    return this.lastAppMessage;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AppMessageItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppMessageItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AppMessageItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppMessageItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AppMessageItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AppMessageItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppMessageItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppMessageItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppMessageItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppMessageItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public AppMessageItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_last_app_message;
  }
}
