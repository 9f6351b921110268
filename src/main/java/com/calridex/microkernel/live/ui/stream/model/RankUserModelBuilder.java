/*
 * Declares the chained setters used to configure a RankUserModel_ row: one or two for each
 * attribute of RankUserModel, plus id, layout, lifecycle listener and span-size setters. Every
 * method returns the builder, so calls can be chained. @EpoxyBuildScope marks the interface as a
 * build scope for Epoxy's model-building helpers.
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

@EpoxyBuildScope
public interface RankUserModelBuilder {
  RankUserModelBuilder avatar(String avatar);

  RankUserModelBuilder rank(int rank);

  RankUserModelBuilder username(String username);

  RankUserModelBuilder brt(int brt);

  RankUserModelBuilder isSub(boolean isSub);

  RankUserModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Overload that takes a listener receiving the RankUserModel_ and its holder rather than only
   * the clicked view.
   */
  RankUserModelBuilder clickListener(OnModelClickListener<RankUserModel_, RankUserModel.Holder> clickListener);

  RankUserModelBuilder subBtnClickListener(View.OnClickListener subBtnClickListener);

  RankUserModelBuilder subBtnClickListener(OnModelClickListener<RankUserModel_, RankUserModel.Holder> subBtnClickListener);

  RankUserModelBuilder showSubBtn(boolean showSubBtn);

  /**
   * Several id forms, from one number, two numbers, key strings or a key plus a number, each
   * giving the row its identity in the list.
   */
  RankUserModelBuilder id(long id);

  RankUserModelBuilder id(long id1, long id2);

  RankUserModelBuilder id(@Nullable CharSequence key);

  RankUserModelBuilder id(@Nullable CharSequence key, long id);

  RankUserModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RankUserModelBuilder id(@Nullable Number... ids);

  RankUserModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lifecycle hooks, each called with the RankUserModel_ and its holder.
   */
  RankUserModelBuilder onBind(OnModelBoundListener<RankUserModel_, RankUserModel.Holder> listener);

  RankUserModelBuilder onUnbind(OnModelUnboundListener<RankUserModel_, RankUserModel.Holder> listener);

  RankUserModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RankUserModel_, RankUserModel.Holder> listener);

  RankUserModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RankUserModel_, RankUserModel.Holder> listener);

  RankUserModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
