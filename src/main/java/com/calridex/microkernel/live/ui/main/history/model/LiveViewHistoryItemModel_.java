/*
 * Describes one row of the view-history list for an Epoxy controller. Chained setters store a
 * name, avatarUrl, signature, user id, two click listeners and the isSub and isLive flags, each
 * after onMutation so that a model already added to a controller is not changed. Debug checks
 * around binding catch changes made after adding. equals and hashCode decide which rows the
 * controller must rebind, with listeners counting only as set or unset. Bind, unbind and
 * visibility events are passed on to optional callbacks, and reset clears all of it.
 */
package com.calridex.microkernel.live.ui.main.history.model;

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

public class LiveViewHistoryItemModel_ extends LiveViewHistoryItemModel implements GeneratedModel<LiveViewHistoryItemModel.Holder>, LiveViewHistoryItemModelBuilder {

  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * none is called.
   */
  private OnModelBoundListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts with every field at its Java default, the same state reset returns it to later.
   */
  public LiveViewHistoryItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state after it joins the controller, and the
    // checks before and after binding compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final LiveViewHistoryItemModel.Holder object, final int position) {
    // Fails with this message if any setter changed the model after it was added and before it is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveViewHistoryItemModel.Holder object, int position) {
    // The bound listener runs after the view is bound. The check that follows it also catches a
    // listener that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveViewHistoryItemModel_ onBind(OnModelBoundListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener) {
    // onMutation comes first in every setter, so a model already added to a controller refuses the
    // change before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveViewHistoryItemModel.Holder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveViewHistoryItemModel_ onUnbind(OnModelUnboundListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveViewHistoryItemModel.Holder object) {
    // Here the listener is told before the parent reacts, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveViewHistoryItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final LiveViewHistoryItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes pass to the listener unchanged, again before the parent's own
      // handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveViewHistoryItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ name(String name) {
    // Each data setter stores its value after onMutation and returns this model so that calls can
    // be chained.
    onMutation();
    this.name = name;
    return this;
  }

  /**
   * Getters skip onMutation because they change nothing.
   */
  public String name() {
    return name;
  }

  @Override
  public LiveViewHistoryItemModel_ avatarUrl(String avatarUrl) {
    onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public LiveViewHistoryItemModel_ signature(String signature) {
    onMutation();
    this.signature = signature;
    return this;
  }

  public String signature() {
    return signature;
  }

  @Override
  public LiveViewHistoryItemModel_ userId(String userId) {
    onMutation();
    this.userId = userId;
    return this;
  }

  public String userId() {
    return userId;
  }

  @Override
  public LiveViewHistoryItemModel_ clickListener(View.OnClickListener clickListener) {
    // A plain listener is stored as given.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ clickListener(final OnModelClickListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Any other listener is wrapped into a View.OnClickListener that
    // also passes this model and its holder to the callback.
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Returns the listener actually stored, which is the wrapper when an OnModelClickListener was
   * given.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveViewHistoryItemModel_ subClickListener(View.OnClickListener subClickListener) {
    onMutation();
    this.subClickListener = subClickListener;
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ subClickListener(final OnModelClickListener<LiveViewHistoryItemModel_, LiveViewHistoryItemModel.Holder> subClickListener) {
    onMutation();
    if (subClickListener == null) {
      this.subClickListener = null;
    }
    else {
      // The sub-click listener is wrapped the same way as clickListener.
      this.subClickListener = new WrappedEpoxyModelClickListener<>(subClickListener);
    }
    return this;
  }

  public View.OnClickListener subClickListener() {
    return subClickListener;
  }

  /**
   * isSub and isLive are plain flags that are false until set.
   */
  @Override
  public LiveViewHistoryItemModel_ isSub(boolean isSub) {
    onMutation();
    this.isSub = isSub;
    return this;
  }

  public boolean isSub() {
    return isSub;
  }

  @Override
  public LiveViewHistoryItemModel_ isLive(boolean isLive) {
    onMutation();
    this.isLive = isLive;
    return this;
  }

  public boolean isLive() {
    return isLive;
  }

  @Override
  public LiveViewHistoryItemModel_ id(long id) {
    // The id overloads defer to the parent and return this class, so the chain keeps its row
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ layout(@LayoutRes int layoutRes) {
    // Replaces getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ show(boolean show) {
    // show(false) has the same effect as hide().
    super.show(show);
    return this;
  }

  @Override
  public LiveViewHistoryItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveViewHistoryItemModel.Holder createNewHolder(ViewParent parent) {
    // Creates a fresh, empty holder for each new view; the parent view is not needed.
    return new LiveViewHistoryItemModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout was not set.
    return R.layout.rv_item_live_view_history;
  }

  @Override
  public LiveViewHistoryItemModel_ reset() {
    // Every listener, data field and flag goes back to null or false before the parent resets its
    // own state, so the model can be filled again as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.avatarUrl = null;
    this.signature = null;
    this.userId = null;
    this.clickListener = null;
    this.subClickListener = null;
    this.isSub = false;
    this.isLive = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other class, including a plain parent model, is never equal.
    if (!(o instanceof LiveViewHistoryItemModel_)) {
      return false;
    }
    // super.equals compares the state the parent holds before the row fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    LiveViewHistoryItemModel_ that = (LiveViewHistoryItemModel_) o;
    // Listeners count only by whether they are set, so a new lambda on each rebuild is no change.
    // For example, two models that differ only in their non-null clickListener are equal.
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
    // Strings compare by value, and two nulls match.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (signature != null ? !signature.equals(that.signature) : that.signature != null) {
      return false;
    }
    if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((subClickListener == null) != (that.subClickListener == null)) {
      return false;
    }
    // The flags must match exactly, so a change of isLive alone makes the row rebind.
    if (isSub != that.isSub) {
      return false;
    }
    if (isLive != that.isLive) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each set listener adds 1, each null field
    // adds 0, and each step multiplies the running value by 31. With result r, a name of "a" gives
    // 31r + 97.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    _result = 31 * _result + (signature != null ? signature.hashCode() : 0);
    _result = 31 * _result + (userId != null ? userId.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (subClickListener != null ? 1 : 0);
    _result = 31 * _result + (isSub ? 1 : 0);
    _result = 31 * _result + (isLive ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the row data and both click listeners but not the four callbacks, then appends the
    // parent's text.
    return "LiveViewHistoryItemModel_{" +
        "name=" + name +
        ", avatarUrl=" + avatarUrl +
        ", signature=" + signature +
        ", userId=" + userId +
        ", clickListener=" + clickListener +
        ", subClickListener=" + subClickListener +
        ", isSub=" + isSub +
        ", isLive=" + isLive +
        "}" + super.toString();
  }
}
