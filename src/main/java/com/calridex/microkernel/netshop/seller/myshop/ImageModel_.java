/*
 * Implements the chainable builder on top of ImageModel and adds the hooks that Epoxy calls around
 * binding. Every attribute or hook setter calls onMutation() before it writes and returns this, so
 * changes pass through the base model's mutation check. The four hook listeners are stored here
 * and called from handlePostBind, unbind, onVisibilityStateChanged and onVisibilityChanged. equals
 * and hashCode compare the URL, the radius and the click listener by value, but the hooks only by
 * whether they are set. The pre-bind and post-bind checks use this state to catch a model that
 * changed after it was added.
 */
package com.calridex.microkernel.netshop.seller.myshop;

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

/**
 * Generated file. Do not modify! 自动生成的文件。不要修改
 */
public class ImageModel_ extends ImageModel implements GeneratedModel<ImageModel.Holder>, ImageModelBuilder {
  /**
   * Set through onBind and cleared by reset; called from handlePostBind after the image has been
   * applied.
   */
  private OnModelBoundListener<ImageModel_, ImageModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind; called after the base unbind has run.
   */
  private OnModelUnboundListener<ImageModel_, ImageModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged; it is notified before the base class handles the same change.
   */
  private OnModelVisibilityChangedListener<ImageModel_, ImageModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged; it hears each state change before the base class.
   */
  private OnModelVisibilityStateChangedListener<ImageModel_, ImageModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public ImageModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageModel_, ImageModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageModel_, ImageModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ImageModel_ clickListener(
      OnModelClickListener<ImageModel_, ImageModel.Holder> clickListener) {
    onMutation();
    // A null listener clears the field instead of wrapping null, so the bound view ends up with no
    // click handler.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to View.OnClickListener, so both clickListener
      // overloads share one field.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base add; the validateStateHasNotChangedSinceAdded calls in
    // handlePreBind and handlePostBind rely on the state recorded when the model is added.
    addWithDebugValidation(controller);
  }

  public String imgUrl() {
    return imgUrl;
  }

  public int radius() {
    return radius;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageModel_)) return false;
    // The base model's own fields are compared before the attributes below.
    if (!super.equals(o)) return false;
    ImageModel_ that = (ImageModel_) o;
    // Hook listeners count only by whether they are present: two models with different non-null
    // onBind listeners still compare equal.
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
    if (imgUrl != null ? !imgUrl.equals(that.imgUrl) : that.imgUrl != null) {
      return false;
    }
    if (radius != that.radius) {
      return false;
    }
    // The click listener is compared with its own equals, so a new listener object that keeps
    // identity equality makes two otherwise equal models differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields in the same order as equals, with each hook adding 1 if set and 0
    // if not, so equal models hash equally. Example: if two models differ only in radius, by 5,
    // the results differ by 5*31 = 155, because clickListener is folded in after radius.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imgUrl != null ? imgUrl.hashCode() : 0);
    _result = 31 * _result + radius;
    _result = 31 * _result + (clickListener != null ? clickListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the three attributes are listed, followed by the base string; the hooks are left out.
    return "ImageModel_{"
        + "imgUrl=" + imgUrl
        + ", radius=" + radius
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(ImageModel.Holder object, int position) {
    // Runs after ImageModel.bind, then checks that neither bind nor the callback changed the
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImageModel.Holder object,
      final int position) {
    // Runs before bind, so a model changed between being added and being bound is caught before
    // any view work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ImageModel.Holder object) {
    // The base unbind runs first, then the optional onUnbind callback receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the same layout named by @EpoxyModelClass on ImageModel; layout(int) can replace it
    // for one model.
    return R.layout.rv_item_shop_image;
  }

  /**
   * Each id overload, like layout, spanSizeOverride, hide and show below, delegates to the base
   * model and only narrows the return type so that chaining stays on ImageModel_.
   */
  @Override
  public ImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageModel_ imgUrl(String imgUrl) {
    onMutation();
    this.imgUrl = imgUrl;
    return this;
  }

  @Override
  public ImageModel_ radius(int radius) {
    onMutation();
    this.radius = radius;
    return this;
  }

  @Override
  public ImageModel_ onBind(OnModelBoundListener<ImageModel_, ImageModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ImageModel_ onUnbind(
      OnModelUnboundListener<ImageModel_, ImageModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  protected ImageModel.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; its imageView is set later, when bindView runs on the inflated item
    // view.
    return new ImageModel.Holder();
  }

  @Override
  public ImageModel_ reset() {
    // Every attribute and hook goes back to its default (null, or 0 for radius) before the base
    // reset, so a reset model binds with no image URL and no click handler.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imgUrl = null;
    this.radius = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImageModel.Holder object) {
    // The listener receives the model and holder first, then the state, and is called before the
    // base implementation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImageModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as the state variant: the listener gets its arguments reordered to put the
      // model and holder first, then the base class runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
