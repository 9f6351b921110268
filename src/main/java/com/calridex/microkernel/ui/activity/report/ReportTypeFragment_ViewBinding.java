/*
 * Connects ReportTypeFragment's RecyclerView and back button to its fields, and routes back clicks
 * to onViewClicked through a debouncing listener. unbind clears both fields and the listener and
 * throws if called twice.
 */
package com.calridex.microkernel.ui.activity.report;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ReportTypeFragment_ViewBinding implements Unbinder {
  private ReportTypeFragment target;

  private View viewIvBack;

  @UiThread
  public ReportTypeFragment_ViewBinding(final ReportTypeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view is fetched once and then cast, because it needs both a field and a click
    // route.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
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
    ReportTypeFragment target = this.target;
    // A second unbind fails here, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;

    // Detaching the listener stops the back view from calling into the fragment after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
