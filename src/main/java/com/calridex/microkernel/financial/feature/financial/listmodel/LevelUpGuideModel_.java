/*
 * Implements the level-up guide row for Epoxy. The chained setters call onMutation first, then
 * store an ExpGuide, an int background colour kept by the superclass, and up to four lifecycle
 * listeners. Epoxy calls handlePreBind, handlePostBind, the visibility hooks and unbind, and each
 * forwards to its stored listener when present. equals and hashCode decide whether the row is
 * rebound during diffing. They compare the ExpGuide by value and the colour as an int, but
 * listeners only by presence. reset returns every value, including the colour, to its default so
 * the instance can be reused.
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
import com.calridex.microkernel.microkernel.model.api.activies.ExpGuide;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * The listener fields live here, while model and the background colour are held by
 * LevelUpGuideModel.
 */
public class LevelUpGuideModel_ extends LevelUpGuideModel implements GeneratedModel<ViewBindingHolder>, LevelUpGuideModelBuilder {
  /**
   * Each listener may be null, which skips that callback.
   */
  private OnModelBoundListener<LevelUpGuideModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LevelUpGuideModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LevelUpGuideModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LevelUpGuideModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LevelUpGuideModel_)) return false;
    if (!super.equals(o)) return false;
    LevelUpGuideModel_ that = (LevelUpGuideModel_) o;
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
    // A null ExpGuide equals only another null ExpGuide.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    // The colour is read through getBackgroundColor because the value is stored in the superclass.
    if (getBackgroundColor() != that.getBackgroundColor()) {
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
    _result = 31 * _result + getBackgroundColor();
    return _result;
  }

  @Override
  public String toString() {
    return "LevelUpGuideModel_{" +
        "model=" + model +
        ", backgroundColor=" + getBackgroundColor() +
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
  public LevelUpGuideModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LevelUpGuideModel_ model(ExpGuide model) {
    onMutation();
    this.model = model;
    return this;
  }

  @Override
  public LevelUpGuideModel_ onBind(OnModelBoundListener<LevelUpGuideModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelUpGuideModel_ onUnbind(OnModelUnboundListener<LevelUpGuideModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelUpGuideModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    // This goes through the superclass setter directly, which skips the onMutation check that
    // backgroundColor(int) performs.
    super.setBackgroundColor(0);
    super.reset();
    return this;
  }

  @Override
  public LevelUpGuideModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LevelUpGuideModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LevelUpGuideModel_ spanSizeOverride(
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

  /**
   * Reads the value stored by the superclass, so it always matches what equals and hashCode use.
   */
  public int backgroundColor() {
    return super.getBackgroundColor();
  }

  public ExpGuide model() {
    return model;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener fires before the superclass handler, which is the opposite order from unbind.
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
  public LevelUpGuideModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LevelUpGuideModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LevelUpGuideModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelUpGuideModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LevelUpGuideModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LevelUpGuideModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LevelUpGuideModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LevelUpGuideModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LevelUpGuideModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LevelUpGuideModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LevelUpGuideModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LevelUpGuideModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_level_up_guide;
  }
}
