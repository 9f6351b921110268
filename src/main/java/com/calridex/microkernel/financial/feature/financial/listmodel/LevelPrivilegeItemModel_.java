/*
 * Implements the LevelPrivilege row for Epoxy. Each chained setter calls onMutation first, then
 * stores a LevelPrivilege or one of four lifecycle listeners. Epoxy then calls handlePreBind,
 * handlePostBind, the visibility callbacks and unbind, and each hook forwards to its stored
 * listener if one is set. equals and hashCode tell Epoxy's diffing whether a row must be rebound.
 * They compare the LevelPrivilege by value, but compare listeners only by whether each one is
 * present. reset clears every stored value so the instance can be filled again.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.activies.LevelPrivilege;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Everything this class holds beyond its superclass state is the four listener fields; model is
 * inherited.
 */
public class LevelPrivilegeItemModel_ extends LevelPrivilegeItemModel implements GeneratedModel<ViewBindingHolder>, LevelPrivilegeItemModelBuilder {
  /**
   * All four listener fields may be null, which means that callback is skipped.
   */
  private OnModelBoundListener<LevelPrivilegeItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LevelPrivilegeItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LevelPrivilegeItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LevelPrivilegeItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two rows are equal when their superclass state matches, each listener is either set on both or
   * absent on both, and their models are equal. Replacing one listener with another does not
   * change equality, so Epoxy will not rebind the row for that reason alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LevelPrivilegeItemModel_)) return false;
    if (!super.equals(o)) return false;
    LevelPrivilegeItemModel_ that = (LevelPrivilegeItemModel_) o;
    // This check compares only whether each side is null, not which listener object is stored.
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
    // A null model equals only another null model. Otherwise LevelPrivilege.equals decides.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (model != null ? model.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "LevelPrivilegeItemModel_{" +
        "model=" + model +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (null != onModelBoundListener_epoxyGeneratedModel) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder2, final ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LevelPrivilegeItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ model(LevelPrivilege model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ onBind(OnModelBoundListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ onUnbind(OnModelUnboundListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    super.reset();
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (null != onModelUnboundListener_epoxyGeneratedModel) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LevelPrivilege model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Here the listener fires before the superclass handler. unbind uses the opposite order.
    if (null != onModelVisibilityChangedListener_epoxyGeneratedModel) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewBindingHolder object) {
    if (null != onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LevelPrivilegeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LevelPrivilegeItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LevelPrivilegeItemModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_level_privilege;
  }
}
