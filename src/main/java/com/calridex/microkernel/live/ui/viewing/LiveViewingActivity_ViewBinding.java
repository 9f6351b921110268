/*
 * Binds the pager, the video view, two loading bars and a blurred cover image from
 * LiveViewingActivity's layout to the activity's fields, and nulls them in unbind. Every lookup is
 * required, so a layout that lacks any of the five ids, or holds a view of another type, makes the
 * constructor throw.
 */
package com.calridex.microkernel.live.ui.viewing;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;
import com.pili.pldroid.player.widget.PLVideoView;

public class LiveViewingActivity_ViewBinding implements Unbinder {
  private LiveViewingActivity target;

  @UiThread
  public LiveViewingActivity_ViewBinding(LiveViewingActivity target) {
    // The decor view is used as the search root, so the activity's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveViewingActivity_ViewBinding(LiveViewingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view found under PLVideoTextureView must be a PLVideoView or a subclass of it, or
    // castView throws.
    target.plVideoView = Utils.findRequiredViewAsType(source, R.id.PLVideoTextureView, "field 'plVideoView'", PLVideoView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.loading2, "field 'mProgressBar2'", ProgressBar.class);
    target.ivBlurCover = Utils.findRequiredViewAsType(source, R.id.ivBlurCover, "field 'ivBlurCover'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LiveViewingActivity target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.plVideoView = null;
    target.mProgressBar = null;
    target.mProgressBar2 = null;
    target.ivBlurCover = null;
  }
}
