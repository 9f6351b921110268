/*
 * Concrete action row model that Epoxy instantiates. It stores every attribute through chainable
 * setters, holds optional lifecycle and visibility callbacks, and defines equality and hashing
 * over those values. Each setter calls onMutation before writing, so Epoxy can reject changes to a
 * model already added to a controller. addTo registers the model with debug validation, and the
 * pre-bind and post-bind hooks then check that its state has not changed since it was added. For
 * that check to work, equals and hashCode must cover every attribute that bind reads.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;
import android.view.ViewParent;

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

public class ActionModel_ extends ActionModel
    implements GeneratedModel<ActionModel.Holder>, ActionModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events. null means no callback, and reset
   * clears all four.
   */
  private OnModelBoundListener<ActionModel_, ActionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ActionModel_, ActionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ActionModel_, ActionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ActionModel_, ActionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model so that the bind hooks below can detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActionModel_ that = (ActionModel_) o;
    // The four callback fields count only by presence. Two models holding different non-null
    // callbacks of the same kind still compare equal, so swapping one callback for another does
    // not change equality.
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
    if (showBackButton != that.showBackButton) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (smallDivider != that.smallDivider) {
      return false;
    }
    if (bigDivider != that.bigDivider) {
      return false;
    }
    // The click listeners compare with equals. A fresh listener instance built on each pass
    // therefore makes the models unequal, unless its class defines equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (backClickListener != null ? !backClickListener.equals(that.backClickListener) : that.backClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals reads, in the same order, so equal models hash alike. Each
    // step multiplies by 31 and adds that field's share. If showBackButton is the only difference
    // between two models, their results differ by 31^5 = 28629151 (modulo int overflow), because
    // five more multiplications follow that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showBackButton ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (smallDivider ? 1 : 0);
    result = 31 * result + (bigDivider ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (backClickListener != null ? backClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row attributes but not the four optional callbacks, then appends the base model's
    // own text.
    return "ActionModel_{"
        + "showBackButton=" + showBackButton
        + ", title=" + title
        + ", smallDivider=" + smallDivider
        + ", bigDivider=" + bigDivider
        + ", clickListener=" + clickListener
        + ", backClickListener=" + backClickListener
        + "}" + super.toString();
  }

  @Override
  protected ActionModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder starts with null view fields until binding fills them.
    return new ActionModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Matches the layout named in ActionModel's annotation; layout() can override it per model.
    return R.layout.rv_item_live_manager_action;
  }

  @Override
  public ActionModel_ showBackButton(boolean show) {
    // onMutation runs before the write, so if it throws, the field keeps its old value.
    onMutation();
    this.showBackButton = show;
    return this;
  }

  public boolean showBackButton() {
    return showBackButton;
  }

  @Override
  public ActionModel_ title(String value) {
    onMutation();
    this.title = value;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ActionModel_ smallDivider(boolean show) {
    onMutation();
    this.smallDivider = show;
    return this;
  }

  public boolean smallDivider() {
    return smallDivider;
  }

  @Override
  public ActionModel_ bigDivider(boolean show) {
    onMutation();
    this.bigDivider = show;
    return this;
  }

  public boolean bigDivider() {
    return bigDivider;
  }

  @Override
  public ActionModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ActionModel_ clickListener(
      OnModelClickListener<ActionModel_, ActionModel.Holder> clickListener) {
    onMutation();
    // null clears the field instead of wrapping null, so bind then sets a null listener on the
    // row.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper is what lets a model-aware listener sit in the plain View.OnClickListener
      // field that bind attaches.
      this.clickListener = new WrappedEpoxyModelClickListener<ActionModel_, ActionModel.Holder>(clickListener);
    }
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ActionModel_ backClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.backClickListener = clickListener;
    return this;
  }

  @Override
  public ActionModel_ backClickListener(
      OnModelClickListener<ActionModel_, ActionModel.Holder> clickListener) {
    onMutation();
    // Same null handling as clickListener, applied to the back arrow's listener.
    if (clickListener == null) {
      this.backClickListener = null;
    } else {
      this.backClickListener = new WrappedEpoxyModelClickListener<ActionModel_, ActionModel.Holder>(clickListener);
    }
    return this;
  }

  public View.OnClickListener backClickListener() {
    return backClickListener;
  }

  @Override
  public ActionModel_ id(long id) {
    // Each id overload only forwards to the base model and narrows the return type to
    // ActionModel_, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ActionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ActionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ActionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ActionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActionModel_ onBind(
      OnModelBoundListener<ActionModel_, ActionModel.Holder> onModelBoundListener) {
    // Setting a callback counts as a mutation because equals and hashCode look at whether it is
    // present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ActionModel_ onUnbind(
      OnModelUnboundListener<ActionModel_, ActionModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ActionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionModel_, ActionModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ActionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionModel_, ActionModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ActionModel.Holder object) {
    // The callback runs before the base handler, and only when one was set.
    OnModelVisibilityStateChangedListener<ActionModel_, ActionModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActionModel.Holder object) {
    // Passes the model and holder first, then the visible percentages and pixel sizes, in a
    // different order from this method's parameters.
    OnModelVisibilityChangedListener<ActionModel_, ActionModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ActionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ActionModel.Holder holder) {
    // Base unbind runs first; the optional callback then sees the holder being released.
    super.unbind(holder);
    OnModelUnboundListener<ActionModel_, ActionModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final ActionModel.Holder object, int position) {
    // The bound callback runs before validation, so any change it makes to the model is caught by
    // the check right after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ActionModel.Holder object, final int position) {
    // Checked before binding, so a change made after adding but before the bind is reported
    // separately from one made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ActionModel_ show() {
    // show, show(boolean) and hide only forward to the base model and return this typed as
    // ActionModel_.
    super.show();
    return this;
  }

  @Override
  public ActionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ActionModel_ reset() {
    // Restores every attribute and callback to its Java default, then lets the base model reset
    // its own state, so a reused instance carries none of these values forward.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.showBackButton = false;
    this.title = null;
    this.smallDivider = false;
    this.bigDivider = false;
    this.clickListener = null;
    this.backClickListener = null;
    super.reset();
    return this;
  }
}
