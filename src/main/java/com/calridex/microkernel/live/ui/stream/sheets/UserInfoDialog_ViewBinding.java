/*
 * Connects UserInfoDialog's annotated fields and its click method to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source and casts it into
 * the dialog's field. For each of the five clickable views it also keeps its own reference and
 * installs a listener that forwards to onViewClicked. unbind clears the dialog's fields and those
 * listeners, and may run only once per instance.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class UserInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects that and throws.
   */
  private UserInfoDialog target;

  /**
   * These references are kept apart from the dialog's fields so unbind can still reach the views
   * to remove their listeners after those fields are nulled.
   */
  private View tvManageView;

  private View ivCloseView;

  private View tvHomePageView;

  private View tvDMView;

  private View tvSubView;

  @UiThread
  public UserInfoDialog_ViewBinding(final UserInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in the description string
    // if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tvManage, "field 'tvManage' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it in the dialog.
    target.tvManage = Utils.castView(view, R.id.tvManage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so no separate reference is kept for them.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.tvSubCount = Utils.findRequiredViewAsType(source, R.id.tvSubCount, "field 'tvSubCount'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tvUserSign, "field 'tvUserSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHomePage, "field 'tvHomePage' and method 'onViewClicked'");
    target.tvHomePage = Utils.castView(view, R.id.tvHomePage, "field 'tvHomePage'", TextView.class);
    tvHomePageView = view;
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
    view = Utils.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tvSub, "field 'tvSub'", TextView.class);
    tvSubView = view;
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
    UserInfoDialog target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call trips the check above.
    this.target = null;

    target.tvManage = null;
    target.ivClose = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvID = null;
    target.tvSubCount = null;
    target.tvFans = null;
    target.tvUserSign = null;
    target.tvHomePage = null;
    target.tvDM = null;
    target.tvSub = null;

    // Removing each listener lets the view drop the anonymous listener that holds the dialog.
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvHomePageView.setOnClickListener(null);
    tvHomePageView = null;
    tvDMView.setOnClickListener(null);
    tvDMView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
