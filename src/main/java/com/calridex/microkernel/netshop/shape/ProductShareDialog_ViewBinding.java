/*
 * Binds a ProductShareDialog to its view tree. The constructor finds six views by id, assigns the
 * four share TextViews to the dialog's fields, and attaches a debouncing click listener to each of
 * the six views that forwards to target.onViewClicked. The two cancel controls get listeners but
 * no field. unbind() nulls the four fields, detaches all six listeners, and may succeed only once
 * per binding.
 */
package com.calridex.microkernel.netshop.shape;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ProductShareDialog_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and that null value marks the bindings as already cleared.
   */
  private ProductShareDialog target;

  /**
   * Each of these six views is kept only so its listener can be detached in unbind().
   */
  private View wechatView;

  private View wechatMomentView;

  private View mkView;

  private View mkMomentView;

  /**
   * The cancel views are referenced only here, because the dialog declares no fields for them.
   */
  private View cancelView;

  private View closeView;

  @UiThread
  public ProductShareDialog_ViewBinding(final ProductShareDialog target, View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks tvShareWechat; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvShareWechat, "field 'tvShareWechat' and method 'onViewClicked'");
    target.tvShareWechat = Utils.castView(view, R.id.tvShareWechat, "field 'tvShareWechat'", TextView.class);
    wechatView = view;
    // The debouncing listener drops a repeat tap until the main thread has handled the previous
    // one, so one quick double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment' and method 'onViewClicked'");
    target.tvShareWechatMoment = Utils.castView(view, R.id.tvShareWechatMoment, "field 'tvShareWechatMoment'", TextView.class);
    wechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareMK, "field 'tvShareMK' and method 'onViewClicked'");
    target.tvShareMK = Utils.castView(view, R.id.tvShareMK, "field 'tvShareMK'", TextView.class);
    mkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareMKMoment, "field 'tvShareMKMoment' and method 'onViewClicked'");
    target.tvShareMKMoment = Utils.castView(view, R.id.tvShareMKMoment, "field 'tvShareMKMoment'", TextView.class);
    mkMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click method is bound for tvCancel, so the description mentions no field and
    // nothing is cast.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCancel is bound like tvCancel, and the dialog handles both ids in the same dismiss branch.
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onViewClicked'");
    closeView = view;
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
    ProductShareDialog target = this.target;
    // A second unbind() throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareWechat = null;
    target.tvShareWechatMoment = null;
    target.tvShareMK = null;
    target.tvShareMKMoment = null;

    // Listeners come off through the saved views, since the fields above were just nulled and the
    // cancel views never had fields.
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatMomentView.setOnClickListener(null);
    wechatMomentView = null;
    mkView.setOnClickListener(null);
    mkView = null;
    mkMomentView.setOnClickListener(null);
    mkMomentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
