/*
 * Assigns MyGiftActivity's four view fields and its back-button click from the views under a root
 * view, and undoes both in unbind.
 */
package com.calridex.microkernel.live.ui.main.gift;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;

public class MyGiftActivity_ViewBinding implements Unbinder {
  private MyGiftActivity target;

  private View ivBackView;

  @UiThread
  public MyGiftActivity_ViewBinding(MyGiftActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftActivity_ViewBinding(final MyGiftActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTotalGiftCount = Utils.findRequiredViewAsType(source, R.id.tvTotalGiftCount, "field 'tvTotalGiftCount'", TextView.class);
    target.tvTotalBRTCount = Utils.findRequiredViewAsType(source, R.id.tvTotalBRTCount, "field 'tvTotalBRTCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops quick repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftActivity target = this.target;
    // A second unbind throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvTotalGiftCount = null;
    target.tvTotalBRTCount = null;

    // Removing the listener stops the back view from holding a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
