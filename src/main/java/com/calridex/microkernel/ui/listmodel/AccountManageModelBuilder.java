/*
 * Declares the chainable setters through which list-building code configures an account row model.
 * Each call returns the builder so that calls can be chained, and the row model class implements
 * every one by storing the value and returning itself. The annotation marks the builder scope, so
 * Kotlin builder lambdas nested inside it cannot implicitly call an outer builder.
 */
package com.calridex.microkernel.ui.listmodel;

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
import com.calridex.microkernel.db.model.AccountDbEntity;
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder;

@EpoxyBuildScope
public interface AccountManageModelBuilder {
  /**
   * Every id overload sets the one stable id the list uses to match this row across rebuilds; the
   * multi-argument forms fold all of their arguments into that single value.
   */
  AccountManageModelBuilder id(long id);

  AccountManageModelBuilder id(long id1, long id2);

  AccountManageModelBuilder id(@Nullable CharSequence key);

  AccountManageModelBuilder id(@Nullable CharSequence key1, long id2);

  AccountManageModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  AccountManageModelBuilder id(@Nullable Number... ids);

  AccountManageModelBuilder layout(@LayoutRes int layoutRes);

  AccountManageModelBuilder onBind(OnModelBoundListener<AccountManageModel_, ViewBindingHolder> listener);

  AccountManageModelBuilder onUnbind(OnModelUnboundListener<AccountManageModel_, ViewBindingHolder> listener);

  AccountManageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountManageModel_, ViewBindingHolder> listener);

  AccountManageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountManageModel_, ViewBindingHolder> listener);

  AccountManageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  AccountManageModelBuilder manageMode(boolean manageMode);

  AccountManageModelBuilder currentOnline(boolean currentOnline);

  AccountManageModelBuilder account(AccountDbEntity account);

  /**
   * Both overloads set one stored listener, and the later call replaces the earlier one. The
   * model-aware form also hands the clicked model and its position to the callback.
   */
  AccountManageModelBuilder clickListener(
      OnModelClickListener<AccountManageModel_, ViewBindingHolder> clickListener);

  AccountManageModelBuilder clickListener(View.OnClickListener clickListener);

  AccountManageModelBuilder deleteClickListener(
      OnModelClickListener<AccountManageModel_, ViewBindingHolder> deleteClickListener);

  AccountManageModelBuilder deleteClickListener(View.OnClickListener deleteClickListener);
}
