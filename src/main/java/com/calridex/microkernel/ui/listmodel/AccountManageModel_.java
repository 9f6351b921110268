/*
 * Implements the account row's list model on top of AccountManageModel. Chainable setters store
 * row state and optional lifecycle listeners, and the list then drives the bind, unbind and
 * visibility callbacks, which forward to those listeners. Every setter first calls onMutation, so
 * a change made after the model was added to a controller is caught. addTo records the model's
 * state so that the pre-bind and post-bind checks can compare the current hash code against it.
 * equals and hashCode cover the row state and listener presence, so a change in either makes the
 * list treat the row as changed and rebind it.
 */
package com.calridex.microkernel.ui.listmodel;

import android.view.View;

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
import com.calridex.microkernel.db.model.AccountDbEntity;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class AccountManageModel_ extends com.calridex.microkernel.ui.listmodel.AccountManageModel implements GeneratedModel<ViewBindingHolder>, AccountManageModelBuilder {
  /**
   * Optional lifecycle listeners. Each is null until set with its chainable setter and is cleared
   * again by reset; only whether each is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<AccountManageModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountManageModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountManageModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountManageModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Each id overload delegates to the base model and returns this typed as AccountManageModel_, so
   * chains keep access to the row-specific setters.
   */
  @Override
  public AccountManageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountManageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountManageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountManageModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AccountManageModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AccountManageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The layout inflated when layout() has not been given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_account;
  }

  @Override
  public AccountManageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the field is written, so a change made after the model was added to a
   * controller is reported before any state is altered.
   */
  @Override
  public AccountManageModel_ onBind(OnModelBoundListener<AccountManageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountManageModel_ onUnbind(OnModelUnboundListener<AccountManageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountManageModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AccountManageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountManageModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountManageModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs after the row's view is bound. The bound listener sees the model, holder and adapter
   * position. The state check afterward detects whether that listener or the bind itself changed
   * the model, because its hash code would no longer match the one recorded in addTo.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks before binding that nothing changed the model between addTo and this bind; the holder
   * argument is not used.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * The base model's unbind runs first, so the unbound listener is called only after it has
   * finished.
   */
  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is told of the new visibility state before the base model handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: the listener gets the visible fractions and pixel sizes first, then the
   * base model does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * manageMode and currentOnline go through the base class's accessors, while account and the two
   * click listeners are written to its fields directly.
   */
  @Override
  public AccountManageModel_ manageMode(boolean manageMode) {
    onMutation();
    super.setManageMode(manageMode);
    return this;
  }

  public boolean manageMode() {
    return super.getManageMode();
  }

  @Override
  public AccountManageModel_ currentOnline(boolean currentOnline) {
    onMutation();
    super.setCurrentOnline(currentOnline);
    return this;
  }

  public boolean currentOnline() {
    return super.getCurrentOnline();
  }

  @Override
  public AccountManageModel_ account(AccountDbEntity account) {
    onMutation();
    this.account = account;
    return this;
  }

  public AccountDbEntity account() {
    return account;
  }

  /**
   * A null listener clears the field instead of wrapping null. Otherwise the wrapper turns the
   * model-aware callback into a plain View.OnClickListener that looks up the clicked model and its
   * position when the click happens. It shares one field with the other overload, so whichever is
   * called last is kept.
   */
  @Override
  public AccountManageModel_ clickListener(OnModelClickListener<AccountManageModel_, ViewBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public AccountManageModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Same wrapping and null rule as clickListener, applied to the delete action.
   */
  @Override
  public AccountManageModel_ deleteClickListener(
      OnModelClickListener<AccountManageModel_, ViewBindingHolder> deleteClickListener) {
    onMutation();
    if (deleteClickListener == null) {
      this.deleteClickListener = null;
    } else {
      this.deleteClickListener = new WrappedEpoxyModelClickListener<>(deleteClickListener);
    }
    return this;
  }

  @Override
  public AccountManageModel_ deleteClickListener(View.OnClickListener deleteClickListener) {
    onMutation();
    this.deleteClickListener = deleteClickListener;
    return this;
  }

  public View.OnClickListener deleteClickListener() {
    return deleteClickListener;
  }

  /**
   * show and hide return this typed as the row model, so visibility can be set inside a chain.
   */
  @Override
  public AccountManageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountManageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountManageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountManageModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base add comes first; addWithDebugValidation then records this model's state for the later
   * pre-bind and post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Returns every row field and listener to its default before the base reset, so a reused
   * instance starts from an empty row: manageMode and currentOnline become false, and account and
   * all listeners become null.
   */
  @Override
  public AccountManageModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setManageMode(false);
    super.setCurrentOnline(false);
    account = null;
    clickListener = null;
    deleteClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Lifecycle listeners count only by whether they are set, while account and both click listeners
   * are compared with their own equals. So two models that differ only in which bound listener
   * they carry are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccountManageModel_)) {
      return false;
    }
    // Fields held by the base model are compared first, and any difference ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    AccountManageModel_ that = (AccountManageModel_) o;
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
    if (getManageMode() != that.getManageMode()) {
      return false;
    }
    if (getCurrentOnline() != that.getCurrentOnline()) {
      return false;
    }
    if (account != null ? !account.equals(that.account) : that.account != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (deleteClickListener != null ? !deleteClickListener.equals(that.deleteClickListener) : that.deleteClickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models hash alike. Each step multiplies by 31 and
   * adds the next field: a base hash of 2 with only the bound listener set gives 2*31+1 = 63, then
   * 63*31+0 = 1953 for the absent unbound listener.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getManageMode() ? 1 : 0);
    result = 31 * result + (getCurrentOnline() ? 1 : 0);
    result = 31 * result + (account != null ? account.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (deleteClickListener != null ? deleteClickListener.hashCode() : 0);
    return result;
  }

  /**
   * Lists the row state and both click listeners, followed by the base model's own text; the
   * lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "AccountManageModel_{" +
        "manageMode=" + getManageMode() +
        ", currentOnline=" + getCurrentOnline() +
        ", account=" + account +
        ", clickListener=" + clickListener +
        ", deleteClickListener=" + deleteClickListener +
        "}" + super.toString();
  }
}
