/*
 * Gift tile model for a live-stream list that adds chainable setters, getters, value equality and
 * optional lifecycle listeners on top of GiftModel. Each setter calls onMutation before it writes
 * a field, so a change made after the model is added to a controller is caught by the checks in
 * handlePreBind and handlePostBind. equals and hashCode cover every display attribute but only
 * whether each lifecycle listener is set. Bind, unbind and visibility callbacks go to the matching
 * listener when one is set, as well as to the superclass. The expected order is to set fields, add
 * the model to a controller, then let it be bound.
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

public class GiftModel_ extends GiftModel implements GeneratedModel<GiftModel.Holder>, GiftModelBuilder {
  /**
   * Each listener below stays null until its setter is called; reset clears all four back to null.
   */
  private OnModelBoundListener<GiftModel_, GiftModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GiftModel_, GiftModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GiftModel_, GiftModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GiftModel_, GiftModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds through the superclass first, then passes the same controller to
    // addWithDebugValidation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GiftModel_)) return false;
    // Superclass state is compared before any field here, and a mismatch there ends the check
    // early.
    if (!super.equals(o)) return false;
    GiftModel_ that = (GiftModel_) o;
    // Listeners count only by whether they are set, so two models holding different bound
    // listeners are still equal; one with a listener and one with null are not.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    // The handler overload of clickListener builds a new wrapper on every call, so whether this
    // check passes depends on that wrapper's own equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (width != that.width) {
      return false;
    }
    if (empty != that.empty) {
      return false;
    }
    if (marginLeft != that.marginLeft) {
      return false;
    }
    if (marginRight != that.marginRight) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a listener adds 1 if set and 0 if not. With super.hashCode() = 7 and only
    // the bound listener set, the first four steps give 31*7+1 = 218, then 6758, 209498 and
    // 6494438.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + width;
    result = 31 * result + (empty ? 1 : 0);
    result = 31 * result + marginLeft;
    result = 31 * result + marginRight;
    result = 31 * result + (checked ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, so two strings can match while equals still differs on
    // listener presence.
    return "GiftModel_{" +
        "imageUrl=" + imageUrl +
        ", name=" + name +
        ", price=" + price +
        ", clickListener=" + clickListener +
        ", width=" + width +
        ", empty=" + empty +
        ", marginLeft=" + marginLeft +
        ", marginRight=" + marginRight +
        ", checked=" + checked +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GiftModel.Holder holder) {
    // The listener runs before the superclass handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GiftModel.Holder holder) {
    // Same order as onVisibilityChanged: listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_live_gift;
  }

  @Override
  public void handlePostBind(GiftModel.Holder object, int position) {
    // The bound listener fires after the bind step, and the check that follows also covers any
    // change the listener makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GiftModel.Holder object, int position) {
    // Compares current state with the state recorded when the model was added and reports a change
    // using this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected GiftModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty Holder for each view created.
    return new GiftModel.Holder();
  }

  @Override
  public GiftModel_ id(long id) {
    // Every id, layout, show, hide and spanSizeOverride override only delegates to the superclass
    // and returns this as GiftModel_, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public GiftModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GiftModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GiftModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GiftModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GiftModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public GiftModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public GiftModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GiftModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GiftModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GiftModel_ onBind(
      OnModelBoundListener<GiftModel_, GiftModel.Holder> listener) {
    // onMutation runs before the assignment so the change is checked while the model is still in
    // its pre-change state; writing the field first would skip that check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftModel_ onUnbind(
      OnModelUnboundListener<GiftModel_, GiftModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GiftModel_, GiftModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GiftModel_, GiftModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public GiftModel_ imageUrl(String imageUrl) {
    // Same pattern for every attribute setter: onMutation, assign, return this.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Getters return the stored reference as is; the String fields may be null.
   */
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GiftModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public GiftModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public String price() {
    return price;
  }

  @Override
  public GiftModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public GiftModel_ width(int width) {
    onMutation();
    this.width = width;
    return this;
  }

  public int width() {
    return width;
  }

  @Override
  public GiftModel_ empty(boolean empty) {
    onMutation();
    this.empty = empty;
    return this;
  }

  public boolean empty() {
    return empty;
  }

  @Override
  public GiftModel_ marginLeft(int marginLeft) {
    onMutation();
    this.marginLeft = marginLeft;
    return this;
  }

  public int marginLeft() {
    return marginLeft;
  }

  @Override
  public GiftModel_ marginRight(int marginRight) {
    onMutation();
    this.marginRight = marginRight;
    return this;
  }

  public int marginRight() {
    return marginRight;
  }

  @Override
  public GiftModel_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  /**
   * Writes the same field as the View.OnClickListener overload, so whichever is called last wins.
   * A null handler clears the field, and any other handler is wrapped so it fits the
   * View.OnClickListener type.
   */
  @Override
  public GiftModel_ clickListener(
      OnModelClickListener<GiftModel_, GiftModel.Holder> clickHandler) {
    onMutation();
    if (clickHandler == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickHandler);
    }
    return this;
  }

  @Override
  public void unbind(GiftModel.Holder holder) {
    // The unbound listener runs after the superclass unbind, which is the reverse of the
    // listener-first order in the visibility callbacks.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public GiftModel_ reset() {
    // Sets every field back to its default without calling onMutation, then lets the superclass
    // reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.name = null;
    this.price = null;
    this.clickListener = null;
    this.width = 0;
    this.empty = false;
    this.marginLeft = 0;
    this.marginRight = 0;
    this.checked = false;
    super.reset();
    return this;
  }
}
