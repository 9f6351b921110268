package com.calridex.microkernel.live.ui.main.profit.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.ProfitRecord;

/**
 * Chained setters for adding ProfitRecordModel_ to a controller; each returns the builder so calls
 * can be strung together.
 */
@EpoxyBuildScope
public interface ProfitRecordModelBuilder {
  /**
   * @param id the ID for this model
   */
  ProfitRecordModelBuilder id(long id);

  /**
   * Combines the two longs into one ID, for rows keyed by a pair of numbers.
   */
  ProfitRecordModelBuilder id(long id1, long id2);

  /**
   * @param key a String key that is used to generate an ID. The ID should be unique across all
   *     other models in your adapter.
   */
  ProfitRecordModelBuilder id(@Nullable CharSequence key);

  /**
   * Mixes a string key with a number, so the same number under different keys gives different IDs.
   */
  ProfitRecordModelBuilder id(@Nullable CharSequence key1, long id2);

  ProfitRecordModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProfitRecordModelBuilder id(@Nullable Number... keys);

  /**
   * Set this if you want to override the default layout that is set in the @EpoxyModelClass
   * annotation.
   */
  ProfitRecordModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener fires after bind on the row's position; setting it also changes equals, since only
   * its presence is compared.
   */
  ProfitRecordModelBuilder onBind(
      OnModelBoundListener<ProfitRecordModel_, ProfitRecordModel.Holder> modelBoundListener);

  ProfitRecordModelBuilder onUnbind(
      OnModelUnboundListener<ProfitRecordModel_, ProfitRecordModel.Holder> modelUnboundListener);

  ProfitRecordModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfitRecordModel_, ProfitRecordModel.Holder> modelVisibilityChangedListener);

  ProfitRecordModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfitRecordModel_, ProfitRecordModel.Holder> modelVisibilityStateChangedListener);

  /**
   * The only data attribute; it takes part in equals and hashCode, so changing record makes the
   * row rebind.
   */
  ProfitRecordModelBuilder record(ProfitRecord record);

  ProfitRecordModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
