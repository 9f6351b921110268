/*
 * Lists the chainable setters used to configure a friend row while a controller builds its models.
 * Each returns the builder, so the activity can chain id, user, onBind and the two click listeners
 * in one expression, and SVFriendModel_ implements it.
 */
package com.calridex.microkernel.shortvideo.feature.friendlist.model;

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
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;

@EpoxyBuildScope
public interface SVFriendModelBuilder {

  /**
   * Every id overload sets the row's stable id, which Epoxy uses to match rows between builds.
   */
  SVFriendModelBuilder id(long id);
  SVFriendModelBuilder id(long id1, long id2);
  SVFriendModelBuilder id(@Nullable CharSequence key);
  SVFriendModelBuilder id(@Nullable CharSequence key, long id2);
  SVFriendModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);
  SVFriendModelBuilder id(@Nullable Number... ids);
  SVFriendModelBuilder layout(@LayoutRes int layoutRes);
  /**
   * The bound listener receives the model, holder and adapter position after each bind.
   */
  SVFriendModelBuilder onBind(OnModelBoundListener<SVFriendModel_, SVFriendModel.Holder> listener);
  SVFriendModelBuilder onUnbind(OnModelUnboundListener<SVFriendModel_, SVFriendModel.Holder> listener);
  SVFriendModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SVFriendModel_, SVFriendModel.Holder> listener);
  SVFriendModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SVFriendModel_, SVFriendModel.Holder> listener);
  SVFriendModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  SVFriendModelBuilder user(ShortVideoUser user);
  SVFriendModelBuilder clickListener(View.OnClickListener clickListener);
  /**
   * Each click setter takes either a plain View.OnClickListener or a model-aware listener that
   * also receives the model, holder, view and position.
   */
  SVFriendModelBuilder clickListener(OnModelClickListener<SVFriendModel_, SVFriendModel.Holder> clickListener);
  SVFriendModelBuilder editClickListener(View.OnClickListener editClickListener);
  SVFriendModelBuilder editClickListener(OnModelClickListener<SVFriendModel_, SVFriendModel.Holder> editClickListener);
}
