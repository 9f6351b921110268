/*
 * Builds a fluent Epoxy model for a level-one comment row on top of DynamicCommentModel. Each data
 * and listener setter calls onMutation() before storing its value, so Epoxy can detect changes
 * made after the model was added to an EpoxyController. addTo registers the model with debug
 * validation. handlePreBind and handlePostBind then check the state against that snapshot, both
 * before binding and again after it. The four optional listeners are kept in fields and invoked
 * around the base class's own bind, unbind and visibility callbacks. equals and hashCode combine
 * every data field with whether each listener is set, and Epoxy uses them when it diffs models.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dynamic;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DynamicCommentModel_ extends DynamicCommentModel
    implements GeneratedModel<ViewBindingHolder>, DynamicCommentModelBuilder {
  /**
   * Each listener starts as null and is only invoked when set through its fluent setter; reset()
   * clears all four.
   */
  private OnModelBoundListener<DynamicCommentModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DynamicCommentModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DynamicCommentModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DynamicCommentModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) supplies a different resource.
    return com.calridex.microkernel.R.layout.item_dynamic_comment_level_1;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so that later mutations can be compared with the state the model
    // had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder objectToBind, int position) {
    // Fails if any setter ran between addTo and this bind, since onMutation() tracks every change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // Runs after the base bind, so the listener sees a fully bound holder; the following
    // validation also catches changes the listener makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The instanceof test rejects null and other model classes before the cast below.
    if (!(o instanceof DynamicCommentModel_)) return false;
    if (!super.equals(o)) return false;
    DynamicCommentModel_ that = (DynamicCommentModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one
    // listener for another keeps the models equal.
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
    if (fragmentManager != null ? !fragmentManager.equals(that.fragmentManager) : that.fragmentManager != null) {
      return false;
    }
    if (dynamicData != null ? !dynamicData.equals(that.dynamicData) : that.dynamicData != null) {
      return false;
    }
    // Read through the accessor because the flag is stored in the base class.
    if (isParentCommentSelfSend() != that.isParentCommentSelfSend()) {
      return false;
    }
    if (commentData != null ? !commentData.equals(that.commentData) : that.commentData != null) {
      return false;
    }
    // The three callbacks are compared with the function objects' own equals, so replacing a
    // callback with a different object can make the models unequal and trigger a rebind.
    if (replyComment != null ? !replyComment.equals(that.replyComment) : that.replyComment != null) {
      return false;
    }
    if (deleteComment != null ? !deleteComment.equals(that.deleteComment) : that.deleteComment != null) {
      return false;
    }
    if (showMoreComment != null ? !showMoreComment.equals(that.showMoreComment) : that.showMoreComment != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term for term so that equal models hash equally. With only the bound listener
    // set, that step adds 1 and the other three listener steps add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fragmentManager != null ? fragmentManager.hashCode() : 0);
    result = 31 * result + (dynamicData != null ? dynamicData.hashCode() : 0);
    result = 31 * result + (isParentCommentSelfSend() ? 1 : 0);
    result = 31 * result + (commentData != null ? commentData.hashCode() : 0);
    result = 31 * result + (replyComment != null ? replyComment.hashCode() : 0);
    result = 31 * result + (deleteComment != null ? deleteComment.hashCode() : 0);
    result = 31 * result + (showMoreComment != null ? showMoreComment.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the four data values, not listeners or callbacks, and appends the base class's
    // string after the closing brace.
    return "DynamicCommentModel_{"
        + "fragmentManager=" + fragmentManager
        + ", dynamicData=" + dynamicData
        + ", isParentCommentSelfSend=" + isParentCommentSelfSend()
        + ", commentData=" + commentData
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DynamicCommentModel_ id(long id) {
    // Each id and layout overload delegates to the base class and returns this typed as
    // DynamicCommentModel_, so chained calls keep access to the comment setters.
    super.id(id);
    return this;
  }

  @Override
  public DynamicCommentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DynamicCommentModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DynamicCommentModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DynamicCommentModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DynamicCommentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DynamicCommentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DynamicCommentModel_ onBind(
      OnModelBoundListener<DynamicCommentModel_, ViewBindingHolder> listener) {
    // onMutation() precedes every assignment so that a change after adding can be detected; the
    // same pattern holds for all setters below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DynamicCommentModel_ onUnbind(
      OnModelUnboundListener<DynamicCommentModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DynamicCommentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DynamicCommentModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DynamicCommentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DynamicCommentModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DynamicCommentModel_ fragmentManager(FragmentManager fragmentManager) {
    onMutation();
    this.fragmentManager = fragmentManager;
    return this;
  }

  public FragmentManager fragmentManager() {
    return fragmentManager;
  }

  @Override
  public DynamicCommentModel_ dynamicData(DynamicData dynamicData) {
    onMutation();
    this.dynamicData = dynamicData;
    return this;
  }

  public DynamicData dynamicData() {
    return dynamicData;
  }

  @Override
  public boolean isParentCommentSelfSend() {
    // Overridden only to expose the base getter through this type; the value is written through
    // setParentCommentSelfSend.
    return super.isParentCommentSelfSend();
  }

  @Override
  public DynamicCommentModel_ isParentCommentSelfSend(boolean isParentCommentSelfSend) {
    onMutation();
    // The flag has no field in this class, so it is written through the base setter.
    super.setParentCommentSelfSend(isParentCommentSelfSend);
    return this;
  }

  @Override
  public DynamicCommentModel_ commentData(CommentData commentData) {
    onMutation();
    this.commentData = commentData;
    return this;
  }

  public CommentData commentData() {
    return commentData;
  }

  /**
   * Receives a function of the CommentData being acted on; a new function here changes equals and
   * hashCode as well.
   */
  @Override
  public DynamicCommentModel_ replyComment(
      Function1<? super CommentData, Unit> replyComment) {
    onMutation();
    this.replyComment = replyComment;
    return this;
  }

  public Function1<? super CommentData, Unit> replyComment() {
    return replyComment;
  }

  @Override
  public DynamicCommentModel_ deleteComment(
      Function1<? super CommentData, Unit> deleteComment) {
    onMutation();
    this.deleteComment = deleteComment;
    return this;
  }

  public Function1<? super CommentData, Unit> deleteComment() {
    return deleteComment;
  }

  @Override
  public DynamicCommentModel_ showMoreComment(
      Function1<? super CommentData, Unit> showMoreComment) {
    onMutation();
    this.showMoreComment = showMoreComment;
    return this;
  }

  public Function1<? super CommentData, Unit> showMoreComment() {
    return showMoreComment;
  }

  @Override
  public DynamicCommentModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Span-size, show and hide calls only delegate and return this for chaining; they do not call
    // onMutation() here.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public DynamicCommentModel_ reset() {
    // Returns every field to its default, with references null and the flag false, then lets the
    // base class reset its own state. No onMutation() call is made first.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    fragmentManager = null;
    dynamicData = null;
    super.setParentCommentSelfSend(false);
    commentData = null;
    replyComment = null;
    deleteComment = null;
    showMoreComment = null;
    super.reset();
    return this;
  }

  @Override
  public DynamicCommentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DynamicCommentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DynamicCommentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    // The visibility-state listener is notified before the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    // Receives the visible percentages and pixel sizes unchanged, before the base class processes
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
