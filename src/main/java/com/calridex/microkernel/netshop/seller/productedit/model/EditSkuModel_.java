/*
 * Describes one editable SKU row for an Epoxy list: spec value, price, weight and stock texts, a
 * TextWatcher for each, a remove click listener and a build flag, with chained setters that return
 * this concrete type. Each setter calls onMutation before writing a field, and addTo records the
 * model's state so that the pre-bind and post-bind checks can detect a change made after the model
 * was added. equals and hashCode decide whether Epoxy's diff treats the row as changed; the four
 * lifecycle listeners count only by whether they are set. Bind, unbind and visibility callbacks
 * are forwarded to those optional listeners, and reset returns every field to null or false.
 */
package com.calridex.microkernel.netshop.seller.productedit.model;

import android.text.TextWatcher;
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

public class EditSkuModel_ extends EditSkuModel implements GeneratedModel<EditSkuModel.Holder>, EditSkuModelBuilder {
  /**
   * Optional listeners for the row's lifecycle; each is null until set and is cleared again by
   * reset.
   */
  private OnModelBoundListener<EditSkuModel_, EditSkuModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EditSkuModel_, EditSkuModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EditSkuModel_, EditSkuModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EditSkuModel_, EditSkuModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Wraps the model click listener so that it is called with this model and its holder.
   */
  @Override
  public EditSkuModel_ removeClickListener(
      @Nullable
      OnModelClickListener<EditSkuModel_, EditSkuModel.Holder> removeClickListener) {
    // Called before the field changes, so Epoxy can reject a change to a model that is already in
    // a controller when debug validation is on.
    onMutation();
    if (removeClickListener == null) {
      this.removeClickListener = null;
    } else {
      // A null argument clears the listener instead of wrapping null, so removeClickListener()
      // then returns null.
      this.removeClickListener = new WrappedEpoxyModelClickListener<EditSkuModel_, EditSkuModel.Holder>(removeClickListener);
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EditSkuModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EditSkuModel_ that = (EditSkuModel_) o;
    // Listeners are compared only by whether they are set.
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
    if (specValue != null ? !specValue.equals(that.specValue) : that.specValue != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (weight != null ? !weight.equals(that.weight) : that.weight != null) {
      return false;
    }
    if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
      return false;
    }
    // The watchers and the click listener are compared with equals, which for an object that does
    // not override it means the same instance, so passing a new instance on each build makes the
    // model unequal and the row is bound again.
    if (etSpecValueTextWatcher != null ? !etSpecValueTextWatcher.equals(that.etSpecValueTextWatcher) : that.etSpecValueTextWatcher != null) {
      return false;
    }
    if (etPriceTextWatcher != null ? !etPriceTextWatcher.equals(that.etPriceTextWatcher) : that.etPriceTextWatcher != null) {
      return false;
    }
    if (etWeightTextWatcher != null ? !etWeightTextWatcher.equals(that.etWeightTextWatcher) : that.etWeightTextWatcher != null) {
      return false;
    }
    if (etStockTextWatcher != null ? !etStockTextWatcher.equals(that.etStockTextWatcher) : that.etStockTextWatcher != null) {
      return false;
    }
    if (removeClickListener != null ? !removeClickListener.equals(that.removeClickListener) : that.removeClickListener != null) {
      return false;
    }
    // build is a primitive boolean and is compared directly; a change from false to true alone
    // makes the models unequal.
    return build == that.build;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (specValue != null ? specValue.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (weight != null ? weight.hashCode() : 0);
    result = 31 * result + (stock != null ? stock.hashCode() : 0);
    result = 31 * result + (etSpecValueTextWatcher != null ? etSpecValueTextWatcher.hashCode() : 0);
    result = 31 * result + (etPriceTextWatcher != null ? etPriceTextWatcher.hashCode() : 0);
    result = 31 * result + (etWeightTextWatcher != null ? etWeightTextWatcher.hashCode() : 0);
    result = 31 * result + (etStockTextWatcher != null ? etStockTextWatcher.hashCode() : 0);
    result = 31 * result + (removeClickListener != null ? removeClickListener.hashCode() : 0);
    // The last step adds 1 or 0, so two models that differ only in build have hashes exactly 1
    // apart.
    result = 31 * result + (build ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; the superclass text is appended after the closing
    // brace.
    return "EditSkuModel_{"
        + "specValue=" + specValue
        + ", price=" + price
        + ", weight=" + weight
        + ", stock=" + stock
        + ", etSpecValueTextWatcher=" + etSpecValueTextWatcher
        + ", etPriceTextWatcher=" + etPriceTextWatcher
        + ", etWeightTextWatcher=" + etWeightTextWatcher
        + ", etStockTextWatcher=" + etStockTextWatcher
        + ", removeClickListener=" + removeClickListener
        + ", build=" + build
        + "}"
        + super.toString();
  }

  @Override
  protected EditSkuModel.Holder createNewHolder(ViewParent parent) {
    return new EditSkuModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout inflated for this row unless layout(int) set a different one.
    return R.layout.rv_item_shop_edit_product_sku;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, EditSkuModel.Holder object,
      final int position) {
    // Runs before binding and throws if the model's hash no longer matches the value recorded in
    // addTo, which catches a setter call made after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EditSkuModel_ etSpecValueTextWatcher(TextWatcher etSpecValueTextWatcher) {
    // Each watcher setter replaces the previous watcher, and because watchers take part in equals,
    // a different instance changes the model's identity for diffing.
    onMutation();
    this.etSpecValueTextWatcher = etSpecValueTextWatcher;
    return this;
  }

  public TextWatcher etSpecValueTextWatcher() {
    return this.etSpecValueTextWatcher;
  }

  @Override
  public EditSkuModel_ etPriceTextWatcher(TextWatcher etPriceTextWatcher) {
    onMutation();
    this.etPriceTextWatcher = etPriceTextWatcher;
    return this;
  }

  public TextWatcher etPriceTextWatcher() {
    return this.etPriceTextWatcher;
  }

  @Override
  public EditSkuModel_ etWeightTextWatcher(TextWatcher etWeightTextWatcher) {
    onMutation();
    this.etWeightTextWatcher = etWeightTextWatcher;
    return this;
  }

  public TextWatcher etWeightTextWatcher() {
    return this.etWeightTextWatcher;
  }

  @Override
  public EditSkuModel_ etStockTextWatcher(TextWatcher etStockTextWatcher) {
    onMutation();
    this.etStockTextWatcher = etStockTextWatcher;
    return this;
  }

  public TextWatcher etStockTextWatcher() {
    return this.etStockTextWatcher;
  }

  @Override
  public EditSkuModel_ build(boolean build) {
    // build takes part in equals and hashCode, so flipping it makes Epoxy treat the row as
    // changed.
    onMutation();
    this.build = build;
    return this;
  }

  public boolean build() {
    return this.build;
  }

  @Override
  public EditSkuModel_ onBind(
      OnModelBoundListener<EditSkuModel_, EditSkuModel.Holder> listener) {
    // Only one bound listener is kept; a later call replaces the earlier one, and null removes it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final EditSkuModel.Holder holder, final int position) {
    // The listener runs after the bind itself, with this model, the holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The check runs after the listener, so a bound listener that changes this model also makes
    // this check throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EditSkuModel_ onUnbind(
      OnModelUnboundListener<EditSkuModel_, EditSkuModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EditSkuModel.Holder holder) {
    // The superclass unbinds first, and only then is the unbound listener told, so it sees the
    // holder after it has been released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EditSkuModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditSkuModel_, EditSkuModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditSkuModel.Holder holder) {
    // Here the listener is called before the superclass, the reverse of the order used in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EditSkuModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditSkuModel_, EditSkuModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditSkuModel.Holder holder) {
    // Same order as onVisibilityChanged: listener first, then the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public String specValue() {
    return this.specValue;
  }

  @Override
  public EditSkuModel_ specValue(String specValue) {
    // The four text fields are plain strings that take part in equals, so a new value with the
    // same text does not count as a change, while null and an empty string do differ.
    onMutation();
    this.specValue = specValue;
    return this;
  }

  public String price() {
    return this.price;
  }

  @Override
  public EditSkuModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public String weight() {
    return this.weight;
  }

  @Override
  public EditSkuModel_ weight(String weight) {
    onMutation();
    this.weight = weight;
    return this;
  }

  public String stock() {
    return this.stock;
  }

  @Override
  public EditSkuModel_ stock(String stock) {
    onMutation();
    this.stock = stock;
    return this;
  }

  @Override
  public EditSkuModel_ layout(@LayoutRes int layoutRes) {
    // Delegates to the superclass and returns this type so calls can keep chaining.
    super.layout(layoutRes);
    return this;
  }

  public View.OnClickListener removeClickListener() {
    return this.removeClickListener;
  }

  @Override
  public EditSkuModel_ removeClickListener(View.OnClickListener removeClickListener) {
    // This overload stores the listener as given, with no wrapping, unlike the overload that takes
    // a model click listener.
    onMutation();
    this.removeClickListener = removeClickListener;
    return this;
  }

  @Override
  public EditSkuModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditSkuModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditSkuModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EditSkuModel_ reset() {
    // Every field declared here goes back to null, and build to false, before the superclass
    // clears its own state, so a reset model is equal to a newly created one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.specValue = null;
    this.price = null;
    this.weight = null;
    this.stock = null;
    this.etSpecValueTextWatcher = null;
    this.etPriceTextWatcher = null;
    this.etWeightTextWatcher = null;
    this.etStockTextWatcher = null;
    this.removeClickListener = null;
    this.build = false;
    super.reset();
    return this;
  }

  @Override
  public EditSkuModel_ id(long id) {
    // Each id overload forwards to the superclass and only narrows the return type, so ids are
    // formed by Epoxy's own rules.
    super.id(id);
    return this;
  }

  @Override
  public EditSkuModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditSkuModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditSkuModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditSkuModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public EditSkuModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EditSkuModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Forwards the span size callback to the superclass and returns this type for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
