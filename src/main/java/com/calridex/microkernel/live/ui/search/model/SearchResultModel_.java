/*
 * Supplies the Epoxy model for one live user search result row: chained setters, listener hooks,
 * identity rules and the default layout. Each setter calls onMutation before storing, so the base
 * model can refuse changes once the model is in a controller. addTo saves the state, and the pre-
 * and post-bind hooks compare against that snapshot, which is why hashCode must cover every field
 * that changes what is shown. equals and hashCode compare the search result by value but the
 * listeners only by whether they are set, and the list diff relies on these two methods.
 */
package com.calridex.microkernel.live.ui.search.model;

import android.view.View;
import android.view.ViewParent;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchResult;

public class SearchResultModel_ extends SearchResultModel implements GeneratedModel<SearchResultModel.Holder>, SearchResultModelBuilder {

  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; each is called
   * with this model and the holder, and only its presence, not its identity, counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<SearchResultModel_, SearchResultModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchResultModel_, SearchResultModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchResultModel_, SearchResultModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchResultModel_, SearchResultModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SearchResultModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, which does the actual add, and saves the model's hash code so the
    // bind checks below can tell whether any field changed since.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final SearchResultModel.Holder object, final int position) {
    // Fails through the base class if the hash code now differs from the one saved in addTo, for
    // example after a field was changed between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchResultModel.Holder object, int position) {
    // The bound listener runs after the row is bound and before the recheck, so a listener that
    // edits the model is reported by the next check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeats the comparison once binding and the bound listener are done, so a change made during
    // bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchResultModel_ onBind(OnModelBoundListener<SearchResultModel_, SearchResultModel.Holder> listener) {
    // onMutation lets the base model reject this call once the model has been added to a
    // controller; every setter below starts with the same step.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchResultModel.Holder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchResultModel_ onUnbind(OnModelUnboundListener<SearchResultModel_, SearchResultModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchResultModel.Holder object) {
    // The order is the reverse of unbind: the registered listener hears of the new state first,
    // then the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchResultModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultModel_, SearchResultModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final SearchResultModel.Holder object) {
    // Passes the visible fractions and pixel sizes unchanged, first to the listener and then to
    // the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchResultModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultModel_, SearchResultModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchResultModel_ result(LiveUserSearchResult result) {
    onMutation();
    this.result = result;
    return this;
  }

  public LiveUserSearchResult result() {
    return result;
  }

  @Override
  public SearchResultModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SearchResultModel_ clickListener(final OnModelClickListener<SearchResultModel_, SearchResultModel.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    }
    else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchResultModel_ subClickListener(View.OnClickListener subClickListener) {
    onMutation();
    this.subClickListener = subClickListener;
    return this;
  }

  @Override
  public SearchResultModel_ subClickListener(final OnModelClickListener<SearchResultModel_, SearchResultModel.Holder> subClickListener) {
    onMutation();
    if (subClickListener == null) {
      this.subClickListener = null;
    }
    else {
      this.subClickListener = new WrappedEpoxyModelClickListener<>(subClickListener);
    }
    return this;
  }

  public View.OnClickListener subClickListener() {
    return subClickListener;
  }

  @Override
  public SearchResultModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchResultModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchResultModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchResultModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchResultModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchResultModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchResultModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchResultModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchResultModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchResultModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchResultModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchResultModel.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; the base class later attaches it to the inflated item view through
    // bindView.
    return new SearchResultModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_live_search_result;
  }

  @Override
  public SearchResultModel_ reset() {
    // Clears the listeners and the three row fields before the base reset, so a reused model
    // carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.result = null;
    this.clickListener = null;
    this.subClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchResultModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchResultModel_ that = (SearchResultModel_) o;
    // Listeners count only by null-ness: two models holding different click lambdas are equal, so
    // swapping one listener for another does not on its own make the diff see a change.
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
    // The result is compared by value, and two nulls match.
    if (result != null ? !result.equals(that.result) : that.result != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((subClickListener == null) != (that.subClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's share, and a listener adds only 1 or 0. From
    // a base of 0 with only clickListener set, the value is 1 after the clickListener step and 31
    // after the last step. With only subClickListener set it ends at 1, so the two flags hash
    // differently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (result != null ? result.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (subClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the three row fields and then the base model's text; the lifecycle listeners are left
    // out.
    return "SearchResultModel_{" +
        "result=" + result +
        ", clickListener=" + clickListener +
        ", subClickListener=" + subClickListener +
        "}" + super.toString();
  }
}
