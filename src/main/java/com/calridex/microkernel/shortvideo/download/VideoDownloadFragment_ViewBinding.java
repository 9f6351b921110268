/*
 * Binds the fragment's progress and operation text views from a given root view, and clears both
 * references again when unbinding.
 */
package com.calridex.microkernel.shortvideo.download;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class VideoDownloadFragment_ViewBinding implements Unbinder {
  private VideoDownloadFragment target;

  @UiThread
  public VideoDownloadFragment_ViewBinding(VideoDownloadFragment target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadFragment target = this.target;
    // Unbinding works once: a second call finds the target already null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.tvOperation = null;
  }
}
