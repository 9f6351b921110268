/*
 * ChatTopAdModel_ is an Epoxy list model for a chat advertisement row that uses layout
 * rv_item_chat_top_ad, built on ChatTopAdModel's ad and closeClickListener fields. It adds four
 * optional lifecycle listeners (bind, unbind, visibility state, visibility change). Every setter
 * calls onMutation before writing and returns this, so calls chain without losing the concrete
 * type. equals and hashCode compare ad and the close listener by value but the lifecycle listeners
 * only by whether they are set. The model must be added through addTo before binding, because
 * handlePreBind and handlePostBind check that its state has not changed since that call.
 */
package com.calridex.microkernel.ui.listmodel;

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
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class ChatTopAdModel_ extends ChatTopAdModel implements GeneratedModel<ViewBindingHolder>, ChatTopAdModelBuilder {
  /**
   * Each listener field stays null until the matching onBind, onUnbind, onVisibilityStateChanged
   * or onVisibilityChanged call sets it, and reset clears it again.
   */
  private OnModelBoundListener<ChatTopAdModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatTopAdModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatTopAdModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatTopAdModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Adding with debug validation records this model's state at add time, which the
    // validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind later compare
    // against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatTopAdModel_)) return false;
    if (!super.equals(o)) return false;
    ChatTopAdModel_ that = (ChatTopAdModel_) o;
    // Listeners count only by presence: a model rebuilt with a fresh lambda equals the old one,
    // while one with a listener and one without are unequal.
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
    // The ad field is compared with Advertisement.equals, and two null ads count as equal.
    if (ad != null ? !ad.equals(that.ad) : that.ad != null) {
      return false;
    }
    if (closeClickListener != null ? !closeClickListener.equals(that.closeClickListener) : that.closeClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener term adds 1 when set and 0 when null, matching equals; with only the bound
    // listener set, the first listener step gives 31*h+1 and the next three give 31*x+0.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (ad != null ? ad.hashCode() : 0);
    _result = 31 * _result + (closeClickListener != null ? closeClickListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The subclass fields come first and super.toString() is appended after the closing brace.
    return "ChatTopAdModel_{" +
        "ad=" + ad +
        ", closeClickListener=" + closeClickListener +
        "}" + super.toString();
  }

  @Override
  public ChatTopAdModel_ id(@Nullable CharSequence key) {
    // Each id overload forwards to EpoxyModel and returns this as ChatTopAdModel_, so chained
    // calls can still reach ad and closeClickListener.
    super.id(key);
    return this;
  }

  @Override
  public ChatTopAdModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatTopAdModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatTopAdModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatTopAdModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatTopAdModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatTopAdModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Epoxy uses this layout when layout() was never called on the model.
    return R.layout.rv_item_chat_top_ad;
  }

  @Override
  public ChatTopAdModel_ onBind(
      OnModelBoundListener<ChatTopAdModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation runs before the field changes, so a model already added to a controller is
    // flagged before its state shifts.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ChatTopAdModel_ onUnbind(
      OnModelUnboundListener<ChatTopAdModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ChatTopAdModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatTopAdModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ChatTopAdModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatTopAdModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChatTopAdModel_ ad(Advertisement ad) {
    onMutation();
    this.ad = ad;
    return this;
  }

  public Advertisement ad() {
    return ad;
  }

  @Override
  public ChatTopAdModel_ closeClickListener(OnModelClickListener<ChatTopAdModel_, ViewBindingHolder> closeClickListener) {
    onMutation();
    // A null listener clears the field; otherwise the typed listener is wrapped into a
    // View.OnClickListener held in the same closeClickListener field.
    if (closeClickListener == null) {
      this.closeClickListener = null;
    } else {
      this.closeClickListener = new WrappedEpoxyModelClickListener<ChatTopAdModel_, ViewBindingHolder>(closeClickListener);
    }
    return this;
  }

  @Override
  public ChatTopAdModel_ closeClickListener(
      @Nullable View.OnClickListener closeClickListener) {
    onMutation();
    // A plain View.OnClickListener is stored as given, replacing any wrapped typed listener.
    this.closeClickListener = closeClickListener;
    return this;
  }

  public View.OnClickListener closeClickListener() {
    return closeClickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final ViewBindingHolder object,
      final int position) {
    // Binding fails with this message if the model's state differs from what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so any change it makes to the model is caught by
    // that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatTopAdModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatTopAdModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatTopAdModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind finishes before the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener hears the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatTopAdModel_ reset() {
    // Fields of this model are cleared before super.reset() clears the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ad = null;
    this.closeClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ChatTopAdModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The override only narrows the return type so chaining keeps ChatTopAdModel_.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
