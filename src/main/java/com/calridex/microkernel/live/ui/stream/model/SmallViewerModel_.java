/*
 * Describes one small viewer avatar item in an Epoxy list. It keeps an avatar URL, a click
 * listener and a viewer rank on fields of SmallViewerModel, plus four optional lifecycle
 * listeners. A controller sets these through the chained setters and then adds the model with
 * addTo; each setter calls onMutation before it writes, so Epoxy can catch changes made after the
 * model was added. equals and hashCode decide whether the controller's diff treats a rebuilt model
 * as changed and rebinds it. Around binding, handlePreBind and handlePostBind check that the state
 * still matches what was added, and the bind, unbind and visibility hooks pass events to the
 * stored listeners when they are set.
 */
package com.calridex.microkernel.live.ui.stream.model;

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

public class SmallViewerModel_ extends SmallViewerModel implements GeneratedModel<SmallViewerModel.Holder>, SmallViewerModelBuilder {
  /**
   * These four optional hooks are set through onBind, onUnbind, onVisibilityChanged and
   * onVisibilityStateChanged. A null field means no callback, and reset sets all four back to
   * null.
   */
  private OnModelBoundListener<SmallViewerModel_, SmallViewerModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SmallViewerModel_, SmallViewerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SmallViewerModel_, SmallViewerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SmallViewerModel_, SmallViewerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, and addWithDebugValidation then lets Epoxy record its
    // state so that validateStateHasNotChangedSinceAdded has something to compare against at bind
    // time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallViewerModel_)) return false;
    if (!super.equals(o)) return false;
    SmallViewerModel_ that = (SmallViewerModel_) o;
    // Listeners count only by whether they are set, so replacing one bound listener with another,
    // such as a new lambda on each rebuild, does not make two models differ. hashCode mirrors this
    // with 1 or 0.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) return false;
    // The click listener, by contrast, is compared with equals, so a new listener object on each
    // rebuild makes the model differ and be rebound unless that listener's class defines equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    if (viewerRank != that.viewerRank) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with no listeners, a null avatarUrl, no clickListener and rank 5, every step
    // multiplies by 31 and adds 0 until the last one adds 5, giving super.hashCode() times 31 to
    // the seventh, plus 5. Int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + viewerRank;
    return result;
  }

  @Override
  public String toString() {
    return "SmallViewerModel_{" +
        "avatarUrl=" + avatarUrl +
        ", clickListener=" + clickListener +
        ", viewerRank=" + viewerRank +
        "}" + super.toString();
  }

  @Override
  public void unbind(SmallViewerModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SmallViewerModel_ avatarUrl(String imageUrl) {
    // onMutation runs before the write, not after, so Epoxy can refuse the change while the field
    // still holds its old value.
    onMutation();
    this.avatarUrl = imageUrl;
    return this;
  }

  /**
   * This is a plain read of the current value; unlike the setters, it does not call onMutation.
   */
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public SmallViewerModel_ onBind(
      OnModelBoundListener<SmallViewerModel_, SmallViewerModel.Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SmallViewerModel_ onUnbind(
      OnModelUnboundListener<SmallViewerModel_, SmallViewerModel.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SmallViewerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SmallViewerModel_, SmallViewerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SmallViewerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmallViewerModel_, SmallViewerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public SmallViewerModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SmallViewerModel_ clickListener(
      OnModelClickListener<SmallViewerModel_, SmallViewerModel.Holder> clickHandler) {
    onMutation();
    // A null handler clears the field instead of wrapping null, so clickListener ends up null
    // rather than a wrapper around nothing.
    if (clickHandler == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware handler to a plain View.OnClickListener. Both
      // clickListener overloads share one field, so this overwrites any listener set through the
      // other overload.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickHandler);
    }
    return this;
  }

  @Override
  public SmallViewerModel_ viewerRank(int viewerRank) {
    onMutation();
    this.viewerRank = viewerRank;
    return this;
  }

  public int viewerRank() {
    return viewerRank;
  }

  @Override
  protected SmallViewerModel.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are filled when Epoxy binds it to the inflated layout.
    return new SmallViewerModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used when none was set through layout(int).
    return R.layout.rv_item_live_streaming_viewer_avatar;
  }

  @Override
  public SmallViewerModel_ id(long id) {
    // The id, layout, show, hide and span overloads only pass the call to EpoxyModel and narrow
    // the return type, so chained calls keep the SmallViewerModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public SmallViewerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallViewerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallViewerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallViewerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SmallViewerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmallViewerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallViewerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallViewerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallViewerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallViewerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SmallViewerModel.Holder object, final int position) {
    // This runs before bind. If the model was changed after being added to the controller, Epoxy
    // reports it with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SmallViewerModel.Holder object, int position) {
    // The bound listener runs after bind, so the check that follows also catches changes made
    // inside that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SmallViewerModel.Holder object) {
    // The stored listener is told first, and then the base class handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SmallViewerModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SmallViewerModel_ reset() {
    // Every attribute and listener goes back to its default, with the rank at 0, before the base
    // reset runs, so a reused model carries nothing over from its last configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarUrl = null;
    this.clickListener = null;
    this.viewerRank = 0;
    super.reset();
    return this;
  }
}
