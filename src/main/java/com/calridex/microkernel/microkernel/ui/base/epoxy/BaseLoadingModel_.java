/*
 * Holds the state of an Epoxy list row that shows a loading state: a retry click listener, an
 * integer status, an optional custom title and a text gravity, plus optional bound, unbound and
 * visibility listeners. Each chained setter calls onMutation before writing a field and returns
 * this, so a row can be built in one expression and then added to an EpoxyController. Epoxy uses
 * equals and hashCode to decide whether a row changed between builds. They compare the four
 * lifecycle listeners only by whether each is set, but compare the retry listener, status, title
 * and gravity by value. The bind, unbind and visibility callbacks forward to any listener that is
 * set, around the parent class's own handling.
 */
package com.calridex.microkernel.microkernel.ui.base.epoxy;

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
 * Works with Holder as its view holder type, and also fulfils the builder interface, so its
 * setters override the ones declared there.
 */
public class BaseLoadingModel_ extends BaseLoadingModel implements GeneratedModel<BaseLoadingModel.Holder>, BaseLoadingModelBuilder {
  /**
   * Each of these four listener fields is null until its setter is called, and reset puts it back
   * to null; every callback checks for null before using it.
   */
  private OnModelBoundListener<BaseLoadingModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BaseLoadingModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BaseLoadingModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BaseLoadingModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's registration runs first, then the debug check records the model's state at the
    // moment it is added, which the bind checks compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder object,
      final int position) {
    // Runs before the view is bound and fails if any field changed after addTo, so setters must
    // not be called on a model that is already in a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
            + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that changes this model
    // is itself reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BaseLoadingModel_)) return false;
    if (!super.equals(o)) return false;
    BaseLoadingModel_ that = (BaseLoadingModel_) o;
    // Listeners count only by presence: passing a new listener object on each build keeps two
    // models equal, so Epoxy will not rebind just because the listener instance changed.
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
    // Unlike the lifecycle listeners, the retry listener is compared with equals, so unless its
    // class overrides equals, a fresh listener on every build makes the models unequal and forces
    // a rebind.
    if (retryListener != null ? !retryListener.equals(that.retryListener) : that.retryListener != null) {
      return false;
    }
    if (status != that.status) {
      return false;
    }
    if (customTitle != null ? !customTitle.equals(that.customTitle) : that.customTitle != null) {
      return false;
    }
    if (textGravity != that.textGravity) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models get equal hashes. Each set lifecycle listener
    // adds 1 before the next multiply by 31 (for example, only the bound listener set gives
    // (31*super + 1)*31*31*31 so far).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (retryListener != null ? retryListener.hashCode() : 0);
    result = 31 * result + status;
    result = 31 * result + (customTitle != null ? customTitle.hashCode() : 0);
    result = 31 * result + textGravity;
    return result;
  }

  @Override
  public String toString() {
    return "BaseLoadingModel_{"
        + "retryListener=" + retryListener
        + ", status=" + status
        + ", customTitle=" + customTitle
        + ", textGravity=" + textGravity
        + "}"
        + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used only when no other layout was given through layout(int).
    return R.layout.rv_item_loading_model;
  }

  @Override
  public BaseLoadingModel_ onBind(OnModelBoundListener<BaseLoadingModel_, Holder> onModelBoundListener) {
    // Each setter calls onMutation before writing, so Epoxy can catch a change made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BaseLoadingModel_ onUnbind(OnModelUnboundListener<BaseLoadingModel_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BaseLoadingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseLoadingModel_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BaseLoadingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BaseLoadingModel_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener sees the new visibility before the parent class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(Holder object) {
    // The parent unbinds the holder first, so the listener runs after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BaseLoadingModel_ retryListener(View.OnClickListener retryListener) {
    onMutation();
    this.retryListener = retryListener;
    return this;
  }

  public View.OnClickListener retryListener() {
    return this.retryListener;
  }

  @Override
  public BaseLoadingModel_ retryListener(
      OnModelClickListener<BaseLoadingModel_, Holder> clickListener) {
    onMutation();
    // A null click listener clears the retry listener. A non-null one is wrapped so the click can
    // reach it along with this model and holder, which a plain View.OnClickListener does not give.
    if (clickListener == null) {
      this.retryListener = null;
    } else {
      this.retryListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BaseLoadingModel_ status(int status) {
    onMutation();
    this.status = status;
    return this;
  }

  public int status() {
    return this.status;
  }

  @Override
  public BaseLoadingModel_ customTitle(String customTitle) {
    onMutation();
    this.customTitle = customTitle;
    return this;
  }

  public String customTitle() {
    return this.customTitle;
  }

  @Override
  public BaseLoadingModel_ textGravity(int textGravity) {
    onMutation();
    this.textGravity = textGravity;
    return this;
  }

  public int textGravity() {
    return this.textGravity;
  }

  @Override
  public BaseLoadingModel_ reset() {
    // Clears every field to null or 0 and then lets the parent reset its own state, so a reused
    // instance carries nothing over from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    retryListener = null;
    status = 0;
    customTitle = null;
    textGravity = 0;
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type to this class, so chained calls keep access to the
   * row-specific setters above.
   */
  @Override
  public BaseLoadingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseLoadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseLoadingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BaseLoadingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseLoadingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public BaseLoadingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BaseLoadingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseLoadingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BaseLoadingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseLoadingModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... othersKeys) {
    super.id(key1, othersKeys);
    return this;
  }

  @Override
  public BaseLoadingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
