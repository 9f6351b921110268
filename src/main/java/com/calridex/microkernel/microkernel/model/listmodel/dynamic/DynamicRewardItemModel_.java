/*
 * Wraps a DynamicRewardData payload in an Epoxy list model bound to a ViewBindingHolder, with
 * chainable setters, four optional lifecycle and visibility listeners, and checks that the model
 * is not changed once added. Setters call onMutation before writing, addTo registers the model for
 * validation, and handlePreBind and handlePostBind confirm its state still matches. Equality and
 * hashing use the data plus only whether each listener is present, so replacing one listener with
 * another does not make two models differ. Bind, unbind and visibility callbacks reach the
 * listeners alongside the superclass's own handling.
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
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class DynamicRewardItemModel_ extends DynamicRewardItemModel
    implements GeneratedModel<ViewBindingHolder>, DynamicRewardItemModelBuilder {
  /**
   * Invoked after binding; compared only by presence in equals and hashCode.
   */
  private OnModelBoundListener<DynamicRewardItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked once the superclass's unbind has completed.
   */
  private OnModelUnboundListener<DynamicRewardItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets visibility state changes ahead of the superclass.
   */
  private OnModelVisibilityStateChangedListener<DynamicRewardItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible size and percentage changes ahead of the superclass.
   */
  private OnModelVisibilityChangedListener<DynamicRewardItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the normal add so the debug validation can record this model's state for the later
    // bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DynamicRewardItemModel_)) return false;
    // Superclass state must match before this class's listeners and data are examined.
    if (!super.equals(o)) return false;
    DynamicRewardItemModel_ that = (DynamicRewardItemModel_) o;
    // Only null versus non-null is compared, so two different listener instances still count as
    // equal.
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
    // Null-safe comparison of data; both null counts as equal.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals. Example: with super hash h, every listener unset and data null,
    // each step multiplies by 31 and adds 0, giving h*31^5 with int wrap-around.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed before the superclass's text.
    return "DynamicRewardItemModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    // The listener is called first, so a change it makes to the model fails the validation that
    // follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
    // Detects changes between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DynamicRewardItemModel_ hide() {
    // Delegates and returns this, keeping the concrete type in a chain, as the other plain
    // overrides below do.
    super.hide();
    return this;
  }

  @Override
  public DynamicRewardItemModel_ onBind(
      OnModelBoundListener<DynamicRewardItemModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation runs before the assignment so a model that is already added can be rejected
    // before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DynamicRewardItemModel_ onUnbind(
      OnModelUnboundListener<DynamicRewardItemModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DynamicRewardItemModel_ reset() {
    // Every listener and the data are cleared without a mutation check, and then the superclass
    // clears its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.data = null;
    super.reset();
    return this;
  }

  @Override
  public DynamicRewardItemModel_ data(DynamicRewardData data) {
    // Follows the same mutation rule as the listener setters; a null payload is stored as is.
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Getter with no mutation check.
   */
  public DynamicRewardData data() {
    return data;
  }

  @Override
  public DynamicRewardItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DynamicRewardItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The listener runs only after the superclass has unbound the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    // The listener runs before the superclass processes the same figures.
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
  public DynamicRewardItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicRewardItemModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DynamicRewardItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicRewardItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout when layout(int) is never called.
    return R.layout.item_dynamic_reward_view;
  }

  @Override
  public DynamicRewardItemModel_ id(long id) {
    // Every id overload hands the key to the superclass and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DynamicRewardItemModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
