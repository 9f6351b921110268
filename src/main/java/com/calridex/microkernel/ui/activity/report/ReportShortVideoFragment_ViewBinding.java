/*
 * Connects ReportShortVideoFragment's layout views to its fields and click methods, and undoes
 * that again. The constructor looks up each required view by id in source, casts it to the field's
 * type, and routes clicks on back and Next to onViewClicked and onNextClicked. unbind clears the
 * fields and listeners and may run only once.
 */
package com.calridex.microkernel.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ReportShortVideoFragment_ViewBinding implements Unbinder {
  private ReportShortVideoFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View viewIvBack;

  private View viewTvNext;

  @UiThread
  public ReportShortVideoFragment_ViewBinding(final ReportShortVideoFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error raised when
    // the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a rapid repeat click, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onNextClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportShortVideoFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvNext = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer call back into the released fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
