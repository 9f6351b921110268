package com.calridex.microkernel.financial.feature.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.flyco.tablayout.SlidingTabLayout;
import com.calridex.microkernel.R;

/**
 * Binds MicroInviteActivity views and routes tvCopy and tvShare clicks to onViewClicked. unbind
 * may be called only once.
 */
public class MicroInviteActivity_ViewBinding implements Unbinder {
  private MicroInviteActivity target;

  private View tvCopyView;

  private View tvShareView;

  @UiThread
  public MicroInviteActivity_ViewBinding(MicroInviteActivity target) {
    // With no source view given, views are looked up from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroInviteActivity_ViewBinding(final MicroInviteActivity target, View source) {
    this.target = target;

    target.ivBg = c.c(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ivTitle = c.c(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
    target.tvMsg = c.c(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvMyInviteCode = c.c(source, R.id.tvMyInviteCode, "field 'tvMyInviteCode'", TextView.class);
    View view;
    // The clickable views are kept in fields so that unbind can remove their listeners.
    view = c.b(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = c.a(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = c.c(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = c.c(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    view = c.b(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = c.a(view, R.id.tvShare, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  public void unbind() {
    MicroInviteActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivTitle = null;
    target.tvMsg = null;
    target.tvMyInviteCode = null;
    target.tvCopy = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvShare = null;

    // Clearing the listeners drops their references to the activity held through the views.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
