/*
 * Connects SVPrivacyFragment to its inflated layout. The constructor looks up the three check
 * icons, assigns them into the fragment's fields, and routes clicks on the back icon and the three
 * option rows to the fragment's onViewClicked. It keeps each clicked view so that unbind can
 * detach its listener and drop every reference, after which the binding cannot be used again.
 */
package com.calridex.microkernel.shortvideo.feature.publish;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVPrivacyFragment_ViewBinding implements Unbinder {
  private SVPrivacyFragment target;

  private View viewIvBack;

  private View viewTvPrivacyAll;

  private View viewTvPrivacyFriends;

  private View viewTvPrivacyOnlyMe;

  @UiThread
  public SVPrivacyFragment_ViewBinding(final SVPrivacyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing or the view is
    // not an ImageView, rather than leaving the field null.
    target.ivPrivacyAll = Utils.findRequiredViewAsType(source, R.id.ivPrivacyAll, "field 'ivPrivacyAll'", ImageView.class);
    target.ivPrivacyFriends = Utils.findRequiredViewAsType(source, R.id.ivPrivacyFriends, "field 'ivPrivacyFriends'", ImageView.class);
    target.ivPrivacyOnlyMe = Utils.findRequiredViewAsType(source, R.id.ivPrivacyOnlyMe, "field 'ivPrivacyOnlyMe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // Debouncing listeners filter rapid repeat taps, so a quick double tap does not dispatch
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyAll, "method 'onViewClicked'");
    viewTvPrivacyAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyFriends, "method 'onViewClicked'");
    viewTvPrivacyFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyOnlyMe, "method 'onViewClicked'");
    viewTvPrivacyOnlyMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SVPrivacyFragment target = this.target;
    // The target is cleared on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrivacyAll = null;
    target.ivPrivacyFriends = null;
    target.ivPrivacyOnlyMe = null;

    // Removing the click listeners breaks the link from the views back to the fragment so that
    // both can be released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPrivacyAll.setOnClickListener(null);
    viewTvPrivacyAll = null;
    viewTvPrivacyFriends.setOnClickListener(null);
    viewTvPrivacyFriends = null;
    viewTvPrivacyOnlyMe.setOnClickListener(null);
    viewTvPrivacyOnlyMe = null;
  }
}
