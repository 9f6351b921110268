/*
 * Concrete empty-data model that list code creates and configures. Every attribute and listener
 * setter calls onMutation before writing its field and returns this, so the base class can detect
 * changes made after the model was added to a controller. equals and hashCode cover all attributes
 * plus whether each listener is set; Epoxy compares models this way to decide whether a row needs
 * rebinding. handlePreBind and handlePostBind check that nothing changed between adding and
 * binding or during binding. The optional bound, unbound and visibility listeners are called from
 * the matching hooks.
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
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel.Holder;

/**
 * Generated file. Do not modify! 
 */
public class BaseEmptyDataModel_ extends BaseEmptyDataModel
    implements GeneratedModel<Holder>, BaseEmptyDataModelBuilder {
  /**
   * Optional callbacks, null until set; equals and hashCode look only at whether each is present.
   */
  private OnModelBoundListener<BaseEmptyDataModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BaseEmptyDataModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BaseEmptyDataModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BaseEmptyDataModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BaseEmptyDataModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for the checks made later in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BaseEmptyDataModel_)) return false;
    // Compares the base model's own state before any field here.
    if (!super.equals(o)) return false;
    BaseEmptyDataModel_ that = (BaseEmptyDataModel_) o;
    // Listeners count only by presence, so two models that differ only in which lambda they hold
    // compare equal and do not force a rebind.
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
    if (backgoundColor != null ? !backgoundColor.equals(that.backgoundColor) : that.backgoundColor != null) {
      return false;
    }
    if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) {
      return false;
    }
    if (hint != null ? !hint.equals(that.hint) : that.hint != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    if (hintColor != null ? !hintColor.equals(that.hintColor) : that.hintColor != null) {
      return false;
    }
    if (imgResId != null ? !imgResId.equals(that.imgResId) : that.imgResId != null) {
      return false;
    }
    if (gravity != null ? !gravity.equals(that.gravity) : that.gravity != null) {
      return false;
    }
    if (height != null ? !height.equals(that.height) : that.height != null) {
      return false;
    }
    // Unlike the other listeners, clickListener is compared with equals, so a new listener
    // instance on each build usually makes the models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so equal models hash the same; for example, with super value
    // h and no bound listener, the first step gives 31*h + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (backgoundColor != null ? backgoundColor.hashCode() : 0);
    result = 31 * result + (backgroundRes != null ? backgroundRes.hashCode() : 0);
    result = 31 * result + (hint != null ? hint.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (hintColor != null ? hintColor.hashCode() : 0);
    result = 31 * result + (imgResId != null ? imgResId.hashCode() : 0);
    result = 31 * result + (gravity != null ? gravity.hashCode() : 0);
    result = 31 * result + (height != null ? height.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the four callbacks.
    return "BaseEmptyDataModel_{"
        + "backgoundColor=" + backgoundColor
        + ", backgroundRes=" + backgroundRes
        + ", hint=" + hint
        + ", actionText=" + actionText
        + ", hintColor=" + hintColor
        + ", imgResId=" + imgResId
        + ", gravity=" + gravity
        + ", height=" + height
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public BaseEmptyDataModel_ actionText(String actionText) {
    // onMutation runs before the write, so the change is checked while the model still holds its
    // old state.
    onMutation();
    this.actionText = actionText;
    return this;
  }

  public String actionText() {
    return actionText;
  }

  @Override
  public BaseEmptyDataModel_ backgoundColor(Integer backgoundColor) {
    onMutation();
    this.backgoundColor = backgoundColor;
    return this;
  }

  public Integer backgoundColor() {
    return backgoundColor;
  }

  @Override
  public BaseEmptyDataModel_ backgroundRes(Integer backgroundRes) {
    onMutation();
    this.backgroundRes = backgroundRes;
    return this;
  }

  public Integer backgroundRes() {
    return backgroundRes;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The new Holder's views are filled in later by its bindView.
    return new Holder();
  }

  @Override
  public BaseEmptyDataModel_ gravity(Integer gravity) {
    onMutation();
    this.gravity = gravity;
    return this;
  }

  public Integer gravity() {
    return gravity;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The listener runs before validation, so a listener that changes the model during its
    // callback is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Runs before bind and catches changes made after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BaseEmptyDataModel_ height(Integer height) {
    onMutation();
    this.height = height;
    return this;
  }

  public Integer height() {
    return height;
  }

  @Override
  public BaseEmptyDataModel_ hide() {
    // hide, show, layout and spanSizeOverride only delegate, returning this class so chains keep
    // its setters.
    super.hide();
    return this;
  }

  @Override
  public BaseEmptyDataModel_ hint(String hint) {
    onMutation();
    this.hint = hint;
    return this;
  }

  public String hint() {
    return hint;
  }

  @Override
  public BaseEmptyDataModel_ hintColor(Integer hintColor) {
    onMutation();
    this.hintColor = hintColor;
    return this;
  }

  public Integer hintColor() {
    return hintColor;
  }

  @Override
  public BaseEmptyDataModel_ imgResId(Integer imgResId) {
    onMutation();
    this.imgResId = imgResId;
    return this;
  }

  public Integer imgResId() {
    return imgResId;
  }

  @Override
  public BaseEmptyDataModel_ onBind(
      OnModelBoundListener<BaseEmptyDataModel_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseEmptyDataModel_ onUnbind(OnModelUnboundListener<BaseEmptyDataModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseEmptyDataModel_ reset() {
    // Every attribute becomes null rather than its declared starting value such as -1, 0 or
    // Gravity.CENTER; the base model then resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    backgoundColor = null;
    backgroundRes = null;
    hint = null;
    actionText = null;
    hintColor = null;
    imgResId = null;
    gravity = null;
    height = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public BaseEmptyDataModel_ clickListener(
      OnModelClickListener<BaseEmptyDataModel_, Holder> clickHandler) {
    onMutation();
    // A null handler clears the listener; otherwise the handler is wrapped into a
    // View.OnClickListener that can call it with this model and the holder.
    if (clickHandler == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<BaseEmptyDataModel_, Holder>(clickHandler);
    }
    return this;
  }

  @Override
  public BaseEmptyDataModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseEmptyDataModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, then the unbound listener gets this model and the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BaseEmptyDataModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing any wrapped handler set through the other overload.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public BaseEmptyDataModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseEmptyDataModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseEmptyDataModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseEmptyDataModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BaseEmptyDataModel_ id(long id) {
    // Each id overload forwards to the base model and returns this.
    super.id(id);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BaseEmptyDataModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Same layout as the class annotation, used when layout() is not called.
    return R.layout.rv_item_base_empty_data;
  }
}
