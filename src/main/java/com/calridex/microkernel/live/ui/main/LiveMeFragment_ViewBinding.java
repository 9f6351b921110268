/*
 * Connects LiveMeFragment's annotated fields to views found by ID under the fragment's root view.
 * It routes clicks on the two coin views and the two profit views to onViewClicked. The
 * constructor does every lookup at once, and unbind reverses the work by clearing the fragment's
 * fields and the click listeners it kept references to.
 */
package com.calridex.microkernel.live.ui.main;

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

public class LiveMeFragment_ViewBinding implements Unbinder {
  private LiveMeFragment target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View tvBRTCoinView;
  private View tvBRTCoinTitleView;
  private View tvProfitView;
  private View tvProfitTitleView;

  @UiThread
  public LiveMeFragment_ViewBinding(final LiveMeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the layout lacks the ID,
    // instead of leaving the field null.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    // One lookup serves both the field and the click binding, because the same view is cast into
    // tvBRTCoin and given the listener.
    view = Utils.findRequiredView(source, R.id.tvBRTCoin, "field 'tvBRTCoin' and method 'onViewClicked'");
    target.tvBRTCoin = Utils.castView(view, R.id.tvBRTCoin, "field 'tvBRTCoin'", TextView.class);
    tvBRTCoinView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one before it
    // calls doClick, which guards against double taps opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBRTCoinTitle, "field 'tvBRTCoinTitle' and method 'onViewClicked'");
    target.tvBRTCoinTitle = Utils.castView(view, R.id.tvBRTCoinTitle, "field 'tvBRTCoinTitle'", TextView.class);
    tvBRTCoinTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProfit, "field 'tvProfit' and method 'onViewClicked'");
    target.tvProfit = Utils.castView(view, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    tvProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProfitTitle, "field 'tvProfitTitle' and method 'onViewClicked'");
    target.tvProfitTitle = Utils.castView(view, R.id.tvProfitTitle, "field 'tvProfitTitle'", TextView.class);
    tvProfitTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMeFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above already rejects a repeat call.
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvID = null;
    target.tvBRTCoin = null;
    target.tvBRTCoinTitle = null;
    target.tvProfit = null;
    target.tvProfitTitle = null;
    target.recyclerView = null;

    // The listeners are removed so these views no longer call back into the fragment after
    // unbinding.
    tvBRTCoinView.setOnClickListener(null);
    tvBRTCoinView = null;
    tvBRTCoinTitleView.setOnClickListener(null);
    tvBRTCoinTitleView = null;
    tvProfitView.setOnClickListener(null);
    tvProfitView = null;
    tvProfitTitleView.setOnClickListener(null);
    tvProfitTitleView = null;
  }
}
