/*
 * Connects GiftListFragment's annotated view fields to the views in its layout, and routes clicks
 * on the Recharge and Give views to onViewClicked. The constructor looks up each view by id, and a
 * missing view or one of the wrong type makes the Utils helpers fail at once. unbind reverses
 * this, clearing the fragment's fields and the two click listeners. It may run only once.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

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
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;
import com.hhl.recyclerviewindicator.CirclePageIndicator;

public class GiftListFragment_ViewBinding implements Unbinder {
  private GiftListFragment target;

  /**
   * These references are kept so unbind can detach the click listeners it set.
   */
  private View tvRechargeView;

  private View tvGiveView;

  @UiThread
  public GiftListFragment_ViewBinding(final GiftListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not send a
    // gift twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGive, "field 'tvGive' and method 'onViewClicked'");
    target.tvGive = Utils.castView(view, R.id.tvGive, "field 'tvGive'", TextView.class);
    tvGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.mPageIndicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'mPageIndicator2'", DotIndicator.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickName'", TextView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListFragment target = this.target;
    // target is cleared on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvGive = null;
    target.mPageIndicator = null;
    target.mPageIndicator2 = null;
    target.tvNickName = null;
    target.ivPortrait = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvGiveView.setOnClickListener(null);
    tvGiveView = null;
  }
}
