/*
 * Chainable setter surface of PrettyIDModel_. Every method returns the builder so calls can be
 * strung together, and the listener types name PrettyIDModel_ and its Holder so callbacks receive
 * the concrete model.
 */
package com.calridex.microkernel.ui.activity.prettyid.model;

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
import com.calridex.microkernel.microkernel.model.api.activies.PrettyID;

@EpoxyBuildScope
public interface PrettyIDModelBuilder {
  /**
   * All id overloads end in the base model's single long id; keys and number lists are hashed into
   * it.
   */
  PrettyIDModelBuilder id(long id);

  PrettyIDModelBuilder id(long id1, long id2);

  PrettyIDModelBuilder id(@Nullable CharSequence key);

  PrettyIDModelBuilder id(@Nullable CharSequence key, long id);

  PrettyIDModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PrettyIDModelBuilder id(@Nullable Number... ids);

  PrettyIDModelBuilder item(PrettyID item);

  /**
   * A plain view listener is stored as is, while a model listener is wrapped so it is called with
   * the model.
   */
  PrettyIDModelBuilder clickListener(View.OnClickListener clickListener);

  PrettyIDModelBuilder clickListener(
      OnModelClickListener<PrettyIDModel_, PrettyIDModel.Holder> clickListener);

  PrettyIDModelBuilder onBind(
      OnModelBoundListener<PrettyIDModel_, PrettyIDModel.Holder> listener);

  PrettyIDModelBuilder onUnbind(
      OnModelUnboundListener<PrettyIDModel_, PrettyIDModel.Holder> listener);

  PrettyIDModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrettyIDModel_, PrettyIDModel.Holder> listener);

  PrettyIDModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrettyIDModel_, PrettyIDModel.Holder> listener);

  /**
   * Replaces the default layout; the holder still looks up tvPrettyID and tvPrice in it.
   */
  PrettyIDModelBuilder layout(@LayoutRes int layoutRes);

  PrettyIDModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
