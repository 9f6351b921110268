/*
 * Connects ProfitRecordListFragment's back button and recycler view to the inflated layout. The
 * back button's clicks go through a debouncing listener to onViewClicked. unbind clears both
 * fields and the listener and may run only once.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ProfitRecordListFragment_ViewBinding implements Unbinder {
  private ProfitRecordListFragment target;

  private View viewIvBack;

  @UiThread
  public ProfitRecordListFragment_ViewBinding(final ProfitRecordListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRecordListFragment target = this.target;
    // The target is nulled first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
