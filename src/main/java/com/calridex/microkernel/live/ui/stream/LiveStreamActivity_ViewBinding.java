/*
 * Binds the GL preview surface and the pager from LiveStreamActivity's layout to the activity's
 * fields and nulls them again in unbind. No listeners are attached.
 */
package com.calridex.microkernel.live.ui.stream;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.widget.common.HackyViewPager;

public class LiveStreamActivity_ViewBinding implements Unbinder {
  private LiveStreamActivity target;

  @UiThread
  public LiveStreamActivity_ViewBinding(LiveStreamActivity target) {
    // This form searches the window's decor view, so it must run after the activity's content view
    // is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamActivity_ViewBinding(LiveStreamActivity target, View source) {
    this.target = target;

    target.livePreview = Utils.findRequiredViewAsType(source, R.id.livePreview, "field 'livePreview'", GLSurfaceView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveStreamActivity target = this.target;
    // A second call finds target already null and throws, because target is cleared right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePreview = null;
    target.mViewPager = null;
  }
}
