/*
 * Holds the concrete comment row model. It adds fluent setters for every SVCommentModel attribute
 * plus lifecycle listeners, and wires those listeners into Epoxy's bind, unbind and visibility
 * callbacks. Each setter calls onMutation first, so Epoxy can reject changes once the model is in
 * a controller. addTo records the model's state, and handlePreBind and handlePostBind check that
 * it is still the same. equals and hashCode decide whether the list diff treats a rebuilt row as
 * changed and rebinds it. reset returns the model to an empty state.
 */
package com.calridex.microkernel.shortvideo.feature.comment.model;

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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

/**
 * Generated file. Do not modify!
 */
@SuppressWarnings("ALL")
public class SVCommentModel_ extends SVCommentModel
    implements GeneratedModel<SVCommentModel.Holder>, SVCommentModelBuilder {
  /**
   * These are the lifecycle listeners. For equality, only whether each one is set matters, not
   * which instance it is.
   */
  private OnModelBoundListener<SVCommentModel_, SVCommentModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SVCommentModel_, SVCommentModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SVCommentModel_, SVCommentModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SVCommentModel_, SVCommentModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SVCommentModel_() {
    super();
  }

  /**
   * Registers the model, then records its state so that the bind checks can detect changes made
   * after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A model of another class is never equal, even if it holds the same comment.
    if (!(o instanceof SVCommentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SVCommentModel_ that = (SVCommentModel_) o;
    // These four checks compare presence only. Replacing one bound listener with another therefore
    // neither makes the models unequal nor forces a rebind.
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
    // The comment and the view listeners are compared with equals instead. A lambda or anonymous
    // listener compares by identity, so creating a fresh one on each build makes the row differ
    // from the previous build and rebind.
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if (likeClickListener != null ? !likeClickListener.equals(that.likeClickListener) : that.likeClickListener != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (userClickListener != null ? !userClickListener.equals(that.userClickListener) : that.userClickListener != null) {
      return false;
    }
    if (longClickListener != null ? !longClickListener.equals(that.longClickListener) : that.longClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each lifecycle listener adds 1 if set and 0 if not. For example, with
    // super.hashCode() equal to 5 and only the bound listener set, this step gives 31*5+1 = 156,
    // and the next gives 31*156+0 = 4836.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (likeClickListener != null ? likeClickListener.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (userClickListener != null ? userClickListener.hashCode() : 0);
    result = 31 * result + (longClickListener != null ? longClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the attribute fields only, leaving out the lifecycle listeners, and appends the base
    // model's own text.
    return "SVCommentModel_{"
        + "comment=" + comment
        + ", likeClickListener=" + likeClickListener
        + ", clickListener=" + clickListener
        + ", userClickListener=" + userClickListener
        + ", longClickListener=" + longClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(SVCommentModel.Holder holder) {
    // The base unbind runs first, and only then does the caller's unbound listener see the Holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SVCommentModel_ clickListener(
      OnModelClickListener<SVCommentModel_, SVCommentModel.Holder> listener) {
    // Lets Epoxy reject the change if the model is already added to a controller, before any field
    // is touched.
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      // Wraps the model-aware listener into a view listener so that bind can attach it like any
      // other. A null argument clears the field rather than wrapping null.
      this.clickListener = new WrappedEpoxyModelClickListener<SVCommentModel_, SVCommentModel.Holder>(listener);
    }
    return this;
  }

  @Override
  public SVCommentModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given. Passing null removes the listener at the next bind.
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The no-argument overload reads the current value back.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SVCommentModel_ likeClickListener(
      OnModelClickListener<SVCommentModel_, SVCommentModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.likeClickListener = null;
    } else {
      // Same wrap-or-clear rule as clickListener, applied to the like icon.
      this.likeClickListener = new WrappedEpoxyModelClickListener<SVCommentModel_, SVCommentModel.Holder>(listener);
    }
    return this;
  }

  @Override
  public SVCommentModel_ likeClickListener(View.OnClickListener likeClickListener) {
    onMutation();
    this.likeClickListener = likeClickListener;
    return this;
  }

  public View.OnClickListener likeClickListener() {
    return likeClickListener;
  }

  @Override
  public SVCommentModel_ userClickListener(
      OnModelClickListener<SVCommentModel_, SVCommentModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.userClickListener = null;
    } else {
      // Same wrap-or-clear rule, applied to the shared name and avatar listener.
      this.userClickListener = new WrappedEpoxyModelClickListener<SVCommentModel_, SVCommentModel.Holder>(listener);
    }
    return this;
  }

  @Override
  public SVCommentModel_ userClickListener(View.OnClickListener userClickListener) {
    onMutation();
    this.userClickListener = userClickListener;
    return this;
  }

  public View.OnClickListener userClickListener() {
    return userClickListener;
  }

  @Override
  public SVCommentModel_ longClickListener(
      OnModelLongClickListener<SVCommentModel_, SVCommentModel.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.longClickListener = null;
    } else {
      // The same wrapper class also acts as a view long-click listener, which lets it fill this
      // field.
      this.longClickListener = new WrappedEpoxyModelClickListener<SVCommentModel_, SVCommentModel.Holder>(listener);
    }
    return this;
  }

  @Override
  public SVCommentModel_ longClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return longClickListener;
  }

  @Override
  public SVCommentModel_ comment(SVComment comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public SVComment comment() {
    return comment;
  }

  @Override
  public SVCommentModel_ id(long id) {
    // The id setters only delegate to the base. They return this so that chaining keeps the
    // SVCommentModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public SVCommentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SVCommentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SVCommentModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SVCommentModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SVCommentModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SVCommentModel_ onBind(
      OnModelBoundListener<SVCommentModel_, SVCommentModel.Holder> onModelBoundListener) {
    onMutation();
    // Stored without wrapping. handlePostBind calls it after each bind.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SVCommentModel_ onUnbind(
      OnModelUnboundListener<SVCommentModel_, SVCommentModel.Holder> onModelUnboundListener) {
    onMutation();
    // Stored as given. unbind calls it after the base unbind.
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SVCommentModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<SVCommentModel_, SVCommentModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SVCommentModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<SVCommentModel_, SVCommentModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SVCommentModel.Holder holder) {
    // The caller's listener runs before the base callback.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SVCommentModel.Holder holder) {
    // As with the size callback, the caller's listener runs before the base method.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SVCommentModel_ reset() {
    // Clears every lifecycle listener and attribute, then runs the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.comment = null;
    this.likeClickListener = null;
    this.clickListener = null;
    this.userClickListener = null;
    this.longClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public SVCommentModel_ hide() {
    // The visibility, layout and span setters only delegate to the base and return this for
    // chaining.
    super.hide();
    return this;
  }

  @Override
  public SVCommentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SVCommentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SVCommentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SVCommentModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentModel.Holder createNewHolder(
      ViewParent parent) {
    // Creates an empty Holder. Epoxy then has the Holder bind the inflated row before bind runs.
    return new com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentModel.Holder();
  }

  @Override
  public void handlePostBind(final com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentModel.Holder object, int position) {
    // Runs the bound listener with the adapter position, then checks that neither bind nor that
    // listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      com.calridex.microkernel.shortvideo.feature.comment.model.SVCommentModel.Holder object,
      int position) {
    // Before bind runs, checks that the model has not changed since addTo recorded it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Matches the layout named in the class annotation on SVCommentModel.
    return R.layout.rv_item_sv_comment;
  }
}
