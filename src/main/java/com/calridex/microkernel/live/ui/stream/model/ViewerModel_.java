/*
 * Wraps ViewerModel as a chainable Epoxy model builder for one live-stream viewer row, holding a
 * LiveViewer item, a click listener, a rank and optional bind, unbind and visibility listeners.
 * Every data or listener setter calls onMutation before it stores a value, and returns this so
 * calls can be chained before addTo hands the model to a controller. equals and hashCode compare
 * the data fields by value and the four listener fields only by whether they are set. Epoxy can
 * then tell a changed row from an unchanged one across rebuilds. The bind hooks check that nothing
 * changed the model between adding and binding, and the unbind and visibility callbacks forward to
 * the matching listener when one is set.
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
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;

public class ViewerModel_ extends ViewerModel implements GeneratedModel<ViewerModel.Holder>, ViewerModelBuilder {
  /**
   * Each of these four listeners is optional; null means no callback. They affect equality only
   * through whether they are present.
   */
  private OnModelBoundListener<ViewerModel_, ViewerModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViewerModel_, ViewerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViewerModel_, ViewerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViewerModel_, ViewerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then registered for the change check that handlePreBind and
    // handlePostBind run later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViewerModel_)) return false;
    if (!super.equals(o)) return false;
    ViewerModel_ that = (ViewerModel_) o;
    // The listeners are compared only by being set or not. A rebuild that passes a new lambda
    // instance still counts as the same model, but adding or removing a listener counts as a
    // change.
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
    // The data fields are compared by value, with two nulls counting as equal.
    if (viewerItem != null ? !viewerItem.equals(that.viewerItem) : that.viewerItem != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    // rank is a primitive, so it is compared directly. Two models that differ only in rank are
    // different rows to the diff.
    if (rank != that.rank) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that equals treats as
    // the same also hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewerItem != null ? viewerItem.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + rank;
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out; only the data fields and the base model's text appear.
    return "ViewerModel_{" +
        "viewerItem=" + viewerItem +
        ", clickListener=" + clickListener +
        ", rank=" + rank +
        "}" + super.toString();
  }

  @Override
  protected ViewerModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty Holder instance.
    return new ViewerModel.Holder();
  }

  @Override
  public void handlePostBind(final ViewerModel.Holder object, int position) {
    // The bound listener runs after the bind. The check that follows then also catches a listener
    // that mutated the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewerModel.Holder object,
      final int position) {
    // Fails if any setter changed the model after it was added to the controller and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() sets another resource.
    return R.layout.rv_item_live_viewer_list;
  }

  @Override
  public ViewerModel_ onBind(
      OnModelBoundListener<ViewerModel_, ViewerModel.Holder> onModelBoundListener) {
    // onMutation runs before the store so that a change made after the model is added is caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ViewerModel_ onUnbind(
      OnModelUnboundListener<ViewerModel_, ViewerModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ViewerModel_ rank(int rank) {
    onMutation();
    this.rank = rank;
    return this;
  }

  @Override
  public ViewerModel_ reset() {
    // Returns every field to its default (nulls, rank 0) before the base reset, so the instance
    // can be reused as a fresh builder.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewerItem = null;
    this.clickListener = null;
    this.rank = 0;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ViewerModel.Holder object) {
    // The base unbind runs first, so the listener sees the holder after the base model is done
    // with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ViewerModel_ viewerItem(LiveViewer viewerItem) {
    onMutation();
    this.viewerItem = viewerItem;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, ViewerModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the values before the base model handles them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewerModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViewerModel_ clickListener(OnModelClickListener<ViewerModel_, ViewerModel.Holder> clickListener) {
    onMutation();
    // Passing null clears the listener. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so both overloads share the one clickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public int rank() {
    return rank;
  }

  @Override
  public ViewerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public LiveViewer viewerItem() {
    return viewerItem;
  }

  /**
   * A plain view listener is stored as given, without wrapping.
   */
  @Override
  public ViewerModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ViewerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewerModel_, ViewerModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ViewerModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the default layout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ViewerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewerModel_, ViewerModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ViewerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViewerModel_ id(long id) {
    // Each id overload delegates to the base model and returns this, so the id can be set anywhere
    // in the chain.
    super.id(id);
    return this;
  }

  @Override
  public ViewerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViewerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViewerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ViewerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViewerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
