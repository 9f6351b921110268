/*
 * Carries a system notice item and an ad-opening callback for one list row, plus optional bind,
 * unbind and visibility listeners, and implements the builder interface so each setter returns
 * this concrete type for chaining. Setters call onMutation before writing a field, and equals and
 * hashCode cover the same fields, counting listeners only by whether they are set. When the model
 * is added to a controller its state is recorded; the pre-bind and post-bind hooks then check that
 * nothing has changed since, and reset clears every field here before the base class resets its
 * own.
 */
package com.calridex.microkernel.ui.listmodel;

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
import com.calridex.microkernel.model.SystemNoticeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SystemNoticeImageModel_ extends SystemNoticeImageModel implements GeneratedModel<ViewBindingHolder>, SystemNoticeImageModelBuilder {
  /**
   * Listeners set through the builder; each may stay null, and only whether it is set affects
   * equality.
   */
  private OnModelBoundListener<SystemNoticeImageModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SystemNoticeImageModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SystemNoticeImageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SystemNoticeImageModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Row layout used unless layout() supplies another resource.
    return R.layout.item_system_notice_image;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base registration, debug validation records the model's state so the bind-time
    // checks below can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SystemNoticeImageModel_)) {
      return false;
    }
    // Base-class fields are compared first; a mismatch there returns false before any field here
    // is read.
    if (!super.equals(o)) {
      return false;
    }
    SystemNoticeImageModel_ that = (SystemNoticeImageModel_) o;
    // Listeners are compared by presence only: swapping one non-null listener for another leaves
    // two models equal, so diffing does not treat that swap as a change.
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
    if (sysNoticeItem != null ? !sysNoticeItem.equals(that.sysNoticeItem) : that.sysNoticeItem != null) {
      return false;
    }
    // openAd is compared with the function object's own equals; unless that type defines one, a
    // new instance on each build makes the models unequal and counts as a change.
    if (openAd != null ? !openAd.equals(that.openAd) : that.openAd != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when null. The bound listener's 1 is
    // then multiplied by 31 five more times, contributing 31^5 = 28629151; products wrap on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (sysNoticeItem != null ? sysNoticeItem.hashCode() : 0);
    result = 31 * result + (openAd != null ? openAd.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the notice item ahead of the base description; the callback and listeners are
    // left out.
    return "SystemNoticeImageModel_{"
        + "sysNoticeItem=" + sysNoticeItem
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs after the view is bound, and the check that follows fails if the
    // listener or the bind changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object,
      final int position) {
    // Catches setters called after the model was added to the controller but before it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SystemNoticeImageModel_ sysNoticeItem(SystemNoticeItem sysNoticeItem) {
    // onMutation comes before the write so the base model can reject a change made after the model
    // was added.
    onMutation();
    this.sysNoticeItem = sysNoticeItem;
    return this;
  }

  /**
   * No-argument getter; returns the value last set, or null after reset.
   */
  public SystemNoticeItem sysNoticeItem() {
    return sysNoticeItem;
  }

  @Override
  public SystemNoticeImageModel_ openAd(Function1<? super String, Unit> openAd) {
    onMutation();
    this.openAd = openAd;
    return this;
  }

  public Function1<? super String, Unit> openAd() {
    return openAd;
  }

  @Override
  public SystemNoticeImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ onBind(
      OnModelBoundListener<SystemNoticeImageModel_, ViewBindingHolder> onModelBoundListener) {
    // Setting a listener is a mutation too, because its presence takes part in equals and
    // hashCode.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SystemNoticeImageModel_ onUnbind(
      OnModelUnboundListener<SystemNoticeImageModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SystemNoticeImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SystemNoticeImageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SystemNoticeImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SystemNoticeImageModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SystemNoticeImageModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The unbound listener is called only after the base class has finished unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SystemNoticeImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SystemNoticeImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SystemNoticeImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Visibility listeners run before the base handler, here and in onVisibilityStateChanged.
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
  public SystemNoticeImageModel_ reset() {
    // Every field declared here is cleared before the base reset, so no listener, item or callback
    // survives from an earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    sysNoticeItem = null;
    openAd = null;
    super.reset();
    return this;
  }
}
