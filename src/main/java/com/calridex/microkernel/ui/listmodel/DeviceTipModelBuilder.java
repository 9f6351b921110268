/*
 * Lists the calls that can configure a DeviceTipModel_ in a chain: ids, the four lifecycle
 * listeners, layout and span size. Each call returns the builder so the next one can follow. The
 * tip row has no attributes of its own, so nothing else can be set.
 */
package com.calridex.microkernel.ui.listmodel;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface DeviceTipModelBuilder {
  DeviceTipModelBuilder id(long id);

  DeviceTipModelBuilder id(long id1, long id2);

  DeviceTipModelBuilder id(@Nullable CharSequence key);

  DeviceTipModelBuilder id(@Nullable CharSequence key, long id);

  DeviceTipModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DeviceTipModelBuilder id(@Nullable Number... ids);

  DeviceTipModelBuilder onBind(
      OnModelBoundListener<DeviceTipModel_, ViewBindingHolder> listener);

  DeviceTipModelBuilder onUnbind(
      OnModelUnboundListener<DeviceTipModel_, ViewBindingHolder> listener);

  DeviceTipModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeviceTipModel_, ViewBindingHolder> listener);

  DeviceTipModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeviceTipModel_, ViewBindingHolder> listener);

  DeviceTipModelBuilder layout(@LayoutRes int layoutRes);

  DeviceTipModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
