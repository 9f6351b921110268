/*
 * Wraps a DynamicLikeUser in an Epoxy list model bound to a ViewBindingHolder, adding chainable
 * setters, four optional lifecycle and visibility listeners, and state checks. Setters call
 * onMutation before writing, addTo records the model with the controller, and the pre- and
 * post-bind hooks then check that nothing changed in between. equals and hashCode cover the user
 * but only whether each listener is set, so diffing treats two models as the same when they hold
 * equal users and the same set of non-null listeners. Listener callbacks fire from bind, unbind
 * and the visibility hooks, each placed next to the superclass's own work.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class DynamicLikeUserModel_ extends DynamicLikeUserModel
    implements GeneratedModel<ViewBindingHolder>, DynamicLikeUserModelBuilder {
  /**
   * Called once the view is bound; only its presence, not its identity, feeds equals and hashCode.
   */
  private OnModelBoundListener<DynamicLikeUserModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the superclass has finished unbinding.
   */
  private OnModelUnboundListener<DynamicLikeUserModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<DynamicLikeUserModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage changes before the superclass does.
   */
  private OnModelVisibilityChangedListener<DynamicLikeUserModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after the normal add; the later
    // validateStateHasNotChangedSinceAdded calls compare against what this records.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DynamicLikeUserModel_)) return false;
    // Superclass fields are compared first, and a mismatch there ends the check before any field
    // of this class is read.
    if (!super.equals(o)) return false;
    DynamicLikeUserModel_ that = (DynamicLikeUserModel_) o;
    // Listeners count only as set or unset, so two models holding different lambdas still compare
    // equal and a fresh listener on each build does not make the model look changed.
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
    // Null-safe comparison: two null users are equal, a null and a non-null user are not.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 or 0. Example: starting from super hash h, with
    // only the bound listener set and user null, the result is ((((h*31+1)*31)*31)*31)*31,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the user, then appends the superclass's text.
    return "DynamicLikeUserModel_{"
        + "user=" + user
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model during the
    // callback is caught by the validation right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
    // Runs before binding, catching changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DynamicLikeUserModel_ hide() {
    // Delegates and returns this so a chain keeps the concrete model type; the other plain
    // overrides below follow the same pattern.
    super.hide();
    return this;
  }

  @Override
  public DynamicLikeUserModel_ onBind(
      OnModelBoundListener<DynamicLikeUserModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation comes before the write, so the superclass can reject a change to a model already
    // added before its state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DynamicLikeUserModel_ onUnbind(
      OnModelUnboundListener<DynamicLikeUserModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DynamicLikeUserModel_ reset() {
    // Clears every field of this class without calling onMutation, then lets the superclass reset
    // its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.user = null;
    super.reset();
    return this;
  }

  @Override
  public DynamicLikeUserModel_ user(DynamicLikeUser user) {
    // Same mutation rule as the listener setters; a null user is accepted and compares equal only
    // to another null user.
    onMutation();
    this.user = user;
    return this;
  }

  /**
   * Plain getter with no mutation check, so it can be read at any point.
   */
  public DynamicLikeUser user() {
    return user;
  }

  @Override
  public DynamicLikeUserModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DynamicLikeUserModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The superclass unbinds first and the listener runs after, the reverse of the order in the
    // visibility hooks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    // The listener sees the new visibility figures before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DynamicLikeUserModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicLikeUserModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DynamicLikeUserModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicLikeUserModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies another resource.
    return R.layout.item_dynamic_like_view;
  }

  @Override
  public DynamicLikeUserModel_ id(long id) {
    // Each id overload forwards to the superclass and returns this, keeping the chain typed as
    // this model.
    super.id(id);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DynamicLikeUserModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
