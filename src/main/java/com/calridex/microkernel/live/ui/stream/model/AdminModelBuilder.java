/*
 * Chainable setter contract for an admin row. Each call returns the builder, so a controller can
 * set the admin, listeners, the remove flag and the id in one expression. The overloads follow the
 * same pattern as the action row builder.
 */
package com.calridex.microkernel.live.ui.stream.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;

@EpoxyBuildScope
public interface AdminModelBuilder {
  AdminModelBuilder admin(LiveViewer liveViewer);

  AdminModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The model-aware form also hands the AdminModel_ and its holder to the listener, while the
   * other form takes a plain View.OnClickListener.
   */
  AdminModelBuilder clickListener(
      OnModelClickListener<AdminModel_, AdminModel.Holder> clickListener);

  /**
   * Only switches the remove button between VISIBLE and INVISIBLE in bind; its listener is set
   * regardless.
   */
  AdminModelBuilder showRemoveBtn(boolean show);

  AdminModelBuilder removeClickListener(View.OnClickListener clickListener);

  AdminModelBuilder removeClickListener(
      OnModelClickListener<AdminModel_, AdminModel.Holder> clickListener);

  /**
   * These overloads build the row id from a number, two numbers, several numbers, text, or text
   * with a number.
   */
  AdminModelBuilder id(long id);

  AdminModelBuilder id(@Nullable Number... ids);

  AdminModelBuilder id(long id1, long id2);

  AdminModelBuilder id(@Nullable CharSequence id);

  AdminModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... ids);

  AdminModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * Replaces rv_item_live_admin. A replacement layout still needs the three ids that the holder
   * binding looks up.
   */
  AdminModelBuilder layout(@LayoutRes int layoutRes);

  AdminModelBuilder onBind(OnModelBoundListener<AdminModel_, AdminModel.Holder> listener);

  AdminModelBuilder onUnbind(OnModelUnboundListener<AdminModel_, AdminModel.Holder> listener);

  AdminModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdminModel_, AdminModel.Holder> listener);

  AdminModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdminModel_, AdminModel.Holder> listener);

  AdminModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
