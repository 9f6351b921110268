/*
 * Binds a GiftCommonDialogFragment's view fields to views found by id in a source view, and routes
 * clicks on the portrait, recharge and give views to its onViewClicked. The constructor fills the
 * fields and sets the listeners, and unbind releases them. unbind works only once, because a
 * second call finds target null and throws. The three clickable views are also held here so unbind
 * can detach their listeners.
 */
package com.calridex.microkernel.microkernel.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;
import com.hhl.recyclerviewindicator.CirclePageIndicator;

public final class GiftCommonDialogFragment_ViewBinding implements Unbinder {
  private GiftCommonDialogFragment target;

  private View ivPortraitView;

  private View tvRechargeView;

  private View tvGiveView;

  @UiThread
  public GiftCommonDialogFragment_ViewBinding(final GiftCommonDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text if the id is absent, so every bound id
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ivPortrait, "method 'onViewClicked'");
    target.ivPortrait = Utils.castView(view, R.id.ivPortrait, "field 'ivPortrait'", ImageView.class);
    ivPortraitView = view;
    // The debouncing listener ignores clicks that arrive before a runnable it posts to the view
    // re-enables clicking, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGive, "method 'onViewClicked'");
    target.tvGive = Utils.castView(view, R.id.tvGive, "field 'tvGive'", TextView.class);
    tvGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.mPageIndicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'mPageIndicator2'", DotIndicator.class);
  }

  @Override
  public void unbind() {
    GiftCommonDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw instead of
    // running again.
    this.target = null;

    target.ivPortrait = null;
    target.tvNickname = null;
    target.recyclerView = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.tvGive = null;
    target.mPageIndicator = null;
    target.mPageIndicator2 = null;

    // Removing the listeners drops the references to the fragment that the anonymous listener
    // classes hold.
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvGiveView.setOnClickListener(null);
    tvGiveView = null;
  }
}
