/*
 * Epoxy list model that renders one system notice item through the item_system_notice_text layout
 * and carries an openAd callback that takes a string. Every setter calls onMutation before
 * writing, addTo records the model's state, and the pre- and post-bind hooks compare the current
 * hashCode against that record. equals and hashCode therefore drive both list diffing and this
 * change check. They use the item, the callback and only whether each of the four lifecycle
 * listeners is set. Each builder-style method returns this, so calls chain with the concrete type.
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
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
import com.calridex.microkernel.model.SystemNoticeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SystemNoticeTextModel_ extends SystemNoticeTextModel implements GeneratedModel<ViewBindingHolder>, SystemNoticeTextModelBuilder {
  /**
   * Optional hook called from handlePostBind after each bind. Only whether it is null counts in
   * equals and hashCode, so swapping one non-null listener for another is not seen as a change.
   */
  private OnModelBoundListener<SystemNoticeTextModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SystemNoticeTextModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SystemNoticeTextModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SystemNoticeTextModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SystemNoticeTextModel_() {
  }

  /**
   * Plain read with no mutation check, so it can be called at any time, even after the model is
   * added.
   */
  public SystemNoticeItem sysNoticeItem() {
    return sysNoticeItem;
  }

  @Override
  public SystemNoticeTextModel_ sysNoticeItem(SystemNoticeItem sysNoticeItem) {
    // Runs before the write so that a model already added to a controller fails here, rather than
    // changing after its state was recorded.
    onMutation();
    this.sysNoticeItem = sysNoticeItem;
    return this;
  }

  /**
   * Unlike the listeners, this callback is compared with its own equals. A new function object
   * that keeps identity equality makes the model differ from the previous build, and the row is
   * rebound.
   */
  public Function1<? super String, Unit> openAd() {
    return openAd;
  }

  @Override
  public SystemNoticeTextModel_ openAd(Function1<? super String, Unit> openAd) {
    onMutation();
    this.openAd = openAd;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) was called with another resource.
    return com.calridex.microkernel.R.layout.item_system_notice_text;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base call adds the model to the controller first; addWithDebugValidation then stores the
    // state that handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SystemNoticeTextModel_)) return false;
    if (!super.equals(o)) return false;
    SystemNoticeTextModel_ that = (SystemNoticeTextModel_) o;
    // Listeners are compared by presence alone. Two models whose bound listeners are different
    // lambdas still count as equal, so rebuilding the list with fresh listeners does not force a
    // rebind.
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
    // Null-safe comparison: both null counts as equal, while exactly one null counts as different.
    if (sysNoticeItem != null ? !sysNoticeItem.equals(that.sysNoticeItem) : that.sysNoticeItem != null) {
      return false;
    }
    if (openAd != null ? !openAd.equals(that.openAd) : that.openAd != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 per step. Example: with a super hash of 0, only the bound listener
    // set and a null item and callback, the steps give 1, 31, 961, 29791, 923521 and then
    // 28629151.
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
    // openAd is left out of this text. The base class text is appended after the closing brace.
    return "SystemNoticeTextModel_{" +
        "sysNoticeItem=" + sysNoticeItem +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewBindingHolder object,
      final int position) {
    // Reports this message if a setter ran after addTo, because the hash no longer matches the one
    // stored then.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model is caught by the
    // validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SystemNoticeTextModel_ onBind(
      OnModelBoundListener<SystemNoticeTextModel_, ViewBindingHolder> listener) {
    // Setting a listener is also a mutation, because its presence changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SystemNoticeTextModel_ onUnbind(
      OnModelUnboundListener<SystemNoticeTextModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SystemNoticeTextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SystemNoticeTextModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SystemNoticeTextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SystemNoticeTextModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs first and the listener after it, so the listener sees the holder after
    // the base class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SystemNoticeTextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SystemNoticeTextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SystemNoticeTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ reset() {
    // Clears every field this class adds before the base reset runs. After this the item and the
    // callback stay null until they are set again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.sysNoticeItem = null;
    this.openAd = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener is told before the base class handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public SystemNoticeTextModel_ id(long id) {
    // Each id overload forwards to EpoxyModel, which derives the model's id. The override only
    // narrows the return type so that chains keep SystemNoticeTextModel_.
    super.id(id);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SystemNoticeTextModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
