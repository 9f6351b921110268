/*
 * Binds the pager, title view and back icon of a PMListFragment, looking each up by id in the
 * given root view and assigning the first two to the fragment's fields. A tap on the back icon
 * goes through a debouncing listener to the fragment's back handler. unbind undoes all of this and
 * may be called only once.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;

public class PMListFragment_ViewBinding implements Unbinder {
  private PMListFragment target;

  /**
   * Kept so unbind can remove the back listener after the fragment's fields are cleared.
   */
  private View ivBackView;

  @UiThread
  public PMListFragment_ViewBinding(final PMListFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", HackyViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the layout lacks this id, so a missing back icon fails at bind
    // time rather than on a later tap.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PMListFragment target = this.target;
    // target is set to null below, so a second unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
