/*
 * Epoxy list model that shows a terms entry as a title and a content string through the
 * rv_item_terms layout. Setters guard each write with onMutation. addTo stores a snapshot that the
 * bind hooks later check against hashCode, so equals and hashCode both decide diffing and detect
 * edits made after the model was added. The four lifecycle listeners count only by whether they
 * are set, while both strings are compared by value.
 */
package com.calridex.microkernel.ui.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

public class TermsModel_ extends TermsModel implements GeneratedModel<ViewBindingHolder>, TermsModelBuilder {
  /**
   * Called from handlePostBind. Its identity never affects equality, only whether it is null.
   */
  private OnModelBoundListener<TermsModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TermsModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TermsModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TermsModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TermsModel_() {
  }

  public String content() {
    return content;
  }

  @Override
  public TermsModel_ content(String content) {
    // Calling a setter after addTo trips Epoxy's mutation check, so set title and content before
    // adding the model.
    onMutation();
    this.content = content;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TermsModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout; layout(int) can replace it per instance.
    return R.layout.rv_item_terms;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the stored snapshot describes the model as it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TermsModel_)) return false;
    if (!super.equals(o)) return false;
    TermsModel_ that = (TermsModel_) o;
    // A presence check only: a different non-null listener on each side still passes.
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
    // Both strings null counts as equal; if only one side is null, the models differ.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked example: with a super hash of 0, no listeners, content "a" (hash 97) and a null
    // title, the listener steps leave 0, content gives 97 and the title step gives 3007.
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both strings, followed by the base class text after the brace.
    return "TermsModel_{" +
        "content=" + content +
        ", title=" + title +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final ViewBindingHolder object,
      final int position) {
    // Fails with this message when hashCode differs from the value recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener fires before the post-bind check, so edits it makes to the model are
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TermsModel_ onBind(
      OnModelBoundListener<TermsModel_, ViewBindingHolder> listener) {
    // A listener counts in equals and hashCode by presence, so assigning one goes through the same
    // mutation guard as the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermsModel_ onUnbind(
      OnModelUnboundListener<TermsModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TermsModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TermsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TermsModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base cleanup comes first; the unbound listener is told after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TermsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TermsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TermsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TermsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TermsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TermsModel_ reset() {
    // Returns every field this class declares to null, then lets the base reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.content = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The user listener runs before the base class handler, and the same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public TermsModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and return this, so chains keep TermsModel_.
    super.id(id);
    return this;
  }

  @Override
  public TermsModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TermsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TermsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TermsModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TermsModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
