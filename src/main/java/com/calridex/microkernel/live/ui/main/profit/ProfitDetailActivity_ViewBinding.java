/*
 * ButterKnife binding for the profit screen. The constructor looks up each required view by id.
 * Views that are both fields and click targets are found once, then cast and stored.
 * tvTitleLiveProfit and tvTitleTipProfit are only given listeners. Every listener is debounced and
 * forwards to onViewClicked, whose switch tells the views apart by id. unbind runs once: it nulls
 * the target, the six view fields and the five listener holders, and a repeat call throws
 * IllegalStateException.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class ProfitDetailActivity_ViewBinding implements Unbinder {
  private ProfitDetailActivity target;

  /**
   * Five holders keep the clickable views, including the two title views that have no field, so
   * that unbind can remove their listeners.
   */
  private View view7f0903f4;

  private View view7f090dbe;

  private View view7f090eaf;

  private View view7f090ec8;

  private View view7f090eca;

  @UiThread
  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target) {
    // Uses the window's decor view as root, so lookups search the whole content view; binding this
    // way only finds views after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailActivity_ViewBinding(ProfitDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBilling, "field 'tvBilling' and method 'onViewClicked'");
    target.tvBilling = Utils.castView(view, R.id.tvBilling, "field 'tvBilling'", TextView.class);
    view7f090dbe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tvLiveProfit = Utils.findRequiredViewAsType(source, R.id.tvLiveProfit, "field 'tvLiveProfit'", TextView.class);
    target.tvTipProfit = Utils.findRequiredViewAsType(source, R.id.tvTipProfit, "field 'tvTipProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTakeout, "field 'tvTakeout' and method 'onViewClicked'");
    target.tvTakeout = Utils.castView(view, R.id.tvTakeout, "field 'tvTakeout'", TextView.class);
    view7f090eaf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is declared for this title view; it is bound only as a click target.
    view = Utils.findRequiredView(source, R.id.tvTitleLiveProfit, "method 'onViewClicked'");
    view7f090ec8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleTipProfit, "method 'onViewClicked'");
    view7f090eca = view;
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
    ProfitDetailActivity target = this.target;
    // Guards against unbinding twice; once target is nulled, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBilling = null;
    target.tvProfit = null;
    target.tvLiveProfit = null;
    target.tvTipProfit = null;
    target.tvTakeout = null;

    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f090dbe.setOnClickListener(null);
    view7f090dbe = null;
    view7f090eaf.setOnClickListener(null);
    view7f090eaf = null;
    view7f090ec8.setOnClickListener(null);
    view7f090ec8 = null;
    view7f090eca.setOnClickListener(null);
    view7f090eca = null;
  }
}
