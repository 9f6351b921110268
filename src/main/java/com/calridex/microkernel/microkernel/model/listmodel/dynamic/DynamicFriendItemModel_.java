/*
 * Describes one list row, backed by the item_dynamic_friend layout, that carries a single
 * NearlyUser on top of DynamicFriendItemModel. Setting the user or any of the four callbacks calls
 * onMutation() first and returns this. addTo registers the row and starts debug validation, and
 * the pre-bind and post-bind hooks then check that the state compared by equals is unchanged.
 * equals and hashCode look at the parent's state, the user and only whether each callback is set,
 * and reset returns all of these to null before the parent's own reset.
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
import com.calridex.microkernel.model.nearly.NearlyUser;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
/**
 * Generated file. Do not modify!
 */
public class DynamicFriendItemModel_ extends DynamicFriendItemModel
    implements GeneratedModel<ViewBindingHolder>, DynamicFriendItemModelBuilder {
  /**
   * These are callback slots: a null slot is skipped and counts in equality only as unset.
   */
  private OnModelBoundListener<DynamicFriendItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DynamicFriendItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DynamicFriendItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DynamicFriendItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, and then debug validation begins for this row.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DynamicFriendItemModel_)) return false;
    if (!super.equals(o)) return false;
    DynamicFriendItemModel_ that = (DynamicFriendItemModel_) o;
    // These are presence-only checks: swapping one set onBind lambda for another keeps the rows
    // equal, while setting it on only one of the two rows makes them differ.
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
    // The user is compared with NearlyUser's own equals. Two null users match, but a null user and
    // a non-null user never do.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The folds follow the same order as equals. For example, with every callback unset and a null
    // user, the last five folds each add 0, so the result is the parent's hash times 31 to the
    // fifth power, with int wraparound.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For example, a null user gives DynamicFriendItemModel_{user=null}, followed by the parent's
    // text; a set user shows whatever NearlyUser.toString returns.
    return "DynamicFriendItemModel_{"
        + "user=" + user
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    // The callback runs before the check, so the check also covers changes the callback makes
    // while binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
    // Reports a row that was changed after addTo but before it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DynamicFriendItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DynamicFriendItemModel_ onBind(
      OnModelBoundListener<DynamicFriendItemModel_, ViewBindingHolder> onModelBoundListener) {
    // The mutation hook comes first, so a change to a row that is already added is flagged before
    // the callback is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DynamicFriendItemModel_ onUnbind(
      OnModelUnboundListener<DynamicFriendItemModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }
  @Override
  public DynamicFriendItemModel_ reset() {
    // Fields are cleared before the parent's reset; afterwards user() returns null.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.user = null;
    super.reset();
    return this;
  }

  @Override
  public DynamicFriendItemModel_ user(NearlyUser user) {
    onMutation();
    this.user = user;
    return this;
  }

  public NearlyUser user() {
    return user;
  }

  @Override
  public DynamicFriendItemModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the default item_dynamic_friend layout for this row only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DynamicFriendItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind runs first, then the callback; the visibility hooks below run the
    // callback before the parent instead.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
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
  public DynamicFriendItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicFriendItemModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DynamicFriendItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicFriendItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout() was called.
    return R.layout.item_dynamic_friend;
  }

  /**
   * Each id overload forwards to the parent and narrows the return type, so user() can follow in
   * the same chain.
   */
  @Override
  public DynamicFriendItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DynamicFriendItemModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
