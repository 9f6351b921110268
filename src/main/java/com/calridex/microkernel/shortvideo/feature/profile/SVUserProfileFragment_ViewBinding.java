/*
 * Connects the profile fragment's view fields to views found under a given root view, sends their
 * clicks to the fragment, and undoes both in unbind. The constructor looks up each view by id and
 * casts it to its field's type. For clickable views it attaches a debouncing listener that calls
 * onViewClicked (background image, follow text, back icon) or onViewClicked2 (avatar, the four
 * counts, the friends title and three more title labels). Clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the fragment's view fields are null.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SVUserProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private SVUserProfileFragment target;

  /**
   * Each of these holds a clickable view only so that unbind can remove its listener later; the
   * fragment's own fields are cleared separately.
   */
  private View ivAvatarBgView;

  private View ivAvatarView;

  private View tvLikeNumView;

  private View tvCaresNumView;

  private View tvFansNumView;

  private View tvFriendsNumView;

  private View tvFriendsNumTitleView;

  private View tvCareView;

  private View ivBackView;

  private View tvLikeNumTitleView;

  private View tvCaresNumTitleView;

  private View tvFansNumTitleView;

  @UiThread
  public SVUserProfileFragment_ViewBinding(SVUserProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is not found under source. The
    // description string is used only to word that error.
    view = Utils.findRequiredView(source, R.id.ivAvatarBg, "field 'ivAvatarBg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The same local view is then reused
    // for the listener and for the kept reference.
    target.ivAvatarBg = Utils.castView(view, R.id.ivAvatarBg, "field 'ivAvatarBg'", ImageView.class);
    ivAvatarBgView = view;
    // DebouncingOnClickListener drops a click that comes before a previously accepted click has
    // re-enabled clicks on the main thread, so a quick double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar goes to onViewClicked2, while the background image above goes to onViewClicked,
    // so the fragment handles the two in different methods.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked2'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // Views with no click handler are looked up and cast in a single call, and no reference to
    // them is kept here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLikeNum, "field 'tvLikeNum' and method 'onViewClicked2'");
    target.tvLikeNum = Utils.castView(view, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    tvLikeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCaresNum, "field 'tvCaresNum' and method 'onViewClicked2'");
    target.tvCaresNum = Utils.castView(view, R.id.tvCaresNum, "field 'tvCaresNum'", TextView.class);
    tvCaresNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFansNum, "field 'tvFansNum' and method 'onViewClicked2'");
    target.tvFansNum = Utils.castView(view, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    tvFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFriendsNum, "field 'tvFriendsNum' and method 'onViewClicked2'");
    target.tvFriendsNum = Utils.castView(view, R.id.tvFriendsNum, "field 'tvFriendsNum'", TextView.class);
    tvFriendsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // The friends title is both a fragment field and clickable, unlike the like, cares and fans
    // titles further down.
    view = Utils.findRequiredView(source, R.id.tvFriendsNumTitle, "field 'tvFriendsNumTitle' and method 'onViewClicked2'");
    target.tvFriendsNumTitle = Utils.castView(view, R.id.tvFriendsNumTitle, "field 'tvFriendsNumTitle'", TextView.class);
    tvFriendsNumTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCare, "field 'tvCare' and method 'onViewClicked'");
    target.tvCare = Utils.castView(view, R.id.tvCare, "field 'tvCare'", TextView.class);
    tvCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up by R.id.tabs and R.id.view_pager, ids whose names differ from the field names.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three title labels are bound only for their clicks. The fragment has no field for
    // them, so the view fields here are their only references.
    view = Utils.findRequiredView(source, R.id.tvLikeNumTitle, "method 'onViewClicked2'");
    tvLikeNumTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCaresNumTitle, "method 'onViewClicked2'");
    tvCaresNumTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFansNumTitle, "method 'onViewClicked2'");
    tvFansNumTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SVUserProfileFragment target = this.target;
    // A second call throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields means it no longer points at the old views once its view is
    // torn down.
    target.ivAvatarBg = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvID = null;
    target.tvLikeNum = null;
    target.tvCaresNum = null;
    target.tvFansNum = null;
    target.tvFriendsNum = null;
    target.tvFriendsNumTitle = null;
    target.tvSignature = null;
    target.tvCare = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivBack = null;

    // Each listener captured the fragment, so removing it stops the old views from calling into a
    // fragment that has been unbound.
    ivAvatarBgView.setOnClickListener(null);
    ivAvatarBgView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvLikeNumView.setOnClickListener(null);
    tvLikeNumView = null;
    tvCaresNumView.setOnClickListener(null);
    tvCaresNumView = null;
    tvFansNumView.setOnClickListener(null);
    tvFansNumView = null;
    tvFriendsNumView.setOnClickListener(null);
    tvFriendsNumView = null;
    tvFriendsNumTitleView.setOnClickListener(null);
    tvFriendsNumTitleView = null;
    tvCareView.setOnClickListener(null);
    tvCareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLikeNumTitleView.setOnClickListener(null);
    tvLikeNumTitleView = null;
    tvCaresNumTitleView.setOnClickListener(null);
    tvCaresNumTitleView = null;
    tvFansNumTitleView.setOnClickListener(null);
    tvFansNumTitleView = null;
  }
}
