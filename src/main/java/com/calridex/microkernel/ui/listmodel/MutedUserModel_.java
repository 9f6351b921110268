/*
 * Concrete list model for a muted group user: it sets the GroupMutedUser and unmute callback
 * inherited from MutedUserModel, holds four optional lifecycle and visibility listeners, and
 * inflates item_muted_user by default. Every setter calls onMutation before writing, so a model
 * already added to an EpoxyController is not changed silently. After addTo, handlePreBind and
 * handlePostBind compare the state against what was recorded at add time, and equals and hashCode
 * decide when the list diff treats a row as changed. reset clears all six fields before
 * delegating, so a reused instance starts empty.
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
import com.calridex.microkernel.model.GroupMutedUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MutedUserModel_ extends MutedUserModel implements GeneratedModel<ViewBindingHolder>, MutedUserModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are set, not by
   * which object they hold.
   */
  private OnModelBoundListener<MutedUserModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MutedUserModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MutedUserModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MutedUserModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MutedUserModel_() {
    super();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_muted_user;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent add runs first, and addWithDebugValidation then records this model's state so the
    // later bind checks have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MutedUserModel_)) return false;
    if (!super.equals(o)) return false;
    MutedUserModel_ that = (MutedUserModel_) o;
    // Listeners count only by presence: a model with onBind listener x equals one with listener y.
    // So building a new lambda on each pass does not by itself make the diff rebind the row, while
    // adding or removing a listener does.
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
    // Data fields use real equality, so a different GroupMutedUser, or an unmute callback that is
    // not equal to the previous one, marks the row as changed.
    if (groupUser != null ? !groupUser.equals(that.groupUser) : that.groupUser != null) {
      return false;
    }
    if (unMuteClick != null ? !unMuteClick.equals(that.unMuteClick) : that.unMuteClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. For example, with parent hash h and only
    // onBind set, the result after these four lines is 31*(31*(31*(31h+1))), and int overflow
    // wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupUser != null ? groupUser.hashCode() : 0);
    result = 31 * result + (unMuteClick != null ? unMuteClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only groupUser is printed; the callback and listeners are left out, and the parent's text
    // follows the closing brace.
    return "MutedUserModel_{"
        + "groupUser=" + groupUser
        + "}"
        + super.toString();
  }

  @Override
  public MutedUserModel_ groupUser(GroupMutedUser groupUser) {
    // onMutation runs before the assignment, so if it rejects the change the field still holds its
    // old value.
    onMutation();
    this.groupUser = groupUser;
    return this;
  }

  /**
   * Plain getters skip onMutation, so reading a value never trips the mutation check.
   */
  public GroupMutedUser groupUser() {
    return groupUser;
  }

  @Override
  public MutedUserModel_ unMuteClick(Function1<? super GroupMutedUser, Unit> unMuteClick) {
    onMutation();
    this.unMuteClick = unMuteClick;
    return this;
  }

  public Function1<? super GroupMutedUser, Unit> unMuteClick() {
    return unMuteClick;
  }

  @Override
  public MutedUserModel_ onBind(
      OnModelBoundListener<MutedUserModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MutedUserModel_ onUnbind(
      OnModelUnboundListener<MutedUserModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MutedUserModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MutedUserModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MutedUserModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MutedUserModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Compares the current state with the one recorded in addTo, so any setter call made between
    // adding and binding is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that modifies this model is
    // reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The parent unbind runs before the unbound listener; the visibility callbacks below use the
    // reverse order and notify their listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener receives the same visibility state before the parent handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four measurements are passed to the listener in the same order they arrive, then
      // forwarded unchanged to the parent.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MutedUserModel_ id(long id) {
    // Each id and display override delegates to EpoxyModel and returns this as MutedUserModel_, so
    // a chained call can still reach groupUser and unMuteClick.
    super.id(id);
    return this;
  }

  @Override
  public MutedUserModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MutedUserModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MutedUserModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MutedUserModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MutedUserModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MutedUserModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MutedUserModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MutedUserModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MutedUserModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MutedUserModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MutedUserModel_ reset() {
    // All six fields are cleared before super.reset runs, so the parent reset works on a model
    // with no data, callback or listeners left.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.groupUser = null;
    this.unMuteClick = null;
    super.reset();
    return this;
  }
}
