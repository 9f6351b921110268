/*
 * Binds LiveUserProfileActivity's annotated view fields and routes clicks on the follow, chat,
 * back and menu views to its onViewClicked. The constructor looks up each view by id and casts it,
 * failing at once with the quoted field name if a view is missing or has the wrong type. unbind
 * reverses all of this and may be called only once.
 */
package com.calridex.microkernel.live.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class LiveUserProfileActivity_ViewBinding implements Unbinder {
  private LiveUserProfileActivity target;

  /**
   * The clickable views are held here as well so that unbind can detach their listeners after the
   * target's fields have been cleared.
   */
  private View tvSubView;

  private View tvDMView;

  private View ivBackView;

  private View ivMenuView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public LiveUserProfileActivity_ViewBinding(LiveUserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveUserProfileActivity_ViewBinding(final LiveUserProfileActivity target, View source) {
    this.target = target;

    target.ivAvatarBg = Utils.findRequiredViewAsType(source, R.id.ivAvatarBg, "field 'ivAvatarBg'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tvSub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap on follow sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDM, "field 'tvDM' and method 'onViewClicked'");
    target.tvDM = Utils.castView(view, R.id.tvDM, "field 'tvDM'", TextView.class);
    tvDMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyFollowCount = Utils.findRequiredViewAsType(source, R.id.tvMyFollowCount, "field 'tvMyFollowCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tvSexAge, "field 'tvSexAge'", TextView.class);
    target.tvAuthState = Utils.findRequiredViewAsType(source, R.id.tvAuthState, "field 'tvAuthState'", TextView.class);
    target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tvUserSign, "field 'tvUserSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserProfileActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks this binding as already unbound.
    this.target = null;

    target.ivAvatarBg = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvSub = null;
    target.tvDM = null;
    target.tvMyFollowCount = null;
    target.tvFansCount = null;
    target.tvUserId = null;
    target.tvSexAge = null;
    target.tvAuthState = null;
    target.tvUserSign = null;
    target.ivBack = null;
    target.ivMenu = null;
    target.ivSex = null;

    // Removing each listener drops that view's reference back to the activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvDMView.setOnClickListener(null);
    tvDMView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}
