/*
 * Binds the cover selector's layout into SelectCoverFragment. The frame list and cover image
 * become fields on the fragment. ivBack and tvFinish get click listeners that suppress double taps
 * and forward to onViewClicked, which switches on the view id. Those two views are also held
 * privately so unbind can detach their listeners. unbind clears the fields, drops the target, and
 * throws IllegalStateException if it is called a second time.
 */
package com.calridex.microkernel.shortvideo.feature.publish.selectcover;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.calridex.microkernel.shortvideo.widget.FrameListView;

public class SelectCoverFragment_ViewBinding implements Unbinder {
  private SelectCoverFragment target;

  private View ivBackView;

  private View tvFinishView;

  @UiThread
  public SelectCoverFragment_ViewBinding(final SelectCoverFragment target, View source) {
    this.target = target;

    View view;
    // A layout missing either id makes these lookups throw, naming the field in the error.
    target.mFrameListView = Utils.findRequiredViewAsType(source, R.id.frameListView, "field 'mFrameListView'", FrameListView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // ivBack and tvFinish have no fields on the fragment and are looked up only to attach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onViewClicked'");
    tvFinishView = view;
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
    SelectCoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target is what marks the bindings as cleared for any later call.
    this.target = null;

    target.mFrameListView = null;
    target.ivCover = null;

    // The listeners capture target, so they are removed before the references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
