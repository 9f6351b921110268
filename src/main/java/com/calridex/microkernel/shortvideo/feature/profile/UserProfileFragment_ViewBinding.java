/*
 * Connects three views in UserProfileFragment's layout, the back icon, the care text and the
 * avatar background, to the fragment's single onViewClicked method, which receives the clicked
 * view to tell them apart. The constructor looks up each view with findRequiredView, which throws
 * when the ID is absent and uses the string in its error message. DebouncingOnClickListener drops
 * rapid repeat clicks. unbind detaches the listeners and drops every reference, and a second
 * unbind call throws.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  private View ivBackView;

  private View tvCareView;

  private View ivAvatarBgView;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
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
    // A null target means unbind already ran, so calling unbind twice fails loudly instead of
    // passing silently.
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
