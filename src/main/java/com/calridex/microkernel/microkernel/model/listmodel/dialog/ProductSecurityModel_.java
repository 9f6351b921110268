/*
 * Describes one list row that carries a name and an explanation string, built on
 * ProductSecurityModel and shown with the rv_item_product_security layout unless layout() picks
 * another. Setters call onMutation() before writing and return this, so a row is configured in one
 * chained expression inside an EpoxyController build. addTo registers the row and starts debug
 * validation, which handlePreBind and handlePostBind later use to check that nothing compared by
 * equals changed after adding. equals and hashCode cover name, explain and only whether each of
 * the four callbacks is set, and those callbacks run alongside the parent's bind, unbind and
 * visibility handling.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog;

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
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;
/**
 * Generated file. Do not modify!
 */
public class ProductSecurityModel_ extends ProductSecurityModel
    implements GeneratedModel<ViewBindingHolder>, ProductSecurityModelBuilder {
  /**
   * These are optional callback fields: a null field means the matching hook does nothing, and
   * equals and hashCode look only at whether the field is null.
   */
  private OnModelBoundListener<ProductSecurityModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductSecurityModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductSecurityModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductSecurityModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation starts after the parent's addTo, so the state it keeps is taken once the
    // row is registered with the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductSecurityModel_)) return false;
    if (!super.equals(o)) return false;
    ProductSecurityModel_ that = (ProductSecurityModel_) o;
    // Callbacks count only by presence. Two rows with different non-null onBind lambdas are still
    // equal, so creating a fresh lambda on each rebuild does not by itself make the controller see
    // a changed row.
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
    // A null name matches only a null name; otherwise String.equals decides, so names that differ
    // only in letter case count as different.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (explain != null ? !explain.equals(that.explain) : that.explain != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This is kept in step with equals: each callback folds in 1 when set and 0 when not, never
    // its own hash. For example, a row with only onBind set folds 1, 0, 0, 0 before the two
    // strings.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (explain != null ? explain.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For example, name "A" and explain null give ProductSecurityModel_{name=A, explain=null},
    // followed directly by the parent's text.
    return "ProductSecurityModel_{"
        + "name=" + name
        + ", explain=" + explain
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, int position) {
    // The bound callback runs before the check, so a callback that changes the row while it is
    // being bound is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ViewBindingHolder object, final int position) {
    // This runs before binding and reports a row whose setters were called after addTo, since its
    // state no longer matches what was kept then.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductSecurityModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductSecurityModel_ onBind(
      OnModelBoundListener<ProductSecurityModel_, ViewBindingHolder> onModelBoundListener) {
    // onMutation comes before the assignment, so a change to a row already added to a controller
    // can be flagged before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ProductSecurityModel_ onUnbind(
      OnModelUnboundListener<ProductSecurityModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }
  @Override
  public ProductSecurityModel_ reset() {
    // Clears this class's callbacks and strings to null first, then leaves the parent to reset its
    // own state; a reset row holds no name or explanation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.explain = null;
    super.reset();
    return this;
  }

  @Override
  public ProductSecurityModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  /**
   * This is a plain getter with no onMutation call, so it can be read at any time, including
   * during bind.
   */
  public String name() {
    return name;
  }

  @Override
  public ProductSecurityModel_ explain(String explain) {
    onMutation();
    this.explain = explain;
    return this;
  }

  public String explain() {
    return explain;
  }

  @Override
  public ProductSecurityModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductSecurityModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductSecurityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductSecurityModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // For unbind the parent runs first and the callback second; the two visibility hooks below do
    // the reverse and call the callback before the parent.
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
  public ProductSecurityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSecurityModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProductSecurityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSecurityModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when layout() is never called on this row.
    return R.layout.rv_item_product_security;
  }

  /**
   * Each id overload forwards to the parent and only narrows the return type, so a chain can
   * continue with name() or explain() after the id is set.
   */
  @Override
  public ProductSecurityModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductSecurityModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductSecurityModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductSecurityModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductSecurityModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductSecurityModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
