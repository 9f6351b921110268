/*
 * Epoxy model for a row inflated from rv_item_sv_comment_more that carries an SVComment, a click
 * listener, a canExpand flag and a parentPosition. Callers chain the setters and then call addTo
 * on a controller. Each setter calls onMutation first, and equals and hashCode cover the same
 * fields, so Epoxy can diff models to decide which rows rebind. During binding, handlePreBind and
 * handlePostBind compare the model's state with what it held when added. The stored bound, unbound
 * and visibility listeners are called around the parent's own callbacks.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

public class SVCommentMoreModel_ extends SVCommentMoreModel implements GeneratedModel<SVCommentMoreModel.Holder>, SVCommentMoreModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, where null means none. Only whether each one is null takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SVCommentMoreModel_() {
    super();
  }

  /**
   * The parent adds the model first, and then its current state is recorded for debug validation.
   * Bind-time checks later use that record to spot changes made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The parent view is not used here; each view gets a fresh, empty Holder.
   */
  @Override
  protected SVCommentMoreModel.Holder createNewHolder(ViewParent parent) {
    return new SVCommentMoreModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_sv_comment_more;
  }

  /**
   * Two models match only if they are the same class, the parent fields match, each listener slot
   * is set or unset on both sides, and clickListener, comment, canExpand and parentPosition are
   * equal. Listeners count only by nullness, so swapping one set listener for another is not seen
   * as a change and causes no rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SVCommentMoreModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SVCommentMoreModel_ that = (SVCommentMoreModel_) o;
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
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
      return false;
    }
    if (canExpand != that.canExpand) {
      return false;
    }
    if (parentPosition != that.parentPosition) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each field is folded in as result = 31 *
   * result + value, with listener slots and canExpand counted as 1 or 0. For example,
   * parentPosition 5 adds 5 in the last step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (canExpand ? 1 : 0);
    result = 31 * result + parentPosition;
    return result;
  }

  /**
   * Listener slots are left out of the text, and the parent's string follows the closing brace.
   */
  @Override
  public String toString() {
    return "SVCommentMoreModel_{"
        + "clickListener=" + clickListener
        + ", comment=" + comment
        + ", canExpand=" + canExpand
        + ", parentPosition=" + parentPosition
        + "}"
        + super.toString();
  }

  /**
   * The parent's unbind runs before the unbound listener, so the listener sees the holder after
   * the parent's own unbind logic.
   */
  @Override
  public void unbind(SVCommentMoreModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SVCommentMoreModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Wraps the model-aware listener so the stored View.OnClickListener can hand this model, the
   * clicked view and its position to the callback. Passing null clears the listener.
   */
  @Override
  public SVCommentMoreModel_ clickListener(OnModelClickListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the plain listener as it is, replacing any wrapped one set earlier through the other
   * overload.
   */
  @Override
  public SVCommentMoreModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public SVComment comment() {
    return comment;
  }

  /**
   * Each setter calls onMutation before writing so that Epoxy can flag changes to a model already
   * added to a controller, and each returns this for chaining.
   */
  @Override
  public SVCommentMoreModel_ comment(SVComment comment) {
    onMutation();
    this.comment = comment;
    return this;
  }

  public boolean canExpand() {
    return canExpand;
  }

  @Override
  public SVCommentMoreModel_ canExpand(boolean canExpand) {
    onMutation();
    this.canExpand = canExpand;
    return this;
  }

  public int parentPosition() {
    return parentPosition;
  }

  @Override
  public SVCommentMoreModel_ parentPosition(int parentPosition) {
    onMutation();
    this.parentPosition = parentPosition;
    return this;
  }

  /**
   * The id, show, hide and spanSizeOverride overloads only narrow the return type to this class,
   * so chains keep access to the setters above.
   */
  @Override
  public SVCommentMoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SVCommentMoreModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SVCommentMoreModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SVCommentMoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SVCommentMoreModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SVCommentMoreModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SVCommentMoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SVCommentMoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SVCommentMoreModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SVCommentMoreModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Puts every field kept here back to its default, listener slots included, before the parent
   * resets its own state.
   */
  @Override
  public SVCommentMoreModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.comment = null;
    this.canExpand = false;
    this.parentPosition = 0;
    super.reset();
    return this;
  }

  /**
   * Listener setters also count as mutations, because whether a listener is set is part of equals.
   */
  @Override
  public SVCommentMoreModel_ onBind(
      OnModelBoundListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SVCommentMoreModel_ onUnbind(
      OnModelUnboundListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SVCommentMoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SVCommentMoreModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SVCommentMoreModel_, SVCommentMoreModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Here and in onVisibilityChanged, the stored listener runs before the parent handles the same
   * event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SVCommentMoreModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SVCommentMoreModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Runs before binding and fails with this message if the state differs from what addTo recorded,
   * for example when a setter was called after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SVCommentMoreModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the state is checked afterwards, so a listener that changes
   * the model's fields is caught here.
   */
  @Override
  public void handlePostBind(final SVCommentMoreModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
