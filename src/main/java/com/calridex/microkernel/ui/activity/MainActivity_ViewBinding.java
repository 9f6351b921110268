/*
 * Binds the main activity's share and close icons from its window and routes their clicks to
 * onShareAppClicked and onViewClicked. The clicked views are kept here so that unbind can detach
 * their listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.calridex.microkernel.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ibShareView;

  private View ibCloseView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing ibShare id or a view that is not an ImageView throws during construction rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ibShare, "field 'ibShare' and method 'onShareAppClicked'");
    target.ibShare = Utils.castView(view, R.id.ibShare, "field 'ibShare'", ImageView.class);
    ibShareView = view;
    // The debouncing listener drops a second tap that comes before clicks are re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibClose, "field 'ibClose' and method 'onViewClicked'");
    target.ibClose = Utils.castView(view, R.id.ibClose, "field 'ibClose'", ImageView.class);
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibShare = null;
    target.ibClose = null;

    // Detaching the listeners stops these views, which may outlive the binding, from calling the
    // activity.
    ibShareView.setOnClickListener(null);
    ibShareView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
