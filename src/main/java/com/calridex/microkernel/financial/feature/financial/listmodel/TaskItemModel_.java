/*
 * Adds to TaskItemModel the per-row state that the list library needs: four optional lifecycle
 * listeners, typed chaining setters and getters, and equality over every attribute. A caller
 * chains setters and then calls addTo to hand the model to a controller. When the row is shown,
 * the library calls handlePreBind, then bind, then handlePostBind. handlePreBind and
 * handlePostBind check that nothing has changed the model since it was added. unbind and the
 * visibility hooks pass each event to its listener when one is set. reset returns everything to
 * defaults so the instance can be filled again.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

/**
 * Epoxy model generated for TaskItemModel: the builder setters of its attributes and the bound, unbound
 * and visibility listener hooks; every setter marks a mutation.
 */
public class TaskItemModel_ extends TaskItemModel implements GeneratedModel<ViewBindingHolder>, TaskItemModelBuilder {
  /**
   * Each of these callbacks is null until a listener is set. Each is called only from its matching
   * hook, and equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<TaskItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TaskItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TaskItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TaskItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls the base addTo and then addWithDebugValidation on the same controller. The later
   * pre-bind and post-bind checks compare the model against its state at this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Attributes are compared by value, but each listener only by whether it is set. Two rows with
   * the same texts and flag but different click lambdas are equal; one row with a listener and one
   * without are not. The list library uses this result to decide whether a row changed, so a new
   * lambda alone does not cause a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TaskItemModel_)) return false;
    // super.equals first compares what the base model holds, such as the id, before the task
    // attributes are checked.
    if (!super.equals(o)) return false;
    TaskItemModel_ that = (TaskItemModel_) o;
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
    // The comparison handles null: two null titles match, while a null title and a non-null title
    // do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (finished != that.finished) {
      return false;
    }
    if (progressDesc != null ? !progressDesc.equals(that.progressDesc) : that.progressDesc != null) {
      return false;
    }
    // Only the presence of the click listener matters here, not which listener it is.
    if (((finishClickListener == null) != (that.finishClickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same values as equals, in the same order, so equal models give equal hashes. For
   * example, finished true and finished false change the result by 31 × 31 = 961, because two more
   * fields are folded in after it. The int arithmetic may wrap around.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (subTitle != null ? subTitle.hashCode() : 0);
    _result = 31 * _result + (finished ? 1 : 0);
    _result = 31 * _result + (progressDesc != null ? progressDesc.hashCode() : 0);
    _result = 31 * _result + (finishClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints the five attributes and then the base model's own text; each listener prints through
   * its own toString.
   */
  @Override
  public String toString() {
    return "TaskItemModel_{" +
        "title=" + title +
        ", subTitle=" + subTitle +
        ", finished=" + finished +
        ", progressDesc=" + progressDesc +
        ", finishClickListener=" + finishClickListener +
        "}" + super.toString();
  }

  /**
   * Runs after bind. The bound listener receives this model, the holder and the adapter position.
   * The check then runs, so a change made during binding, including one made by that listener, is
   * caught.
   */
  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    if (null != onModelBoundListener_epoxyGeneratedModel) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and checks that no setter has changed the model between addTo and binding;
   * holder2 is not used here.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder2, final ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This override, like the others that only call super, returns TaskItemModel_ instead of the
   * base type. This way a chain of calls keeps access to the task setters.
   */
  @Override
  public TaskItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TaskItemModel_ title(String title) {
    // onMutation runs before the assignment, so the library can catch a change to a model that has
    // already been added to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * The getters return the current fields, which can be null after reset even though the Kotlin
   * properties are declared non-null.
   */
  public String title() {
    return title;
  }

  @Override
  public TaskItemModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return subTitle;
  }

  @Override
  public TaskItemModel_ finished(boolean finished) {
    onMutation();
    this.finished = finished;
    return this;
  }

  public boolean finished() {
    return finished;
  }

  @Override
  public TaskItemModel_ progressDesc(String progressDesc) {
    onMutation();
    this.progressDesc = progressDesc;
    return this;
  }

  public String progressDesc() {
    return progressDesc;
  }

  @Override
  public TaskItemModel_ finishClickListener(OnModelClickListener<TaskItemModel_, ViewBindingHolder> clickHandler) {
    // The onMutation call comes first here too, even when the new value is null.
    onMutation();
    // null clears the field. After that, bind fails on the unset lateinit until a listener is set
    // again.
    if (clickHandler == null) {
      this.finishClickListener = null;
    }
    else {
      // The wrapper passes this model and its holder to the handler when the button is clicked.
      this.finishClickListener = new WrappedEpoxyModelClickListener<TaskItemModel_, ViewBindingHolder>(clickHandler);
    }
    return this;
  }

  @Override
  public TaskItemModel_ finishClickListener(View.OnClickListener finishClickListener) {
    onMutation();
    // Stores the listener as given; equality notices only a change from null to non-null or back.
    this.finishClickListener = finishClickListener;
    return this;
  }

  public View.OnClickListener finishClickListener() {
    return finishClickListener;
  }

  @Override
  public TaskItemModel_ onBind(OnModelBoundListener<TaskItemModel_, ViewBindingHolder> listener) {
    // The listener stored here is called from handlePostBind, not from bind.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TaskItemModel_ onUnbind(OnModelUnboundListener<TaskItemModel_, ViewBindingHolder> listener) {
    // The listener stored here is called from unbind, after the base unbind has run.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TaskItemModel_ reset() {
    // Clears the listeners first and the base state last. title, subTitle, progressDesc and
    // finishClickListener become null, so each must be set again before the next bind; finished
    // goes back to false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.subTitle = null;
    this.finished = false;
    this.progressDesc = null;
    this.finishClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public TaskItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TaskItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TaskItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The base unbind runs before the listener. The visibility hooks below use the opposite order
    // and notify their listener first.
    super.unbind(object);
    if (null != onModelUnboundListener_epoxyGeneratedModel) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // Passes the visible fractions and pixel sizes to the listener before the base model handles
    // them.
    if (null != onModelVisibilityChangedListener_epoxyGeneratedModel) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // visibilityState is the library's visibility event code, passed through unchanged.
    if (null != onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TaskItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TaskItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TaskItemModel_, ViewBindingHolder> listener) {
    // Setting or clearing a visibility listener counts as a mutation, and it can change equality
    // through whether the listener is set.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TaskItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TaskItemModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its arguments to the base id and returns this. Given the same
   * arguments, it gives the same id on every rebuild.
   */
  @Override
  public TaskItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TaskItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TaskItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TaskItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TaskItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TaskItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This is the same layout as the class annotation. The library falls back to it when layout()
   * has not set another one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_task;
  }
}
