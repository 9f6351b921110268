/*
 * The concrete follower row model. It stores the optional listeners, gives every setter a
 * chainable form, and defines equality so the list can tell changed rows from unchanged ones. Each
 * setter calls onMutation first, and the pre-bind and post-bind checks compare the model with the
 * state recorded when it was added, so a model must not be changed after it is added. It forwards
 * bind, unbind and visibility events to any listeners that are set.
 */
package com.calridex.microkernel.live.ui.main.follow.model;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;

public class FollowerModel_ extends FollowerModel implements GeneratedModel<FollowerModel.Holder>, FollowerModelBuilder {
  /**
   * Each listener field is null until its setter runs, and null means no callback.
   */
  private OnModelBoundListener<FollowerModel_, FollowerModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FollowerModel_, FollowerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FollowerModel_, FollowerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FollowerModel_, FollowerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the model's state when it is added, which the later bind checks compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FollowerModel_)) return false;
    if (!super.equals(o)) return false;
    FollowerModel_ that = (FollowerModel_) o;
    // Listeners count only by whether they are present, so a new lambda passed on each rebuild
    // does not make an otherwise equal model look changed.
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
    // The user is compared with LiveViewerDetail.equals, so a change there makes the row rebind.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    // Unlike the listener fields, clickListener is compared with equals, so a new listener
    // instance that does not define equals makes the models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hashes listener presence as 1 or 0 to match equals: two models that differ only in which
    // onBind lambda they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FollowerModel_{" +
        "user=" + user +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected FollowerModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder has no views until the binding fills them from the row view.
    return new FollowerModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The same layout named in FollowerModel's class annotation.
    return R.layout.rv_item_live_follower;
  }

  @Override
  public void handlePostBind(final FollowerModel.Holder object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after FollowerModel.bind has filled the views, so the listener sees a fully bound
      // row.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A listener or bind that changes this model fails this check, and the message names that
    // case.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final FollowerModel.Holder object, final int position) {
    // Catches changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public FollowerModel_ hide() {
    super.hide();
    return this;}

  @Override
  public FollowerModel_ onBind(
      OnModelBoundListener<FollowerModel_, FollowerModel.Holder> listener) {
    // Called before each change, so a change made after the model is added can be rejected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowerModel_ onUnbind(
      OnModelUnboundListener<FollowerModel_, FollowerModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowerModel_ reset() {
    // Clears every field of this model before the base class resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.user = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public FollowerModel_ user(LiveViewerDetail user) {
    onMutation();
    this.user = user;
    return this;
  }

  public LiveViewerDetail user() {
    return this.user;
  }

  @Override
  public FollowerModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public FollowerModel_ clickListener(
      OnModelClickListener<FollowerModel_, FollowerModel.Holder> clickHandler) {
    onMutation();
    // A null handler clears the listener, and any other handler is wrapped so it can be passed the
    // model and holder on each click.
    if(clickHandler == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<FollowerModel_, FollowerModel.Holder>(clickHandler);
    }
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public FollowerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FollowerModel_, FollowerModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FollowerModel_, FollowerModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FollowerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;}

  @Override
  public FollowerModel_ show() {
    super.show();
    return this;}

  @Override
  public void unbind(FollowerModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the row after unbinding.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FollowerModel.Holder object) {
    // The listener is called with the same numbers before the base class handles them.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FollowerModel.Holder object) {
    // The visibility state is handed to the listener before the base handler runs.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FollowerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;}

  @Override
  public FollowerModel_ show(boolean show) {
    super.show(show);
    return this;}

  @Override
  public FollowerModel_ id(long id) {
    // Each id overload only sets the id in the base class and returns this model so calls can be
    // chained.
    super.id(id);
    return this;}

  @Override
  public FollowerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;}

  @Override
  public FollowerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;}

  @Override
  public FollowerModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... args1) {
    super.id(arg0, args1);
    return this;}

  @Override
  public FollowerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;}

  @Override
  public FollowerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;}
}
