/*
 * Concrete row model that adds chainable setters and getters for the three click handlers and the
 * user, four optional lifecycle and visibility listener slots, and the equals and hashCode that
 * list diffing uses to tell whether a row changed. Every setter calls onMutation before writing,
 * which in Epoxy rejects changes once the model has been added to a controller; handlePreBind and
 * handlePostBind then check that the state has not changed since adding or during the bind. Each
 * setter returns this so calls chain, and reset clears all attributes and listeners before the
 * base reset.
 */
package com.calridex.microkernel.shortvideo.feature.carelist.model;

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

/**
 * Generated file. Do not modify! */
public class SVFansModel_ extends SVFansModel implements GeneratedModel<SVFansModel.Holder>, SVFansModelBuilder {
  /**
   * These four listeners are compared only by presence in equals and hashCode, so replacing one
   * non-null listener with another does not make two models differ.
   */
  private OnModelBoundListener<SVFansModel_, SVFansModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SVFansModel_, SVFansModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SVFansModel_, SVFansModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SVFansModel_, SVFansModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SVFansModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the model's state at that moment is recorded for the later
    // pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected SVFansModel.Holder createNewHolder(ViewParent parent) {
    // A fresh empty holder; its view fields are filled later from the inflated row.
    return new SVFansModel.Holder();
  }

  public ShortVideoUser user() {
    return this.user;
  }

  public SVFansModel_ user(ShortVideoUser user) {
    // Called before the write so that a change after adding is rejected and the field stays
    // untouched.
    onMutation();
    this.user = user;
    return this;
  }

  public SVFansModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Wraps the callback in a View.OnClickListener that hands this model and its holder to it on
   * click; a null callback clears the handler.
   */
  public SVFansModel_ clickListener(OnModelClickListener<SVFansModel_, SVFansModel.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Each call creates a new wrapper, so two models built with separate calls compare unequal
      // in equals unless the wrapper defines equality.
      this.clickListener = new WrappedEpoxyModelClickListener<SVFansModel_, SVFansModel.Holder>(clickListener);
    }
    return this;
  }

  public SVFansModel_ subClickListener(View.OnClickListener subClickListener) {
    onMutation();
    this.subClickListener = subClickListener;
    return this;
  }

  public View.OnClickListener subClickListener() {
    return this.subClickListener;
  }

  public SVFansModel_ subClickListener(OnModelClickListener<SVFansModel_, SVFansModel.Holder> subClickListener) {
    onMutation();
    if (subClickListener == null) {
      this.subClickListener = null;
    } else {
      this.subClickListener = new WrappedEpoxyModelClickListener<SVFansModel_, SVFansModel.Holder>(subClickListener);
    }
    return this;
  }

  public SVFansModel_ removeSubClickListener(View.OnClickListener removeSubClickListener) {
    onMutation();
    this.removeSubClickListener = removeSubClickListener;
    return this;
  }

  public View.OnClickListener removeSubClickListener() {
    return this.removeSubClickListener;
  }

  public SVFansModel_ removeSubClickListener(OnModelClickListener<SVFansModel_, SVFansModel.Holder> removeSubClickListener) {
    onMutation();
    if (removeSubClickListener == null) {
      this.removeSubClickListener = null;
    } else {
      this.removeSubClickListener = new WrappedEpoxyModelClickListener<SVFansModel_, SVFansModel.Holder>(removeSubClickListener);
    }
    return this;
  }

  @Override
  public SVFansModel_ id(long id) {
    // The id overloads only narrow the return type to this class so chaining keeps the concrete
    // setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public SVFansModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SVFansModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SVFansModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SVFansModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SVFansModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SVFansModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SVFansModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Stored only; it is invoked from handlePostBind after the row's views are filled.
   */
  public SVFansModel_ onBind(
      OnModelBoundListener<SVFansModel_, SVFansModel.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  public SVFansModel_ onUnbind(
      OnModelUnboundListener<SVFansModel_, SVFansModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  public SVFansModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SVFansModel_, SVFansModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public SVFansModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SVFansModel_, SVFansModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SVFansModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SVFansModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SVFansModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The listener runs before the check, so a listener that changes the model during bind is caught
   * by the validation.
   */
  @Override
  public void handlePostBind(final SVFansModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SVFansModel.Holder object, final int position) {
    // Compares against the state recorded when the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SVFansModel.Holder object) {
    // Base unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SVFansModel.Holder object) {
    // The listener is told before the base handler, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SVFansModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SVFansModel_ reset() {
    // Listeners are cleared here and the attributes next, then the base reset runs last, leaving
    // the model empty and mutable for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.user = null;
    this.clickListener = null;
    this.subClickListener = null;
    this.removeSubClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SVFansModel_)) return false;
    // Base equality, which covers the id and other base fields, is checked before any field of
    // this class.
    if (!super.equals(o)) return false;
    SVFansModel_ that = (SVFansModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The user is compared with its own equals, so diffing treats two users with equal content as
    // the same row.
    if (user != null ? !user.equals(that.user) : that.user != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    if (subClickListener != null ? !subClickListener.equals(that.subClickListener) : that.subClickListener != null) return false;
    if (removeSubClickListener != null ? !removeSubClickListener.equals(that.removeSubClickListener) : that.removeSubClickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the base hash with factor 31, matching equals: for example, with only
    // the bound listener set, the first two steps give 31h + 1 and then 961h + 31, where h is the
    // base hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (subClickListener != null ? subClickListener.hashCode() : 0);
    result = 31 * result + (removeSubClickListener != null ? removeSubClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text; only the user and click handlers are
    // printed before the base description.
    return "SVFansModel_{" +
        "user=" + user +
        ", clickListener=" + clickListener +
        ", subClickListener=" + subClickListener +
        ", removeSubClickListener=" + removeSubClickListener +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout is set through the layout setter.
    return R.layout.rv_item_live_view_history;
  }
}
