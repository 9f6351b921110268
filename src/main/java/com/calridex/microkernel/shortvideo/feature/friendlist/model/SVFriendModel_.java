/*
 * Implements the friend row for Epoxy. Every builder setter calls onMutation before storing its
 * value, and equals and hashCode cover the stored attributes so the controller can tell changed
 * rows apart. The bind, unbind and visibility hooks forward to whatever listeners were registered.
 * A row is configured with the setters, added with addTo and then bound, and changing it after
 * addTo is rejected.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist.model;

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
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;

public class SVFriendModel_ extends SVFriendModel
    implements GeneratedModel<SVFriendModel.Holder>, SVFriendModelBuilder {
  /**
   * These listeners are set through the builder. Each is optional, and equals compares it only by
   * whether it is present.
   */
  private OnModelBoundListener<SVFriendModel_, SVFriendModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SVFriendModel_, SVFriendModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SVFriendModel_, SVFriendModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SVFriendModel_, SVFriendModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SVFriendModel_() {
    super();
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the controller's debug checks, which the validate calls in
    // handlePreBind and handlePostBind use to spot changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SVFriendModel_)) {
      return false;
    }
    // The base comparison covers the shared model state, such as id and layout.
    if (!super.equals(o)) {
      return false;
    }
    SVFriendModel_ that = (SVFriendModel_) o;
    // Listeners count only as set or unset. The activity creates a new onBind lambda on every
    // build, so comparing them by identity would make every rebuilt row look changed and bind
    // again.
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
    // The user is compared with its own equals, so a row rebinds when a different user object is
    // not equal to the old one.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    // Unlike the four listeners above, the click listeners are compared with equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (editClickListener != null ? !editClickListener.equals(that.editClickListener) : that.editClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, adding 1 or 0 per listener so two models that are equal also hash equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (editClickListener != null ? editClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three attributes are printed, and the four listener fields are left out.
    return "SVFriendModel_{"
        + "user=" + user
        + ", clickListener=" + clickListener
        + ", editClickListener=" + editClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected SVFriendModel.Holder createNewHolder(ViewParent parent) {
    // Starts with no views, which are filled in later through the holder's bindView.
    return new SVFriendModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final SVFriendModel.Holder object, final int position) {
    // Fails with this message if the model was changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SVFriendModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after bind has filled the views, passing the adapter position that the activity's
      // paging check compares.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that alters the model is reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SVFriendModel.Holder object) {
    // Base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SVFriendModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The custom listener is told before the base model's own handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SVFriendModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SVFriendModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SVFriendModel_ onBind(
      OnModelBoundListener<SVFriendModel_, SVFriendModel.Holder> listener) {
    // onMutation rejects changes to a model already added to a controller, so every setter must
    // run before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SVFriendModel_ onUnbind(OnModelUnboundListener<SVFriendModel_, SVFriendModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SVFriendModel_ reset() {
    // Clears every attribute and listener so the model can be configured again from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.user = null;
    this.clickListener = null;
    this.editClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The activity's click handlers read this to find which friend the row shows.
   */
  public ShortVideoUser user() {
    return user;
  }

  @Override
  public SVFriendModel_ user(ShortVideoUser user) {
      onMutation();
    this.user = user;
    return this;
  }

  @Override
  public SVFriendModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SVFriendModel_, SVFriendModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SVFriendModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SVFriendModel_, SVFriendModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SVFriendModel_ clickListener(View.OnClickListener clickListener) {
      onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SVFriendModel_ clickListener(
      OnModelClickListener<SVFriendModel_, SVFriendModel.Holder> clickListener) {
      onMutation();
    // Null removes the listener. Otherwise the model-aware listener is wrapped in a
    // View.OnClickListener that supplies the model, holder, view and position on click, which the
    // activity's row click uses to get the user id.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public View.OnClickListener editClickListener() {
    return editClickListener;
  }

  @Override
  public SVFriendModel_ editClickListener(View.OnClickListener editClickListener) {
      onMutation();
    this.editClickListener = editClickListener;
    return this;
  }

  @Override
  public SVFriendModel_ editClickListener(
      OnModelClickListener<SVFriendModel_, SVFriendModel.Holder> editClickListener) {
      onMutation();
    if (editClickListener == null) {
      this.editClickListener = null;
    } else {
      // Wrapped the same way, so the edit icon's handler receives the model and passes
      // model.user() to the remark dialog.
      this.editClickListener = new WrappedEpoxyModelClickListener<>(editClickListener);
    }
    return this;
  }

  @Override
  public SVFriendModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SVFriendModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SVFriendModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SVFriendModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SVFriendModel_ id(@Nullable Number... _epoxyIds) {
    // The id setters pass their values to the base model and return this, so the builder chain
    // keeps the concrete type.
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public SVFriendModel_ id(long _epoxyId) {
    super.id(_epoxyId);
    return this;
  }

  @Override
  public SVFriendModel_ id(@Nullable CharSequence _epoxyId) {
    super.id(_epoxyId);
    return this;
  }

  @Override
  public SVFriendModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SVFriendModel_ id(@Nullable CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SVFriendModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Same layout as the class annotation on SVFriendModel.
    return R.layout.rv_item_sv_friend;
  }
}
