/*
 * Binds PrivacyFragment's WebView field and wires its cancel and confirm views to onViewClicked
 * through debouncing listeners. Those two views are not fields of the fragment, so the binding
 * keeps them itself. This lets unbind detach their listeners, and unbind throws if called a second
 * time.
 */
package com.calridex.microkernel.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  private View commonTvDialogCancelView;

  private View commonTvDialogConfirmView;

  @UiThread
  public PrivacyFragment_ViewBinding(final PrivacyFragment target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    // Only the click method is bound for this view, which is why the error text mentions the
    // method and no field.
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_cancel, "method 'onViewClicked'");
    commonTvDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_tv_dialog_confirm, "method 'onViewClicked'");
    commonTvDialogConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind throw above.
    this.target = null;

    target.webview = null;

    commonTvDialogCancelView.setOnClickListener(null);
    commonTvDialogCancelView = null;
    commonTvDialogConfirmView.setOnClickListener(null);
    commonTvDialogConfirmView = null;
  }
}
