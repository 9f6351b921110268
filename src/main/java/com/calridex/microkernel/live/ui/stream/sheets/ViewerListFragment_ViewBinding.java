/*
 * Connects ViewerListFragment's tab strip and pager fields to the views tabLayout and viewpager in
 * source, and a missing view or one of another type stops the constructor with an error. unbind
 * empties both fields and forgets the fragment, so a second call throws IllegalStateException.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calridex.microkernel.R;
import com.flyco.tablayoutold.SlidingTabLayout;

public class ViewerListFragment_ViewBinding implements Unbinder {
  private ViewerListFragment target;

  @UiThread
  public ViewerListFragment_ViewBinding(ViewerListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
