/*
 * Connects SVShareDialog to its inflated layout. The constructor looks up each required id, stores
 * the typed view in the dialog's annotated field, and sets a debouncing click listener that
 * forwards to onViewClicked. The two cancel views get a listener but no field, and the divider
 * gets a field but no listener. Each clickable view is also kept here so unbind can detach its
 * listener.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class SVShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound, set to null by unbind so that a second unbind fails instead of running
   * twice.
   */
  private SVShareDialog target;

  private View tvShareWechatView;

  private View tvShareWechatMomentView;

  private View tvShareMKView;

  private View tvShareMKMomentView;

  private View tvDownloadView;

  private View tvDeleteView;

  private View tvReportView;

  private View ivCancelView;

  private View tvCancelView;

  @UiThread
  public SVShareDialog_ViewBinding(final SVShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id. castView then
    // checks that the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tvShareWechat, "field 'tvShareWechat' and method 'onViewClicked'");
    target.tvShareWechat = Utils.castView(view, R.id.tvShareWechat, "field 'tvShareWechat'", TextView.class);
    tvShareWechatView = view;
    // The debouncing listener ignores a second click until its pending re-enable has run on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment' and method 'onViewClicked'");
    target.tvShareWechatMoment = Utils.castView(view, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment'", TextView.class);
    tvShareWechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareMK, "field 'tvShareMK' and method 'onViewClicked'");
    target.tvShareMK = Utils.castView(view, R.id.tvShareMK, "field 'tvShareMK'", TextView.class);
    tvShareMKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareMKMoment, "field 'tvShareMKMoment' and method 'onViewClicked'");
    target.tvShareMKMoment = Utils.castView(view, R.id.tvShareMKMoment, "field 'tvShareMKMoment'", TextView.class);
    tvShareMKMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is only shown or hidden by the dialog, so it needs no click listener.
    target.dividerCenter = Utils.findRequiredView(source, R.id.dividerCenter, "field 'dividerCenter'");
    // The cancel views have no field in the dialog, so they are kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super. The first call clears state and a second call
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SVShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to views of the destroyed layout.
    target.tvShareWechat = null;
    target.tvShareWechatMoment = null;
    target.tvShareMK = null;
    target.tvShareMKMoment = null;
    target.tvDownload = null;
    target.tvDelete = null;
    target.tvReport = null;
    target.dividerCenter = null;

    // Removing each listener breaks the link from the view back to the dialog through the
    // forwarding listener, and nulling the local field releases the view.
    tvShareWechatView.setOnClickListener(null);
    tvShareWechatView = null;
    tvShareWechatMomentView.setOnClickListener(null);
    tvShareWechatMomentView = null;
    tvShareMKView.setOnClickListener(null);
    tvShareMKView = null;
    tvShareMKMomentView.setOnClickListener(null);
    tvShareMKMomentView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
