/*
 * Connects the views of MyShopInfoFragment's inflated layout to its fourteen @BindView fields and
 * makes the running-status view call onViewClicked on tap. ButterKnife.bind(this, root) in the
 * fragment finds this class by name and runs its constructor. unbind undoes every assignment and
 * the listener, and may run only once.
 */
package com.calridex.microkernel.netshop.seller.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calridex.microkernel.R;

public class MyShopInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private MyShopInfoFragment target;

  /**
   * Held separately because unbind nulls target.tvRunningStatus before it detaches the listener.
   */
  private View runningStatusView;

  /**
   * Every lookup is required: a missing id, or a view of another class, throws with the quoted
   * field named in the message, so the layout and the fields must stay in step.
   */
  @UiThread
  public MyShopInfoFragment_ViewBinding(final MyShopInfoFragment target, View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvReviewStatus = Utils.findRequiredViewAsType(source, R.id.tvReviewStatus, "field 'tvReviewStatus'", TextView.class);
    View view;
    // The lookup and the cast are split here because the raw view is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvRunningStatus, "field 'tvRunningStatus' and method 'onViewClicked'");
    target.tvRunningStatus = Utils.castView(view, R.id.tvRunningStatus, "field 'tvRunningStatus'", TextView.class);
    runningStatusView = view;
    // The listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tvShopDesc, "field 'tvShopDesc'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tvLocationDetail, "field 'tvLocationDetail'", TextView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tvCustomerService, "field 'tvCustomerService'", TextView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.ivLicense, "field 'ivLicense'", ImageView.class);
    target.tvShopImageCount = Utils.findRequiredViewAsType(source, R.id.tvShopImageCount, "field 'tvShopImageCount'", TextView.class);
    target.rvShopImage = Utils.findRequiredViewAsType(source, R.id.rvShopImage, "field 'rvShopImage'", RecyclerView.class);
    target.tvShopLogoCount = Utils.findRequiredViewAsType(source, R.id.tvShopLogoCount, "field 'tvShopLogoCount'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopInfoFragment target = this.target;
    // Guards against a double unbind; the next line clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the old views.
    target.tvNo = null;
    target.tvShopName = null;
    target.tvPhone = null;
    target.tvReviewStatus = null;
    target.tvRunningStatus = null;
    target.tvShopDesc = null;
    target.tvLocation = null;
    target.tvLocationDetail = null;
    target.tvCustomerService = null;
    target.ivLicense = null;
    target.tvShopImageCount = null;
    target.rvShopImage = null;
    target.tvShopLogoCount = null;
    target.ivLogo = null;

    runningStatusView.setOnClickListener(null);
    runningStatusView = null;
  }
}
