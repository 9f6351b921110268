/*
 * Connects PaymentActivity's annotated fields and click handler to its views. The constructor
 * looks up each id in the source view, casts it to the field's type, and routes clicks on the back
 * icon and the pay button to onViewClicked. unbind undoes this once, clearing the fields and
 * listeners, and a second call throws.
 */
package com.calridex.microkernel.live.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Kept so unbind can later remove the listener from this same view.
   */
  private View ivBackClickable;

  private View tvPayNowClickable;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBRT = Utils.findRequiredViewAsType(source, R.id.tvBRT, "field 'tvBRT'", TextView.class);
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tvRMB, "field 'tvRMB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPayNow, "field 'tvPayNow' and method 'onViewClicked'");
    target.tvPayNow = Utils.castView(view, R.id.tvPayNow, "field 'tvPayNow'", TextView.class);
    tvPayNowClickable = view;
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
    PaymentActivity target = this.target;
    // A null target marks the bindings as already released, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBRT = null;
    target.tvRMB = null;
    target.tvPayNow = null;

    // Removing the listeners drops their reference to the activity through the captured target.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvPayNowClickable.setOnClickListener(null);
    tvPayNowClickable = null;
  }
}
