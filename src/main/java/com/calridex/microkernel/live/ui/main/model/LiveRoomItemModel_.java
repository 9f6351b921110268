/*
 * A concrete Epoxy model for a live room card that extends LiveRoomItemModel with chainable
 * setters for its attributes, per-model listener hooks, and id, layout and visibility overrides.
 * Each attribute and listener setter calls onMutation before it writes, and handlePreBind and
 * handlePostBind check that the state has not changed since addTo. equals and hashCode cover every
 * attribute and compare listeners only by presence, and Epoxy's diffing relies on them to decide
 * whether a row needs rebinding. reset returns all fields to their defaults, and holders are plain
 * LiveRoomItemModel.Holder instances on rv_item_live_room.
 */
package com.calridex.microkernel.live.ui.main.model;

import android.view.View;
import android.view.ViewParent;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;

public class LiveRoomItemModel_ extends LiveRoomItemModel implements GeneratedModel<LiveRoomItemModel.Holder>, LiveRoomItemModelBuilder {

  /**
   * These optional callbacks are null when unset. They are fired from handlePostBind, unbind,
   * onVisibilityStateChanged and onVisibilityChanged respectively.
   */
  private OnModelBoundListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveRoomItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final LiveRoomItemModel.Holder object, final int position) {
    // Compares the model with its state at addTo, so a setter called between adding and binding is
    // caught before this position is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveRoomItemModel.Holder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught as
    // a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveRoomItemModel_ onBind(OnModelBoundListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> listener) {
    // onMutation runs before the field is written, so the immutability check sees the attempt
    // while the old state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveRoomItemModel.Holder object) {
    // The base class unbinds first, and the unbound listener sees the holder only after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveRoomItemModel_ onUnbind(OnModelUnboundListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveRoomItemModel.Holder object) {
    // The caller's listener runs before LiveRoomItemModel's own handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveRoomItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LiveRoomItemModel.Holder object) {
    // Same order as the state callback: the caller's listener runs first, then the base handler
    // with the same fractions and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveRoomItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveRoomItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LiveRoomItemModel_ clickListener(final OnModelClickListener<LiveRoomItemModel_, LiveRoomItemModel.Holder> clickListener) {
    // Both clickListener overloads write the same field, so the last call wins. A null listener
    // clears the click. Otherwise the listener is wrapped, so a plain View.OnClickListener can
    // forward the click together with this model and its holder.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Returns whatever the field holds, which is the wrapper when the OnModelClickListener overload
   * was used.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveRoomItemModel_ viewerCount(int viewerCount) {
    onMutation();
    this.viewerCount = viewerCount;
    return this;
  }

  public int viewerCount() {
    return viewerCount;
  }

  @Override
  public LiveRoomItemModel_ coverUrl(String coverUrl) {
    onMutation();
    this.coverUrl = coverUrl;
    return this;
  }

  public String coverUrl() {
    return coverUrl;
  }

  @Override
  public LiveRoomItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveRoomItemModel_ cityName(String cityName) {
    onMutation();
    this.cityName = cityName;
    return this;
  }

  public String cityName() {
    return cityName;
  }

  @Override
  public LiveRoomItemModel_ isLive(boolean isLive) {
    onMutation();
    this.isLive = isLive;
    return this;
  }

  public boolean isLive() {
    return isLive;
  }

  /**
   * The id overloads delegate to EpoxyModel and only narrow the return type, so calls keep
   * chaining on LiveRoomItemModel_.
   */
  @Override
  public LiveRoomItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveRoomItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveRoomItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveRoomItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveRoomItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveRoomItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here is used in place of rv_item_live_room from getDefaultLayout.
   */
  @Override
  public LiveRoomItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveRoomItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveRoomItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveRoomItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveRoomItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveRoomItemModel.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder that takes no constructor arguments. Its views are attached after
    // the layout is inflated, so parent is not needed.
    return new LiveRoomItemModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_live_room;
  }

  @Override
  public LiveRoomItemModel_ reset() {
    // Listener hooks and attributes go back to the values of a fresh instance before super.reset
    // clears the base fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.viewerCount = 0;
    this.coverUrl = null;
    this.title = null;
    this.cityName = null;
    this.isLive = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveRoomItemModel_)) {
      return false;
    }
    // The base fields are compared first, and the attributes only when those match.
    if (!super.equals(o)) {
      return false;
    }
    LiveRoomItemModel_ that = (LiveRoomItemModel_) o;
    // Listeners count as equal when both are set or both are null. Otherwise a fresh lambda on
    // each build would make every row differ and rebind.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (viewerCount != that.viewerCount) {
      return false;
    }
    // Strings are compared by value, and null equals only null.
    if (coverUrl != null ? !coverUrl.equals(that.coverUrl) : that.coverUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (cityName != null ? !cityName.equals(that.cityName) : that.cityName != null) {
      return false;
    }
    if (isLive != that.isLive) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, matching equals. For example, two
    // models that differ only in which click listener they hold get the same hash.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    // Worked example: if two models differ only in viewerCount by 1, their results differ by 31^4
    // = 923521, because four more terms follow; int overflow wraps silently.
    _result = 31 * _result + viewerCount;
    _result = 31 * _result + (coverUrl != null ? coverUrl.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (cityName != null ? cityName.hashCode() : 0);
    _result = 31 * _result + (isLive ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base model's string is appended after
    // the closing brace.
    return "LiveRoomItemModel_{" +
        "clickListener=" + clickListener +
        ", viewerCount=" + viewerCount +
        ", coverUrl=" + coverUrl +
        ", title=" + title +
        ", cityName=" + cityName +
        ", isLive=" + isLive +
        "}" + super.toString();
  }
}
