/*
 * Supplies the Epoxy model for one gift record row: chained setters for the record, the gift's
 * name and its image file, hooks for bind, unbind and visibility listeners, the default row layout
 * and the equality rules the list diff uses. Setters run onMutation first so the base model can
 * reject edits after the model is added, and addTo saves the hash code that both bind hooks check
 * against. Listeners count only as set or unset, while all three data fields take part in equals
 * and hashCode by value, so changing any of them makes the row differ.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.ViewParent;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.live.GiftRecord;
import java.io.File;

public class GiftRecordModel_ extends GiftRecordModel implements GeneratedModel<GiftRecordModel.Holder>, GiftRecordModelBuilder {

  /**
   * Lifecycle callbacks chosen by the caller; each may be null, and then its hook below does only
   * the base behaviour.
   */
  private OnModelBoundListener<GiftRecordModel_, GiftRecordModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GiftRecordModel_, GiftRecordModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GiftRecordModel_, GiftRecordModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GiftRecordModel_, GiftRecordModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GiftRecordModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it keeps the hash code from the moment of adding, which the pre-
    // and post-bind checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, final GiftRecordModel.Holder object, final int position) {
    // Fails through the base class when the hash code has moved since addTo, meaning a field was
    // edited between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GiftRecordModel.Holder object, int position) {
    // The listener is called after the row is bound and before the recheck, so any edit it makes
    // to the model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GiftRecordModel_ onBind(OnModelBoundListener<GiftRecordModel_, GiftRecordModel.Holder> listener) {
    // Each setter starts with onMutation so the base model can refuse it once this model belongs
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GiftRecordModel.Holder object) {
    // Base cleanup runs first and the unbound listener second; the visibility hooks below use the
    // opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GiftRecordModel_ onUnbind(OnModelUnboundListener<GiftRecordModel_, GiftRecordModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GiftRecordModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GiftRecordModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GiftRecordModel_, GiftRecordModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final GiftRecordModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GiftRecordModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GiftRecordModel_, GiftRecordModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GiftRecordModel_ record(GiftRecord record) {
    onMutation();
    this.record = record;
    return this;
  }

  public GiftRecord record() {
    return record;
  }

  @Override
  public GiftRecordModel_ giftName(String giftName) {
    onMutation();
    this.giftName = giftName;
    return this;
  }

  public String giftName() {
    return giftName;
  }

  @Override
  public GiftRecordModel_ giftImage(File giftImage) {
    onMutation();
    this.giftImage = giftImage;
    return this;
  }

  public File giftImage() {
    return giftImage;
  }

  @Override
  public GiftRecordModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GiftRecordModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GiftRecordModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GiftRecordModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GiftRecordModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GiftRecordModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GiftRecordModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GiftRecordModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GiftRecordModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GiftRecordModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GiftRecordModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GiftRecordModel.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder, which the base class attaches to the inflated view later through
    // bindView.
    return new GiftRecordModel.Holder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.rv_item_gift_record;
  }

  @Override
  public GiftRecordModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.record = null;
    this.giftName = null;
    this.giftImage = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GiftRecordModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GiftRecordModel_ that = (GiftRecordModel_) o;
    // Listener fields match only on being null or not, never on which callback they hold.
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
    // The three data fields are matched with equals, and two nulls count as a match.
    if (record != null ? !record.equals(that.record) : that.record != null) {
      return false;
    }
    if (giftName != null ? !giftName.equals(that.giftName) : that.giftName != null) {
      return false;
    }
    if (giftImage != null ? !giftImage.equals(that.giftImage) : that.giftImage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked case: from a base of 0 with only giftName set to "a" (hash 97), every step before the
    // name leaves 0, the name step gives 31*0+97 = 97 and the image step gives 31*97 = 3007.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (record != null ? record.hashCode() : 0);
    _result = 31 * _result + (giftName != null ? giftName.hashCode() : 0);
    _result = 31 * _result + (giftImage != null ? giftImage.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the record, name and image file, then the base model's text, and leaves the listeners
    // out.
    return "GiftRecordModel_{" +
        "record=" + record +
        ", giftName=" + giftName +
        ", giftImage=" + giftImage +
        "}" + super.toString();
  }
}
