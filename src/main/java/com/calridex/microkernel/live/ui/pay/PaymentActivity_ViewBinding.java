package com.calridex.microkernel.live.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.calridex.microkernel.R;

/**
 * Binding for PaymentActivity: fills its view fields and routes clicks on ivBack and tvPayNow to
 * onViewClicked.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackClickable;

  private View tvPayNowClickable;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    view = g_2.e(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = g_2.c(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBRT = g_2.f(source, R.id.tvBRT, "field 'tvBRT'", TextView.class);
    target.tvRMB = g_2.f(source, R.id.tvRMB, "field 'tvRMB'", TextView.class);
    view = g_2.e(source, R.id.tvPayNow, "field 'tvPayNow' and method 'onViewClicked'");
    target.tvPayNow = g_2.c(view, R.id.tvPayNow, "field 'tvPayNow'", TextView.class);
    tvPayNowClickable = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields and listeners; calling it a second time throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBRT = null;
    target.tvRMB = null;
    target.tvPayNow = null;

    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvPayNowClickable.setOnClickListener(null);
    tvPayNowClickable = null;
  }
}
