/*
 * Binds MenuFragment's three entry views from the inflated sheet layout and sends their clicks to
 * onViewClicked through debouncing listeners. A lookup fails immediately, naming the field, if an
 * id is missing or has the wrong view type. unbind clears the fields and listeners and throws if
 * it is called twice.
 */
package com.calridex.microkernel.live.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  /**
   * Held so that unbind can detach the listeners after the target fields are nulled.
   */
  private View tvShareView;

  private View tvBlockView;

  private View tvCancelView;

  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBlock, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tvBlock, "field 'tvBlock'", TextView.class);
    tvBlockView = view;
    // Debouncing keeps a quick double tap on block from sending two block requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    MenuFragment target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.tvBlock = null;
    target.tvCancel = null;

    // Removing each listener stops that view from referring back to the fragment.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
