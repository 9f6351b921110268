/*
 * Sets up click handling for UserProfilePostFragment in the same way, routing the back, care and
 * avatar-background views to the fragment's onViewClicked. Each lookup uses findRequiredView, so
 * any of the three IDs missing from the inflated layout fails when the binding is built, not on
 * the first click. The stored view fields exist only so that unbind can clear their listeners.
 * unbind may run only once per binding.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class UserProfilePostFragment_ViewBinding implements Unbinder {
  private UserProfilePostFragment target;

  private View ivBackView;

  private View tvCareView;

  private View ivAvatarBgView;

  @UiThread
  public UserProfilePostFragment_ViewBinding(UserProfilePostFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCare, "method 'onViewClicked'");
    tvCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAvatarBg, "method 'onViewClicked'");
    ivAvatarBgView = view;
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
    // Clearing target first marks the binding as released, and any later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCareView.setOnClickListener(null);
    tvCareView = null;
    ivAvatarBgView.setOnClickListener(null);
    ivAvatarBgView = null;
  }
}
