/*
 * Chainable builder contract for gift record rows. It offers setters for the record, gift name and
 * image file, id, layout and span overrides, and bound, unbound and visibility listeners. Every
 * method returns the builder, so settings can be chained in one expression. Listener types use
 * GiftRecordModel_ and GiftRecordModel.Holder, so callbacks receive the concrete model and its
 * holder.
 */
package com.calridex.microkernel.live.ui.stream.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.GiftRecord;

import java.io.File;

@EpoxyBuildScope
public interface GiftRecordModelBuilder {
  /**
   * Supplies the record whose sender nickname the row shows; binding dereferences it.
   */
  GiftRecordModelBuilder record(GiftRecord record);

  GiftRecordModelBuilder giftName(String giftName);

  /**
   * A null file gives a text-only row.
   */
  GiftRecordModelBuilder giftImage(File giftImage);

  /**
   * The id overloads offer different ways to key a row, from longs, strings, mixed pairs or number
   * lists; rows should use keys that do not collide.
   */
  GiftRecordModelBuilder id(long id);

  GiftRecordModelBuilder id(long id1, long id2);

  GiftRecordModelBuilder id(@Nullable CharSequence key);

  GiftRecordModelBuilder id(@Nullable CharSequence key, long id);

  GiftRecordModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  GiftRecordModelBuilder id(@Nullable Number... keys);

  /**
   * Replaces the default row layout; the holder still casts the root view to a TextView, so a new
   * layout must keep that shape.
   */
  GiftRecordModelBuilder layout(@LayoutRes int layoutRes);

  GiftRecordModelBuilder onBind(
      OnModelBoundListener<GiftRecordModel_, GiftRecordModel.Holder> onModelBoundListener);

  GiftRecordModelBuilder onUnbind(
      OnModelUnboundListener<GiftRecordModel_, GiftRecordModel.Holder> onModelUnboundListener);

  GiftRecordModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GiftRecordModel_, GiftRecordModel.Holder> onModelVisibilityStateChangedListener);

  GiftRecordModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GiftRecordModel_, GiftRecordModel.Holder> onModelVisibilityChangedListener);

  /**
   * Accepts null, as the annotation allows.
   */
  GiftRecordModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
