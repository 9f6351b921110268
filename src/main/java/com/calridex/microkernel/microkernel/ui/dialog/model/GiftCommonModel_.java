/*
 * Concrete model that the list instantiates. It adds fluent setters and getters for each attribute
 * of the abstract gift model, storage for optional bind, unbind and visibility callbacks, and the
 * equality that decides whether a cell counts as changed. Every attribute and callback setter
 * calls onMutation first, and the pre- and post-bind hooks check that nothing changed since the
 * model was added. equals and hashCode compare attribute values, but for the callbacks they only
 * compare whether each one is set. reset returns every field to its default before delegating
 * upward.
 */
package com.calridex.microkernel.microkernel.ui.dialog.model;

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

public class GiftCommonModel_ extends GiftCommonModel implements GeneratedModel<GiftCommonModel.Holder>, GiftCommonModelBuilder {
  /**
   * Optional callbacks, set through onBind, onUnbind and the two visibility setters. Each stays
   * null until set, and reset clears it.
   */
  private OnModelBoundListener<GiftCommonModel_, GiftCommonModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GiftCommonModel_, GiftCommonModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GiftCommonModel_, GiftCommonModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GiftCommonModel_, GiftCommonModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller together with the debug bookkeeping that the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GiftCommonModel_)) {
      return false;
    }
    // The superclass check runs first, so base model state must match before any gift attribute is
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    GiftCommonModel_ that = (GiftCommonModel_) o;
    // The four callbacks are compared only by presence. Two models with different non-null bound
    // listeners are still equal, so swapping one callback for another is not seen as a change.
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
    if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
      return false;
    }
    if (this.price != null ? !this.price.equals(that.price) : that.price != null) {
      return false;
    }
    if (this.coinName != null ? !this.coinName.equals(that.coinName) : that.coinName != null) {
      return false;
    }
    // Unlike the callbacks above, the click listener is compared with equals. A fresh listener
    // instance on each build makes the models unequal unless its equals says otherwise.
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (this.width != that.width) {
      return false;
    }
    if (this.empty != that.empty) {
      return false;
    }
    if (this.marginLeft != that.marginLeft) {
      return false;
    }
    if (this.marginRight != that.marginRight) {
      return false;
    }
    if (this.checked != that.checked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals, so models that are equal also hash the same. Each callback adds only 1
    // or 0. For example, two models whose bound listeners differ but are both set each add 1 here.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (coinName != null ? coinName.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    // ints are folded in as they are and booleans as 1 or 0. Overflow simply wraps, which is
    // harmless for a hash.
    result = 31 * result + width;
    result = 31 * result + (empty ? 1 : 0);
    result = 31 * result + marginLeft;
    result = 31 * result + marginRight;
    result = 31 * result + (checked ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out. The superclass text is appended after the closing brace.
    return "GiftCommonModel_{" +
        "imageUrl=" + imageUrl +
        ", name=" + name +
        ", price=" + price +
        ", coinName=" + coinName +
        ", clickListener=" + clickListener +
        ", width=" + width +
        ", empty=" + empty +
        ", marginLeft=" + marginLeft +
        ", marginRight=" + marginRight +
        ", checked=" + checked +
        "}" + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The holder starts empty, and its view fields are filled once bindView receives the inflated
    // item view.
    return new Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This matches the layout named in the model class annotation. layout(int) can override it for
    // a single model.
    return R.layout.rv_item_common_gift;
  }

  @Override
  public GiftCommonModel_ id(long id) {
    // Each id overload forwards to the superclass and returns this typed as GiftCommonModel_, so a
    // chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public GiftCommonModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GiftCommonModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GiftCommonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GiftCommonModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GiftCommonModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  public GiftCommonModel_ imageUrl(String imageUrl) {
    // Each setter calls onMutation before writing. Changing a model that is already in a
    // controller is then reported instead of silently altering a built list.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Getters return the stored value as is, null included. They do not trigger onMutation.
   */
  public String imageUrl() {
    return imageUrl;
  }

  public GiftCommonModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  public GiftCommonModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public String price() {
    return price;
  }

  public GiftCommonModel_ coinName(String coinName) {
    onMutation();
    this.coinName = coinName;
    return this;
  }

  public String coinName() {
    return coinName;
  }

  public GiftCommonModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public GiftCommonModel_ clickListener(
      OnModelClickListener<GiftCommonModel_, GiftCommonModel.Holder> clickListener) {
    // Wrapping lets the listener receive the model, holder and position on click. Passing null
    // clears the shared click field.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<GiftCommonModel_, GiftCommonModel.Holder>(clickListener);
    }
    return this;
  }

  public GiftCommonModel_ width(int width) {
    onMutation();
    this.width = width;
    return this;
  }

  public int width() {
    return width;
  }

  public GiftCommonModel_ empty(boolean empty) {
    onMutation();
    this.empty = empty;
    return this;
  }

  public boolean empty() {
    return empty;
  }

  public GiftCommonModel_ marginLeft(int marginLeft) {
    onMutation();
    this.marginLeft = marginLeft;
    return this;
  }

  public int marginLeft() {
    return marginLeft;
  }

  public GiftCommonModel_ marginRight(int marginRight) {
    onMutation();
    this.marginRight = marginRight;
    return this;
  }

  public int marginRight() {
    return marginRight;
  }

  public GiftCommonModel_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public GiftCommonModel_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide and spanSizeOverride only narrow the return type. Any mutation check they
    // need happens in the superclass.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GiftCommonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GiftCommonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GiftCommonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GiftCommonModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GiftCommonModel_ onBind(
      OnModelBoundListener<GiftCommonModel_, GiftCommonModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftCommonModel_ onUnbind(OnModelUnboundListener<GiftCommonModel_, GiftCommonModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftCommonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GiftCommonModel_, GiftCommonModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftCommonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GiftCommonModel_, GiftCommonModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GiftCommonModel.Holder object, final int position) {
    // This runs before bind. It fails if any attribute changed between being added and now, and
    // the message carries the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final GiftCommonModel.Holder object,
      final int position) {
    // The bound callback runs after bind has filled the views. The check that follows catches a
    // change made either by bind or by this callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GiftCommonModel.Holder object) {
    // The superclass unbind runs first. The optional unbound callback then receives the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GiftCommonModel.Holder object) {
    // The callback runs before the superclass handler. onVisibilityChanged below uses the same
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeight, int totalWidth, GiftCommonModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
  }

  @Override
  public GiftCommonModel_ reset() {
    // Every field goes back to its Java default, the same as a newly constructed model.
    // super.reset then handles the base state, and this is returned for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.name = null;
    this.price = null;
    this.coinName = null;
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
